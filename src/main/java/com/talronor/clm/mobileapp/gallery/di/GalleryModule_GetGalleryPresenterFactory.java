/*
 * Adapts GalleryModule.getGalleryPresenter to a Provider: each get takes a renderer and a use case
 * from the given providers, calls the module and rejects a null result. It keeps no instance
 * itself; reuse comes from wrapping it, as the gallery component does with DoubleCheck. The static
 * proxy calls the module with values the caller already holds.
 */
package com.talronor.clm.mobileapp.gallery.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.gallery.presenter.GalleryPresenter;
import com.talronor.clm.mobileapp.gallery.usecase.GalleryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryModule_GetGalleryPresenterFactory implements Factory<GalleryPresenter> {
  private final GalleryModule module;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<GalleryUseCase> useCaseProvider;

  public GalleryModule_GetGalleryPresenterFactory(GalleryModule module,
      Provider<ImageRenderer> rendererProvider, Provider<GalleryUseCase> useCaseProvider) {
    this.module = module;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GalleryPresenter get() {
    // The renderer is fetched before the use case; a null presenter throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.getGalleryPresenter(rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalleryModule_GetGalleryPresenterFactory create(GalleryModule module,
      Provider<ImageRenderer> rendererProvider, Provider<GalleryUseCase> useCaseProvider) {
    return new GalleryModule_GetGalleryPresenterFactory(module, rendererProvider, useCaseProvider);
  }

  /**
   * Uses no providers, so the caller controls exactly which renderer and use case are used, with
   * the same null check as get.
   */
  public static GalleryPresenter proxyGetGalleryPresenter(GalleryModule instance,
      ImageRenderer renderer, GalleryUseCase guc) {
    return Preconditions.checkNotNull(instance.getGalleryPresenter(renderer, guc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
