/*
 * Builds the list screen's RewardsPresenter through RewardsModule.getPresenter. create stores the
 * module with providers for Navigator, ImageRenderer and RewardsUseCase. Each get() resolves all
 * three and passes them on, so an unwrapped factory would give a new presenter per call. The
 * static proxy serves callers that already hold the objects.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.rewards.list.presenter.RewardsPresenter;
import com.talronor.clm.mobileapp.rewards.list.usecase.RewardsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_GetPresenterFactory implements Factory<RewardsPresenter> {
  private final RewardsModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<RewardsUseCase> useCaseProvider;

  public RewardsModule_GetPresenterFactory(RewardsModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<RewardsUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RewardsPresenter get() {
    // Resolves navigator, renderer and usecase in that order; an exception from any of them stops
    // creation.
    return proxyGetPresenter(module, navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get());
  }

  public static RewardsModule_GetPresenterFactory create(RewardsModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<RewardsUseCase> useCaseProvider) {
    return new RewardsModule_GetPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  public static RewardsPresenter proxyGetPresenter(RewardsModule instance, Navigator navigator,
      ImageRenderer renderer, RewardsUseCase ruc) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.getPresenter(navigator, renderer, ruc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
