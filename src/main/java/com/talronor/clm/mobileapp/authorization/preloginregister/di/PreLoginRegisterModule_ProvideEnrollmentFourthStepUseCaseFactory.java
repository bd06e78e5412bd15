/*
 * Yields an EnrollmentFourthStepUseCase for Dagger by giving a Repository from its provider to
 * PreLoginRegisterModule.provideEnrollmentFourthStepUseCase and rejecting a null result. create is
 * a static equivalent of the constructor.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.usecase.EnrollmentFourthStepUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideEnrollmentFourthStepUseCaseFactory implements Factory<EnrollmentFourthStepUseCase> {
  private final PreLoginRegisterModule module;

  private final Provider<Repository> repositoryProvider;

  public PreLoginRegisterModule_ProvideEnrollmentFourthStepUseCaseFactory(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnrollmentFourthStepUseCase get() {
    // Each call asks the provider for a Repository, so the factory holds no instance itself. A
    // null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEnrollmentFourthStepUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideEnrollmentFourthStepUseCaseFactory create(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    return new PreLoginRegisterModule_ProvideEnrollmentFourthStepUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Same module call and null check, using a Repository the caller already has.
   */
  public static EnrollmentFourthStepUseCase proxyProvideEnrollmentFourthStepUseCase(
      PreLoginRegisterModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.provideEnrollmentFourthStepUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
