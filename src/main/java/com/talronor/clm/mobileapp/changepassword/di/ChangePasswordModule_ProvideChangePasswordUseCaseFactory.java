/*
 * Wraps ChangePasswordModule's use-case method as a Provider: get() asks the repository provider
 * for a Repository, passes it to the module and throws if the module returns null. create() builds
 * the factory from providers, while the static proxy method performs the same construction from a
 * ready Repository.
 */
package com.talronor.clm.mobileapp.changepassword.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.changepassword.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideChangePasswordUseCaseFactory
    implements Factory<ChangePasswordUseCase> {
  private final ChangePasswordModule module;

  private final Provider<Repository> repositoryProvider;

  public ChangePasswordModule_ProvideChangePasswordUseCaseFactory(
      ChangePasswordModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Each call builds a new use case; sharing one instance depends on the caller caching this
    // factory, as the component does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideChangePasswordUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePasswordModule_ProvideChangePasswordUseCaseFactory create(
      ChangePasswordModule module, Provider<Repository> repositoryProvider) {
    return new ChangePasswordModule_ProvideChangePasswordUseCaseFactory(
        module, repositoryProvider);
  }

  public static ChangePasswordUseCase proxyProvideChangePasswordUseCase(
      ChangePasswordModule instance, Repository repository) {
    return Preconditions.checkNotNull(
        instance.provideChangePasswordUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
