/*
 * Builds an OrderRewardPresenter through RewardsModule.getOrderPresenter. create stores the module
 * with providers for Navigator, ImageRenderer and OrderRewardUseCase. Each get() pulls one object
 * from each provider in that order and passes them to the module. The static proxy runs the same
 * path for a caller that already holds the objects.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.rewards.order.presenter.OrderRewardPresenter;
import com.talronor.clm.mobileapp.rewards.order.usecase.OrderRewardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_GetOrderPresenterFactory implements Factory<OrderRewardPresenter> {
  private final RewardsModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<OrderRewardUseCase> useCaseProvider;

  public RewardsModule_GetOrderPresenterFactory(RewardsModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<OrderRewardUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OrderRewardPresenter get() {
    // The usecase provider is resolved last. If it is the component's cached one, the module's
    // rewardId is fixed by whichever of this call or an earlier request built that usecase first.
    return proxyGetOrderPresenter(module, navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get());
  }

  public static RewardsModule_GetOrderPresenterFactory create(RewardsModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<OrderRewardUseCase> useCaseProvider) {
    return new RewardsModule_GetOrderPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  public static OrderRewardPresenter proxyGetOrderPresenter(RewardsModule instance,
      Navigator navigator, ImageRenderer renderer, OrderRewardUseCase oruc) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.getOrderPresenter(navigator, renderer, oruc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
