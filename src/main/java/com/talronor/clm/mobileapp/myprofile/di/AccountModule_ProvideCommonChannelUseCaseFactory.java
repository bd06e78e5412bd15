/*
 * Builds CommonChannelUseCase objects through AccountModule.provideCommonChannelUseCase. The
 * Repository comes either from the stored provider on each get() or straight from the caller of
 * the static proxy.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.myprofile.commonchannel.usecase.CommonChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideCommonChannelUseCaseFactory implements Factory<CommonChannelUseCase> {
  private final AccountModule module;

  private final Provider<Repository> repositoryProvider;

  public AccountModule_ProvideCommonChannelUseCaseFactory(AccountModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonChannelUseCase get() {
    // The repository is fetched fresh on every call and the result is not stored, so repeated
    // calls give distinct use cases. A null from the module makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCommonChannelUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideCommonChannelUseCaseFactory create(AccountModule module,
      Provider<Repository> repositoryProvider) {
    return new AccountModule_ProvideCommonChannelUseCaseFactory(module, repositoryProvider);
  }

  public static CommonChannelUseCase proxyProvideCommonChannelUseCase(AccountModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideCommonChannelUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
