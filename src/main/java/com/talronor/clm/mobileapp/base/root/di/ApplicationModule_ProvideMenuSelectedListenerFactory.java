/*
 * Adapts ApplicationModule.provideMenuSelectedListener to Dagger's Factory interface, so a
 * MenuItemSelectedListener can be obtained either lazily through get() or directly through the
 * static proxy. The instance path pulls a Navigator and a UseCase from the stored providers on
 * every call, while the static path takes both already built. Both paths reject a null result.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.mobileapp.base.MenuItemSelectedListener;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMenuSelectedListenerFactory implements Factory<MenuItemSelectedListener> {
  private final ApplicationModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UseCase> useCaseProvider;

  public ApplicationModule_ProvideMenuSelectedListenerFactory(ApplicationModule module,
      Provider<Navigator> navigatorProvider, Provider<UseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MenuItemSelectedListener get() {
    // Navigator is fetched before UseCase because Java evaluates arguments left to right. Nothing
    // is cached, so each get() asks both providers again and calls the module anew.
    return Preconditions.checkNotNull(
        module.provideMenuSelectedListener(navigatorProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMenuSelectedListenerFactory create(ApplicationModule module, Provider<Navigator> navigatorProvider, Provider<UseCase> useCaseProvider) {
    return new ApplicationModule_ProvideMenuSelectedListenerFactory(module, navigatorProvider, useCaseProvider);
  }

  /** Proxies {@link ApplicationModule#provideMenuSelectedListener(Navigator, UseCase)}. */
  public static MenuItemSelectedListener proxyProvideMenuSelectedListener(ApplicationModule instance, Navigator navigator, UseCase useCase) {
    return Preconditions.checkNotNull(
        instance.provideMenuSelectedListener(navigator, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
