/*
 * Dagger factory that builds a CouponPresenter by calling CouponModule.providePresenter. The
 * component creates it through create, with providers for the renderer and the use case. On each
 * get it resolves both providers and rejects a null result. proxyProvidePresenter does the same
 * for callers that already hold the instances.
 */
package com.talronor.clm.mobileapp.coupon.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.coupon.presenter.CouponPresenter;
import com.talronor.clm.mobileapp.coupon.usecase.CouponUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvidePresenterFactory implements Factory<CouponPresenter> {
  private final CouponModule module;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<CouponUseCase> useCaseProvider;

  public CouponModule_ProvidePresenterFactory(
      CouponModule module,
      Provider<ImageRenderer> rendererProvider,
      Provider<CouponUseCase> useCaseProvider) {
    this.module = module;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CouponPresenter get() {
    // Both dependencies are fetched again on every call, so any caching comes from whatever wraps
    // this factory.
    return Preconditions.checkNotNull(
        module.providePresenter(rendererProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponModule_ProvidePresenterFactory create(
      CouponModule module,
      Provider<ImageRenderer> rendererProvider,
      Provider<CouponUseCase> useCaseProvider) {
    return new CouponModule_ProvidePresenterFactory(module, rendererProvider, useCaseProvider);
  }

  /**
   * Takes ready-made instances instead of providers and applies the same null check.
   */
  public static CouponPresenter proxyProvidePresenter(
      CouponModule instance, ImageRenderer renderer, CouponUseCase cuc) {
    return Preconditions.checkNotNull(
        instance.providePresenter(renderer, cuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
