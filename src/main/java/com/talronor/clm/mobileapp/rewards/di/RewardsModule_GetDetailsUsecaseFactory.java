/*
 * Builds a RewardsDetailsUseCase by taking a Repository from the supplied provider and passing it
 * to RewardsModule.getDetailsUsecase. Each get() builds a new usecase; sharing one across screens
 * relies on the component's caching wrapper.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.rewards.detail.usecase.RewardsDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_GetDetailsUsecaseFactory implements Factory<RewardsDetailsUseCase> {
  private final RewardsModule module;

  private final Provider<Repository> repositoryProvider;

  public RewardsModule_GetDetailsUsecaseFactory(RewardsModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardsDetailsUseCase get() {
    return proxyGetDetailsUsecase(module, repositoryProvider.get());
  }

  public static RewardsModule_GetDetailsUsecaseFactory create(RewardsModule module,
      Provider<Repository> repositoryProvider) {
    return new RewardsModule_GetDetailsUsecaseFactory(module, repositoryProvider);
  }

  public static RewardsDetailsUseCase proxyGetDetailsUsecase(RewardsModule instance,
      Repository repository) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.getDetailsUsecase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
