/*
 * Provides an EnrollmentSecondStepPresenter to Dagger by delegating to
 * PreLoginRegisterModule.provideEnrollmentSecondStepPresenter. get() resolves a Navigator and an
 * EnrollmentSecondStepUseCase from providers on each call and hands them to the module. The static
 * proxy accepts them directly, and both paths throw if the module yields null.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.mobileapp.authorization.enrollment.second_step.presenter.EnrollmentSecondStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.usecase.EnrollmentSecondStepUseCase;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideEnrollmentSecondStepPresenterFactory implements Factory<EnrollmentSecondStepPresenter> {
  private final PreLoginRegisterModule module;

  /**
   * Invoked on every get(). Whether the Navigator is shared or new each time is this provider's
   * choice.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<EnrollmentSecondStepUseCase> useCaseProvider;

  public PreLoginRegisterModule_ProvideEnrollmentSecondStepPresenterFactory(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<EnrollmentSecondStepUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EnrollmentSecondStepPresenter get() {
    // Arguments evaluate left to right, so the navigator is fetched first, then the use case. A
    // null presenter makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEnrollmentSecondStepPresenter(navigatorProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideEnrollmentSecondStepPresenterFactory create(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<EnrollmentSecondStepUseCase> useCaseProvider) {
    return new PreLoginRegisterModule_ProvideEnrollmentSecondStepPresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  /**
   * Direct route for callers holding resolved instances; the null check is kept.
   */
  public static EnrollmentSecondStepPresenter proxyProvideEnrollmentSecondStepPresenter(
      PreLoginRegisterModule instance, Navigator navigator, EnrollmentSecondStepUseCase essuc) {
    return Preconditions.checkNotNull(instance.provideEnrollmentSecondStepPresenter(navigator, essuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
