/*
 * Creates an EnrollmentFirstStepUseCase for Dagger by feeding a Repository from its provider into
 * PreLoginRegisterModule.provideEnrollmentFirstStepUseCase and rejecting null. The constructor and
 * the static create method build identical factories.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.usecase.EnrollmentFirstStepUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideEnrollmentFirstStepUseCaseFactory implements Factory<EnrollmentFirstStepUseCase> {
  private final PreLoginRegisterModule module;

  private final Provider<Repository> repositoryProvider;

  public PreLoginRegisterModule_ProvideEnrollmentFirstStepUseCaseFactory(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnrollmentFirstStepUseCase get() {
    // A Repository is requested from the provider each time; nothing is cached here. A null from
    // the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEnrollmentFirstStepUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideEnrollmentFirstStepUseCaseFactory create(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    return new PreLoginRegisterModule_ProvideEnrollmentFirstStepUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Performs the same module call and null check with a Repository supplied by the caller.
   */
  public static EnrollmentFirstStepUseCase proxyProvideEnrollmentFirstStepUseCase(
      PreLoginRegisterModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.provideEnrollmentFirstStepUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
