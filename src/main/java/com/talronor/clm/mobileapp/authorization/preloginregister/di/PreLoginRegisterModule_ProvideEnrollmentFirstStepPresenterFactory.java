/*
 * Produces an EnrollmentFirstStepPresenter for Dagger by passing a Navigator and an
 * EnrollmentFirstStepUseCase to PreLoginRegisterModule.provideEnrollmentFirstStepPresenter. get()
 * resolves both dependencies through providers on each call. The static proxy takes them
 * ready-made instead, and both paths fail on a null presenter.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.mobileapp.authorization.enrollment.first_step.presenter.EnrollmentFirstStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.usecase.EnrollmentFirstStepUseCase;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideEnrollmentFirstStepPresenterFactory implements Factory<EnrollmentFirstStepPresenter> {
  private final PreLoginRegisterModule module;

  /**
   * Consulted on every get(). Any reuse of a Navigator across calls depends on this provider
   * rather than on the factory.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<EnrollmentFirstStepUseCase> useCaseProvider;

  public PreLoginRegisterModule_ProvideEnrollmentFirstStepPresenterFactory(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<EnrollmentFirstStepUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EnrollmentFirstStepPresenter get() {
    // The navigator is obtained before the use case, since arguments are evaluated left to right.
    // If the module returns null, checkNotNull throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideEnrollmentFirstStepPresenter(navigatorProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideEnrollmentFirstStepPresenterFactory create(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<EnrollmentFirstStepUseCase> useCaseProvider) {
    return new PreLoginRegisterModule_ProvideEnrollmentFirstStepPresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  /**
   * Lets a caller with resolved instances invoke the module directly, keeping the null check.
   */
  public static EnrollmentFirstStepPresenter proxyProvideEnrollmentFirstStepPresenter(
      PreLoginRegisterModule instance, Navigator navigator, EnrollmentFirstStepUseCase efsuc) {
    return Preconditions.checkNotNull(instance.provideEnrollmentFirstStepPresenter(navigator, efsuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
