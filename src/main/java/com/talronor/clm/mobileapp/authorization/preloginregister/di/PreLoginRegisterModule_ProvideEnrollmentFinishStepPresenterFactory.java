/*
 * Supplies an EnrollmentFinishStepPresenter to Dagger by forwarding to
 * PreLoginRegisterModule.provideEnrollmentFinishStepPresenter. Each get() pulls a Navigator and an
 * EnrollmentFinishStepUseCase from the held providers, hands both to the module and refuses a null
 * result. The static proxy does the same call and check with dependencies the caller already has.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.presenter.EnrollmentFinishStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.usecase.EnrollmentFinishStepUseCase;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideEnrollmentFinishStepPresenterFactory implements Factory<EnrollmentFinishStepPresenter> {
  private final PreLoginRegisterModule module;

  /**
   * Asked on every get(). Whether it returns one shared Navigator or a fresh one is decided by the
   * provider, not by this factory.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<EnrollmentFinishStepUseCase> useCaseProvider;

  public PreLoginRegisterModule_ProvideEnrollmentFinishStepPresenterFactory(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<EnrollmentFinishStepUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EnrollmentFinishStepPresenter get() {
    // Java evaluates arguments left to right, so the navigator is fetched before the use case. A
    // null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEnrollmentFinishStepPresenter(navigatorProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideEnrollmentFinishStepPresenterFactory create(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<EnrollmentFinishStepUseCase> useCaseProvider) {
    return new PreLoginRegisterModule_ProvideEnrollmentFinishStepPresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  /**
   * Bypasses the providers entirely, but a null from the module is still rejected.
   */
  public static EnrollmentFinishStepPresenter proxyProvideEnrollmentFinishStepPresenter(
      PreLoginRegisterModule instance, Navigator navigator, EnrollmentFinishStepUseCase efsuc) {
    return Preconditions.checkNotNull(instance.provideEnrollmentFinishStepPresenter(navigator, efsuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
