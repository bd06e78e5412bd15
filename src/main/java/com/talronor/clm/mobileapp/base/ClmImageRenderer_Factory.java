/*
 * Dagger factory that builds a ClmImageRenderer from a Repository and a Context. The static create
 * method wraps the two providers. Each get call reads both providers at that moment and returns a
 * new renderer, so no instance is kept here.
 */
package com.talronor.clm.mobileapp.base;

import android.content.Context;

import com.talronor.clm.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClmImageRenderer_Factory implements Factory<ClmImageRenderer> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ClmImageRenderer_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClmImageRenderer get() {
    return new ClmImageRenderer(repositoryProvider.get(), contextProvider.get());
  }

  public static ClmImageRenderer_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new ClmImageRenderer_Factory(repositoryProvider, contextProvider);
  }
}
