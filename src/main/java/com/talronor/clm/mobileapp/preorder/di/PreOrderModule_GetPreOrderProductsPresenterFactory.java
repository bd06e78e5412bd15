/*
 * Builds a PreOrderProductsListPresenter for Dagger by calling
 * PreOrderModule.getPreOrderProductsPresenter with a Navigator, an ImageRenderer and a
 * PreOrderProductsListUseCase, each pulled from its own Provider when get runs. create wraps the
 * module and the three providers into a factory. The static proxy method makes the same module
 * call, but with dependencies the caller has already resolved, so no Provider is involved.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.preorder.product.list.presenter.PreOrderProductsListPresenter;
import com.talronor.clm.mobileapp.preorder.product.list.usecase.PreOrderProductsListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreOrderModule_GetPreOrderProductsPresenterFactory implements Factory<PreOrderProductsListPresenter> {
  private final PreOrderModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<PreOrderProductsListUseCase> useCaseProvider;

  public PreOrderModule_GetPreOrderProductsPresenterFactory(PreOrderModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<PreOrderProductsListUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PreOrderProductsListPresenter get() {
    // The providers are queried in argument order (navigator, renderer, use case) on every call.
    // Nothing is cached here, so any reuse of instances must come from the providers themselves. A
    // null presenter from the module throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.getPreOrderProductsPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreOrderModule_GetPreOrderProductsPresenterFactory create(PreOrderModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<PreOrderProductsListUseCase> useCaseProvider) {
    return new PreOrderModule_GetPreOrderProductsPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  public static PreOrderProductsListPresenter proxyGetPreOrderProductsPresenter(PreOrderModule instance,
      Navigator navigator, ImageRenderer renderer, PreOrderProductsListUseCase useCase) {
    // Applies the same null check as get, but the module call receives the three dependencies
    // directly.
    return Preconditions.checkNotNull(instance.getPreOrderProductsPresenter(navigator, renderer, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
