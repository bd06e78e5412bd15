/*
 * Produces an OffersPresenter. On each get it asks its three providers for a navigator, a renderer
 * and a use case, then passes them to PreOrderModule.getPreOrderMainPresenter. The factory keeps
 * no instance of its own, so the component wraps it in DoubleCheck to share one presenter. A null
 * result from the module becomes a NullPointerException carrying the message shown.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.preorder.categories.list.presenter.OffersPresenter;
import com.talronor.clm.mobileapp.preorder.categories.list.usecase.OffersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreOrderModule_GetPreOrderMainPresenterFactory
    implements Factory<OffersPresenter> {
  private final PreOrderModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<OffersUseCase> useCaseProvider;

  public PreOrderModule_GetPreOrderMainPresenterFactory(
      PreOrderModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<OffersUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OffersPresenter get() {
    // The arguments are read left to right. The use-case provider may build its use case here on
    // the first call.
    return Preconditions.checkNotNull(
        module.getPreOrderMainPresenter(
            navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. The component calls it once during initialize.
   */
  public static PreOrderModule_GetPreOrderMainPresenterFactory create(
      PreOrderModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<OffersUseCase> useCaseProvider) {
    return new PreOrderModule_GetPreOrderMainPresenterFactory(
        module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /** Proxies {@link PreOrderModule#getPreOrderMainPresenter(Navigator, ImageRenderer, OffersUseCase)}. */
  public static OffersPresenter proxyGetPreOrderMainPresenter(
      PreOrderModule instance,
      Navigator navigator,
      ImageRenderer renderer,
      OffersUseCase ouc) {
    // Uses values the caller already holds, bypassing the providers, but applies the same null
    // check.
    return Preconditions.checkNotNull(
        instance.getPreOrderMainPresenter(navigator, renderer, ouc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
