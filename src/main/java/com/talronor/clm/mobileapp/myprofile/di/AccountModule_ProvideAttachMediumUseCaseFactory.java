/*
 * Builds AttachMediumUseCase objects via AccountModule.provideAttachMediumUseCase. It hands over a
 * Repository fetched from its provider on each get(), or one given directly to the static proxy.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.myprofile.attachmedium.usecase.AttachMediumUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAttachMediumUseCaseFactory implements Factory<AttachMediumUseCase> {
  private final AccountModule module;

  private final Provider<Repository> repositoryProvider;

  public AccountModule_ProvideAttachMediumUseCaseFactory(AccountModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttachMediumUseCase get() {
    // The repository provider is consulted on each call and nothing is kept, so two calls produce
    // two use cases. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAttachMediumUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideAttachMediumUseCaseFactory create(AccountModule module,
      Provider<Repository> repositoryProvider) {
    return new AccountModule_ProvideAttachMediumUseCaseFactory(module, repositoryProvider);
  }

  public static AttachMediumUseCase proxyProvideAttachMediumUseCase(AccountModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideAttachMediumUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
