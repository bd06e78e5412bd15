/*
 * Constructs an EnrollmentSecondStepUseCase for Dagger by passing a Repository from its provider
 * to PreLoginRegisterModule.provideEnrollmentSecondStepUseCase and rejecting null. The static
 * create method returns the same factory the constructor would.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.usecase.EnrollmentSecondStepUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideEnrollmentSecondStepUseCaseFactory implements Factory<EnrollmentSecondStepUseCase> {
  private final PreLoginRegisterModule module;

  private final Provider<Repository> repositoryProvider;

  public PreLoginRegisterModule_ProvideEnrollmentSecondStepUseCaseFactory(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnrollmentSecondStepUseCase get() {
    // The provider is asked for a Repository on every call; this factory caches nothing. A null
    // from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideEnrollmentSecondStepUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideEnrollmentSecondStepUseCaseFactory create(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    return new PreLoginRegisterModule_ProvideEnrollmentSecondStepUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Same module call and null check with a caller-supplied Repository.
   */
  public static EnrollmentSecondStepUseCase proxyProvideEnrollmentSecondStepUseCase(
      PreLoginRegisterModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.provideEnrollmentSecondStepUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
