/*
 * Factory that builds a new UseCase on each get, passing whatever repository the provider returns
 * at that moment.
 */
package com.talronor.clm.mobileapp.base;

import com.talronor.clm.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCase_Factory implements Factory<UseCase> {
  private final Provider<Repository> repositoryProvider;

  public UseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseCase get() {
    return new UseCase(repositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static UseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new UseCase_Factory(repositoryProvider);
  }
}
