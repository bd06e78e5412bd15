/*
 * Dagger factory that builds an AuthenticateUseCase by taking a Repository from its provider and
 * passing it to AuthenticateModule.provideUseCase. It keeps no instance itself; the component
 * wraps it in DoubleCheck to hold a single use case.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.authenticate.usecase.AuthenticateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticateModule_ProvideUseCaseFactory implements Factory<AuthenticateUseCase> {
  private final AuthenticateModule module;

  private final Provider<Repository> repositoryProvider;

  public AuthenticateModule_ProvideUseCaseFactory(AuthenticateModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthenticateUseCase get() {
    // A null result from the module throws here, before any caller can receive it.
    return Preconditions.checkNotNull(module.provideUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthenticateModule_ProvideUseCaseFactory create(AuthenticateModule module,
      Provider<Repository> repositoryProvider) {
    return new AuthenticateModule_ProvideUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static path that calls the module with a given Repository, with the same null check.
   */
  public static AuthenticateUseCase proxyProvideUseCase(AuthenticateModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
