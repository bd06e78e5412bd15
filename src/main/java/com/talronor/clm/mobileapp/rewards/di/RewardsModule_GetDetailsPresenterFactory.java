/*
 * Builds a RewardDetailsPresenter through RewardsModule.getDetailsPresenter. create stores the
 * module and three dependency providers. Each get() pulls a Navigator, an ImageRenderer and a
 * RewardsDetailsUseCase from those providers and passes them on, so the module's rewardId and
 * rewardVoteId are read at that moment. The static proxy runs the same path for a caller that
 * already holds the three objects.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.rewards.detail.presenter.RewardDetailsPresenter;
import com.talronor.clm.mobileapp.rewards.detail.usecase.RewardsDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_GetDetailsPresenterFactory implements Factory<RewardDetailsPresenter> {
  private final RewardsModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<RewardsDetailsUseCase> useCaseProvider;

  public RewardsModule_GetDetailsPresenterFactory(RewardsModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<RewardsDetailsUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RewardDetailsPresenter get() {
    // Dependencies are resolved in argument order: navigator, renderer, then usecase. A failing
    // provider stops the build before the module is called.
    return proxyGetDetailsPresenter(module, navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get());
  }

  public static RewardsModule_GetDetailsPresenterFactory create(RewardsModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<RewardsDetailsUseCase> useCaseProvider) {
    return new RewardsModule_GetDetailsPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  public static RewardDetailsPresenter proxyGetDetailsPresenter(RewardsModule instance,
      Navigator navigator, ImageRenderer renderer, RewardsDetailsUseCase rduc) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.getDetailsPresenter(navigator, renderer, rduc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
