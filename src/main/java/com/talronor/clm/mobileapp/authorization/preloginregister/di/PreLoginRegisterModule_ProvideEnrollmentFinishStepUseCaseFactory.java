/*
 * Builds an EnrollmentFinishStepUseCase for Dagger by handing a Repository from its provider to
 * PreLoginRegisterModule.provideEnrollmentFinishStepUseCase and rejecting a null result. The
 * static create method and the constructor yield the same factory.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.usecase.EnrollmentFinishStepUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideEnrollmentFinishStepUseCaseFactory implements Factory<EnrollmentFinishStepUseCase> {
  private final PreLoginRegisterModule module;

  private final Provider<Repository> repositoryProvider;

  public PreLoginRegisterModule_ProvideEnrollmentFinishStepUseCaseFactory(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnrollmentFinishStepUseCase get() {
    // The repository provider is queried on each call, so this factory keeps no instance of its
    // own. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEnrollmentFinishStepUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideEnrollmentFinishStepUseCaseFactory create(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    return new PreLoginRegisterModule_ProvideEnrollmentFinishStepUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Same module call and null check, for a caller that already holds the Repository.
   */
  public static EnrollmentFinishStepUseCase proxyProvideEnrollmentFinishStepUseCase(
      PreLoginRegisterModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.provideEnrollmentFinishStepUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
