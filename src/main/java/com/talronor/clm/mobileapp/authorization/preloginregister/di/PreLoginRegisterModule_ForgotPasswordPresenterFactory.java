/*
 * Creates the password-reset presenter by taking the navigator and use case from their providers
 * and calling the module's factory method. The component builds this factory through create and
 * wraps it in DoubleCheck, so get here normally runs once per component. The static proxy method
 * makes the same module call with ready-made arguments instead of providers.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.mobileapp.authorization.resetpassword.presenter.ForgotPasswordPresenter;
import com.talronor.clm.mobileapp.authorization.resetpassword.usecase.ForgotPasswordUseCase;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
  private final PreLoginRegisterModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ForgotPasswordUseCase> useCaseProvider;

  public PreLoginRegisterModule_ForgotPasswordPresenterFactory(
      PreLoginRegisterModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ForgotPasswordUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call pulls fresh values from both providers and calls the module again, so this class
   * does no caching of its own. A null result throws NullPointerException with the given message.
   */
  @Override
  public ForgotPasswordPresenter get() {
    return Preconditions.checkNotNull(
        module.forgotPasswordPresenter(navigatorProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ForgotPasswordPresenterFactory create(
      PreLoginRegisterModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ForgotPasswordUseCase> useCaseProvider) {
    return new PreLoginRegisterModule_ForgotPasswordPresenterFactory(
        module, navigatorProvider, useCaseProvider);
  }

  public static ForgotPasswordPresenter proxyForgotPasswordPresenter(
      PreLoginRegisterModule instance, Navigator navigator, ForgotPasswordUseCase uc) {
    return Preconditions.checkNotNull(
        instance.forgotPasswordPresenter(navigator, uc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
