/*
 * Provides a PreLoginRegisterUseCase to Dagger by giving a Repository from its provider to
 * PreLoginRegisterModule.providePreLoginRegisterUseCase and rejecting null. The static create
 * method is equivalent to the constructor.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.preloginregister.usecase.PreLoginRegisterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvidePreLoginRegisterUseCaseFactory implements Factory<PreLoginRegisterUseCase> {
  private final PreLoginRegisterModule module;

  private final Provider<Repository> repositoryProvider;

  public PreLoginRegisterModule_ProvidePreLoginRegisterUseCaseFactory(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreLoginRegisterUseCase get() {
    // The Repository is requested fresh from the provider on each call; the factory stores none.
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.providePreLoginRegisterUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvidePreLoginRegisterUseCaseFactory create(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    return new PreLoginRegisterModule_ProvidePreLoginRegisterUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Same module call and null check for a caller that already holds a Repository.
   */
  public static PreLoginRegisterUseCase proxyProvidePreLoginRegisterUseCase(
      PreLoginRegisterModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.providePreLoginRegisterUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
