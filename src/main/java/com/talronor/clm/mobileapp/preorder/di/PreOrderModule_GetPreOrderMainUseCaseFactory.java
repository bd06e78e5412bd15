/*
 * Produces an OffersUseCase by fetching a Repository from its provider and passing it to
 * PreOrderModule.getPreOrderMainUseCase. It keeps no instance itself, and the component's
 * DoubleCheck wrapper provides the reuse.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.preorder.categories.list.usecase.OffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreOrderModule_GetPreOrderMainUseCaseFactory
    implements Factory<OffersUseCase> {
  private final PreOrderModule module;

  private final Provider<Repository> repositoryProvider;

  public PreOrderModule_GetPreOrderMainUseCaseFactory(
      PreOrderModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OffersUseCase get() {
    // A fresh Repository request and a fresh use case are made on every call. Null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.getPreOrderMainUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreOrderModule_GetPreOrderMainUseCaseFactory create(
      PreOrderModule module, Provider<Repository> repositoryProvider) {
    return new PreOrderModule_GetPreOrderMainUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link PreOrderModule#getPreOrderMainUseCase(Repository)}. */
  public static OffersUseCase proxyGetPreOrderMainUseCase(PreOrderModule instance, Repository repository) {
    // Takes a Repository directly instead of a provider, with the same null check.
    return Preconditions.checkNotNull(
        instance.getPreOrderMainUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
