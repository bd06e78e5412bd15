/*
 * Supplies an EnrollmentFourthStepPresenter to Dagger through
 * PreLoginRegisterModule.provideEnrollmentFourthStepPresenter. Each get() draws a Navigator and an
 * EnrollmentFourthStepUseCase from the stored providers, passes them to the module and throws on a
 * null result. The static proxy repeats this for callers that already own both dependencies.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.presenter.EnrollmentFourthStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.usecase.EnrollmentFourthStepUseCase;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideEnrollmentFourthStepPresenterFactory implements Factory<EnrollmentFourthStepPresenter> {
  private final PreLoginRegisterModule module;

  /**
   * Called on every get(). Sharing of the Navigator between presenters is up to this provider, not
   * the factory.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<EnrollmentFourthStepUseCase> useCaseProvider;

  public PreLoginRegisterModule_ProvideEnrollmentFourthStepPresenterFactory(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<EnrollmentFourthStepUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EnrollmentFourthStepPresenter get() {
    // Left-to-right argument evaluation fetches the navigator before the use case. A null from the
    // module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEnrollmentFourthStepPresenter(navigatorProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideEnrollmentFourthStepPresenterFactory create(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<EnrollmentFourthStepUseCase> useCaseProvider) {
    return new PreLoginRegisterModule_ProvideEnrollmentFourthStepPresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  /**
   * Skips provider lookups, yet still refuses a null presenter from the module.
   */
  public static EnrollmentFourthStepPresenter proxyProvideEnrollmentFourthStepPresenter(
      PreLoginRegisterModule instance, Navigator navigator, EnrollmentFourthStepUseCase efsuc) {
    return Preconditions.checkNotNull(instance.provideEnrollmentFourthStepPresenter(navigator, efsuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
