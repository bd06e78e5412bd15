/*
 * Adapts OfferMainModule.getUsecase to a Provider. Each get fetches a Repository from the stored
 * provider and returns a new use case, turning a null result into a NullPointerException. Caching
 * is left to the caller. proxyGetUsecase skips providers and takes the Repository directly.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.offer.mainscreen.usecase.MainOfferListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferMainModule_GetUsecaseFactory implements Factory<MainOfferListUseCase> {
  private final OfferMainModule module;

  private final Provider<Repository> repositoryProvider;

  public OfferMainModule_GetUsecaseFactory(
      OfferMainModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainOfferListUseCase get() {
    // The Repository is requested again on each call, so uncached use of this factory builds a new
    // use case every time.
    return Preconditions.checkNotNull(
        module.getUsecase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OfferMainModule_GetUsecaseFactory create(
      OfferMainModule module, Provider<Repository> repositoryProvider) {
    return new OfferMainModule_GetUsecaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link OfferMainModule#getUsecase(Repository)}. */
  public static MainOfferListUseCase proxyGetUsecase(OfferMainModule instance, Repository repository) {
    return Preconditions.checkNotNull(
        instance.getUsecase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
