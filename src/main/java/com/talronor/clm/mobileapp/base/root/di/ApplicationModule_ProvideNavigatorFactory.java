/*
 * Turns a NavigatorUseCase into a Navigator through ApplicationModule.provideNavigator, wrapped as
 * a Dagger Factory. The get() path resolves the use case from its provider at call time, while
 * proxyProvideNavigator receives one ready-made and serves callers that wire the graph themselves.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.NavigatorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ApplicationModule module;

  private final Provider<NavigatorUseCase> navigatorUseCaseProvider;

  public ApplicationModule_ProvideNavigatorFactory(ApplicationModule module,
      Provider<NavigatorUseCase> navigatorUseCaseProvider) {
    this.module = module;
    this.navigatorUseCaseProvider = navigatorUseCaseProvider;
  }

  @Override
  public Navigator get() {
    // Nothing is memoized, so each call builds through the module again. A null from
    // provideNavigator ends in a NullPointerException carrying the message below rather than a
    // null Navigator.
    return Preconditions.checkNotNull(
        module.provideNavigator(navigatorUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideNavigatorFactory create(ApplicationModule module, Provider<NavigatorUseCase> navigatorUseCaseProvider) {
    return new ApplicationModule_ProvideNavigatorFactory(module, navigatorUseCaseProvider);
  }

  /** Proxies {@link ApplicationModule#provideNavigator(NavigatorUseCase)}. */
  public static Navigator proxyProvideNavigator(ApplicationModule instance, NavigatorUseCase navigatorUseCase) {
    return Preconditions.checkNotNull(
        instance.provideNavigator(navigatorUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
