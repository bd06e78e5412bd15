/*
 * Adapts OfferDetailsModule.getPresenter to a Factory by pulling its three arguments from
 * providers. The factory itself keeps no instance: every get() calls the module again, so any
 * reuse comes from wrapping it, as the component does with DoubleCheck. A null result from the
 * module throws NullPointerException. proxyGetPresenter does the same for callers that already
 * hold the arguments.
 */
package com.talronor.clm.mobileapp.offer.details.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.offer.details.presenter.OfferDetailsPresenter;
import com.talronor.clm.mobileapp.offer.details.usecase.OfferDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferDetailsModule_GetPresenterFactory
    implements Factory<OfferDetailsPresenter> {
  private final OfferDetailsModule module;
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<OfferDetailsUseCase> useCaseProvider;

  public OfferDetailsModule_GetPresenterFactory(
      OfferDetailsModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<OfferDetailsUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OfferDetailsPresenter get() {
    // Arguments are fetched in parameter order (navigator, renderer, use case), each from its
    // provider on every call. Whether the use case is new or shared depends on the provider passed
    // in.
    return Preconditions.checkNotNull(
        module.getPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static OfferDetailsModule_GetPresenterFactory create(
      OfferDetailsModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<OfferDetailsUseCase> useCaseProvider) {
    return new OfferDetailsModule_GetPresenterFactory(
        module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /** Proxies {@link OfferDetailsModule#getPresenter(Navigator, ImageRenderer, OfferDetailsUseCase)}. */
  public static OfferDetailsPresenter proxyGetPresenter(
      OfferDetailsModule instance,
      Navigator navigator,
      ImageRenderer imageRenderer,
      OfferDetailsUseCase usecase) {
    // Skips the providers and calls the module with the given values, keeping the same null check.
    return Preconditions.checkNotNull(
        instance.getPresenter(navigator, imageRenderer, usecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
