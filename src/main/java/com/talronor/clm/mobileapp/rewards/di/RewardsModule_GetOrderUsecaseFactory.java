/*
 * Builds an OrderRewardUseCase by passing a Repository from the supplied provider to
 * RewardsModule.getOrderUsecase. That method also reads the module's rewardId at the time get()
 * runs.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.rewards.order.usecase.OrderRewardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_GetOrderUsecaseFactory implements Factory<OrderRewardUseCase> {
  private final RewardsModule module;

  private final Provider<Repository> repositoryProvider;

  public RewardsModule_GetOrderUsecaseFactory(RewardsModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderRewardUseCase get() {
    return proxyGetOrderUsecase(module, repositoryProvider.get());
  }

  public static RewardsModule_GetOrderUsecaseFactory create(RewardsModule module,
      Provider<Repository> repositoryProvider) {
    return new RewardsModule_GetOrderUsecaseFactory(module, repositoryProvider);
  }

  public static OrderRewardUseCase proxyGetOrderUsecase(RewardsModule instance,
      Repository repository) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.getOrderUsecase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
