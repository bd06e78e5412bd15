/*
 * Adapts OfferDetailsModule.getUsecase to a Factory fed by a repository provider. Each get()
 * builds a new use case unless the caller wraps the factory in a caching provider. A null from the
 * module becomes NullPointerException.
 */
package com.talronor.clm.mobileapp.offer.details.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.offer.details.usecase.OfferDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferDetailsModule_GetUsecaseFactory implements Factory<OfferDetailsUseCase> {
  private final OfferDetailsModule module;
  private final Provider<Repository> repositoryProvider;

  public OfferDetailsModule_GetUsecaseFactory(
      OfferDetailsModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfferDetailsUseCase get() {
    // The repository is fetched from its provider on each call and passed straight to the module.
    return Preconditions.checkNotNull(
        module.getUsecase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OfferDetailsModule_GetUsecaseFactory create(
      OfferDetailsModule module, Provider<Repository> repositoryProvider) {
    return new OfferDetailsModule_GetUsecaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link OfferDetailsModule#getUsecase(Repository)}. */
  public static OfferDetailsUseCase proxyGetUsecase(
      OfferDetailsModule instance, Repository repository) {
    // Direct variant for a repository the caller already holds; the null check is the same as in
    // get().
    return Preconditions.checkNotNull(
        instance.getUsecase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
