/*
 * Builds the list screen's RewardsUseCase by passing a Repository from the supplied provider to
 * RewardsModule.getUsecase. Each call to get() builds a new usecase unless the factory is wrapped
 * in a caching provider.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.rewards.list.usecase.RewardsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_GetUsecaseFactory implements Factory<RewardsUseCase> {
  private final RewardsModule module;

  private final Provider<Repository> repositoryProvider;

  public RewardsModule_GetUsecaseFactory(RewardsModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardsUseCase get() {
    return proxyGetUsecase(module, repositoryProvider.get());
  }

  public static RewardsModule_GetUsecaseFactory create(RewardsModule module,
      Provider<Repository> repositoryProvider) {
    return new RewardsModule_GetUsecaseFactory(module, repositoryProvider);
  }

  public static RewardsUseCase proxyGetUsecase(RewardsModule instance, Repository repository) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.getUsecase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
