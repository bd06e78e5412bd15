/*
 * Produces the PreOrderProductPresenter used by the product detail screens. On each get it asks
 * for a navigator, a renderer and a PreOrderProductUseCase, then calls
 * PreOrderModule.getPreOrderProductPresenter. The factory does no caching, so the single shared
 * presenter across PreOrderProductFragment, ProductDetails and ReserveProductDialog comes from the
 * component's DoubleCheck wrapper. A null result is turned into a NullPointerException.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;
import com.talronor.clm.mobileapp.preorder.product.details.usecase.PreOrderProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreOrderModule_GetPreOrderProductPresenterFactory
    implements Factory<PreOrderProductPresenter> {
  private final PreOrderModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<PreOrderProductUseCase> useCaseProvider;

  public PreOrderModule_GetPreOrderProductPresenterFactory(
      PreOrderModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<PreOrderProductUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PreOrderProductPresenter get() {
    // The use-case provider is called last. Its first call builds the use case with the module's
    // productId.
    return Preconditions.checkNotNull(
        module.getPreOrderProductPresenter(
            navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; it is the same as calling the constructor.
   */
  public static PreOrderModule_GetPreOrderProductPresenterFactory create(
      PreOrderModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<PreOrderProductUseCase> useCaseProvider) {
    return new PreOrderModule_GetPreOrderProductPresenterFactory(
        module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /**
   * Proxies {@link PreOrderModule#getPreOrderProductPresenter(Navigator, ImageRenderer, PreOrderProductUseCase)}.
   */
  public static PreOrderProductPresenter proxyGetPreOrderProductPresenter(
      PreOrderModule instance,
      Navigator navigator,
      ImageRenderer renderer,
      PreOrderProductUseCase popuc) {
    // Calls the module with ready-made arguments, skipping the providers but keeping the non-null
    // rule.
    return Preconditions.checkNotNull(
        instance.getPreOrderProductPresenter(navigator, renderer, popuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
