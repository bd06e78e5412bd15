/*
 * Builds AccountDetailsUseCase objects by calling AccountModule.provideDetailsUseCase. It passes a
 * Repository taken from its provider per get() call, or one supplied to the static proxy.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.myprofile.details.usecase.AccountDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideDetailsUseCaseFactory implements Factory<AccountDetailsUseCase> {
  private final AccountModule module;

  private final Provider<Repository> repositoryProvider;

  public AccountModule_ProvideDetailsUseCaseFactory(AccountModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailsUseCase get() {
    // No use case is stored and the repository is fetched anew, so each call yields a new use
    // case. A null from the module results in NullPointerException.
    return Preconditions.checkNotNull(module.provideDetailsUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideDetailsUseCaseFactory create(AccountModule module,
      Provider<Repository> repositoryProvider) {
    return new AccountModule_ProvideDetailsUseCaseFactory(module, repositoryProvider);
  }

  public static AccountDetailsUseCase proxyProvideDetailsUseCase(AccountModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideDetailsUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
