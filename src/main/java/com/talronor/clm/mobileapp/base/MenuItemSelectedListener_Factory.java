/*
 * Dagger factory for MenuItemSelectedListener. The static create method wraps the Navigator and
 * UseCase providers. Each get call reads both providers again and returns a new listener, so this
 * factory keeps no instance.
 */
package com.talronor.clm.mobileapp.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemSelectedListener_Factory implements Factory<MenuItemSelectedListener> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<UseCase> useCaseProvider;

  public MenuItemSelectedListener_Factory(Provider<Navigator> navigatorProvider,
      Provider<UseCase> useCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MenuItemSelectedListener get() {
    return new MenuItemSelectedListener(navigatorProvider.get(), useCaseProvider.get());
  }

  public static MenuItemSelectedListener_Factory create(Provider<Navigator> navigatorProvider,
      Provider<UseCase> useCaseProvider) {
    return new MenuItemSelectedListener_Factory(navigatorProvider, useCaseProvider);
  }
}
