/*
 * Dagger factory that builds an AuthenticatePresenter on demand. It pulls a Navigator and an
 * AuthenticateUseCase from their providers and passes them to AuthenticateModule.providePresenter.
 * It caches nothing itself; DaggerAuthenticateComponent wraps it in DoubleCheck so each component
 * yields one presenter.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.di;

import com.talronor.clm.mobileapp.authorization.authenticate.presenter.AuthenticatePresenter;
import com.talronor.clm.mobileapp.authorization.authenticate.usecase.AuthenticateUseCase;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticateModule_ProvidePresenterFactory implements Factory<AuthenticatePresenter> {
  private final AuthenticateModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthenticateUseCase> useCaseProvider;

  public AuthenticateModule_ProvidePresenterFactory(
      AuthenticateModule module,
      Provider<Navigator> navigatorProvider,
      Provider<AuthenticateUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AuthenticatePresenter get() {
    // Each call reads fresh values from both providers. If the module method returns null, the
    // call throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(navigatorProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthenticateModule_ProvidePresenterFactory create(
      AuthenticateModule module,
      Provider<Navigator> navigatorProvider,
      Provider<AuthenticateUseCase> useCaseProvider) {
    return new AuthenticateModule_ProvidePresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  /**
   * Calls the module method directly with ready-made arguments, skipping the providers, and
   * applies the same null check as get.
   */
  public static AuthenticatePresenter proxyProvidePresenter(
      AuthenticateModule instance, Navigator navigator, AuthenticateUseCase useCase) {
    return Preconditions.checkNotNull(
        instance.providePresenter(navigator, useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
