/*
 * Creates TransactionUseCase objects by handing the Repository from repositoryProvider to
 * TransactionModule.getUseCase. get() asks the provider for a repository each time it runs, and
 * the component caches the result through DoubleCheck. proxyGetUseCase skips the provider and
 * calls the module with a repository supplied by the caller.
 */
package com.talronor.clm.mobileapp.transaction.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.transaction.usecase.TransactionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionModule_GetUseCaseFactory implements Factory<TransactionUseCase> {
  private final TransactionModule module;

  private final Provider<Repository> repositoryProvider;

  public TransactionModule_GetUseCaseFactory(
      TransactionModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionUseCase get() {
    // A null return from getUseCase is turned into a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.getUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionModule_GetUseCaseFactory create(
      TransactionModule module, Provider<Repository> repositoryProvider) {
    return new TransactionModule_GetUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link TransactionModule#getUseCase(Repository)}. */
  public static TransactionUseCase proxyGetUseCase(
      TransactionModule instance, Repository repository) {
    return Preconditions.checkNotNull(
        instance.getUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
