/*
 * Dagger factory for ForgotPasswordPresenter. It keeps one Provider per constructor argument. Each
 * get call builds a new presenter from whatever the three providers return, in the constructor's
 * argument order.
 */
package com.talronor.clm.mobileapp.authorization.resetpassword.presenter;

import com.talronor.clm.mobileapp.authorization.resetpassword.usecase.ForgotPasswordUseCase;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<ForgotPasswordUseCase> useCaseProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<ForgotPasswordUseCase> useCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Nothing is cached here, so two get calls produce two separate presenters.
    return new ForgotPasswordPresenter(
        navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get());
  }

  /**
   * Static factory taking the same three providers as the constructor.
   */
  public static ForgotPasswordPresenter_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<ForgotPasswordUseCase> useCaseProvider) {
    return new ForgotPasswordPresenter_Factory(
        navigatorProvider, rendererProvider, useCaseProvider);
  }
}
