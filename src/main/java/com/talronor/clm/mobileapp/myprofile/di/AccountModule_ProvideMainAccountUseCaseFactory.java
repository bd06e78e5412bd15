/*
 * Builds MainAccountUseCase objects via AccountModule.provideMainAccountUseCase. The Repository is
 * drawn from the stored provider on each get(), or passed straight to the static proxy.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.myprofile.main.usecase.MainAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideMainAccountUseCaseFactory implements Factory<MainAccountUseCase> {
  private final AccountModule module;

  private final Provider<Repository> repositoryProvider;

  public AccountModule_ProvideMainAccountUseCaseFactory(AccountModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainAccountUseCase get() {
    // The repository is resolved on every call and nothing is cached, so repeated calls create
    // separate use cases. A null module result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMainAccountUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideMainAccountUseCaseFactory create(AccountModule module,
      Provider<Repository> repositoryProvider) {
    return new AccountModule_ProvideMainAccountUseCaseFactory(module, repositoryProvider);
  }

  public static MainAccountUseCase proxyProvideMainAccountUseCase(AccountModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideMainAccountUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
