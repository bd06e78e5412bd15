/*
 * Builds AccountAddressUseCase objects through AccountModule.provideAddressUseCase. It passes the
 * Repository either taken from its provider on each get() or handed directly to the static proxy.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.myprofile.address.usecase.AccountAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAddressUseCaseFactory implements Factory<AccountAddressUseCase> {
  private final AccountModule module;

  private final Provider<Repository> repositoryProvider;

  public AccountModule_ProvideAddressUseCaseFactory(AccountModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountAddressUseCase get() {
    // The repository is resolved anew on each call and nothing is stored, so repeated calls yield
    // separate use cases. A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(module.provideAddressUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideAddressUseCaseFactory create(AccountModule module,
      Provider<Repository> repositoryProvider) {
    return new AccountModule_ProvideAddressUseCaseFactory(module, repositoryProvider);
  }

  public static AccountAddressUseCase proxyProvideAddressUseCase(AccountModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideAddressUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
