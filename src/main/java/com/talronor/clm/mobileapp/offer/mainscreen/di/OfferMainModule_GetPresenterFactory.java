/*
 * Adapts OfferMainModule.getPresenter to a Provider. Each get pulls a navigator, a renderer and a
 * use case from the stored providers and asks the module for a new presenter, turning a null
 * result into a NullPointerException. It caches nothing itself; the component wraps it in
 * DoubleCheck for that. create is the entry point the component uses, while proxyGetPresenter
 * calls the module with values already in hand.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.offer.mainscreen.presenter.MainOfferListPresenter;
import com.talronor.clm.mobileapp.offer.mainscreen.usecase.MainOfferListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferMainModule_GetPresenterFactory implements Factory<MainOfferListPresenter> {
  private final OfferMainModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<MainOfferListUseCase> useCaseProvider;

  public OfferMainModule_GetPresenterFactory(
      OfferMainModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<MainOfferListUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MainOfferListPresenter get() {
    // The three dependencies are resolved on every call, in argument order. If the use case
    // provider did not cache, each presenter would get a fresh use case.
    return Preconditions.checkNotNull(
        module.getPresenter(
            navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OfferMainModule_GetPresenterFactory create(
      OfferMainModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<MainOfferListUseCase> useCaseProvider) {
    return new OfferMainModule_GetPresenterFactory(
        module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /** Proxies {@link OfferMainModule#getPresenter(Navigator, ImageRenderer, MainOfferListUseCase)}. */
  public static MainOfferListPresenter proxyGetPresenter(
      OfferMainModule instance,
      Navigator navigator,
      ImageRenderer renderer,
      MainOfferListUseCase moluc) {
    // Applies the same null rule as get, but consults no providers, so the caller controls which
    // instances go in.
    return Preconditions.checkNotNull(
        instance.getPresenter(navigator, renderer, moluc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
