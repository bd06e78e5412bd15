/*
 * Builds a FilterPresenter by pulling an image renderer and a FilterUseCase from two providers and
 * handing both to FilterModule.getFilterPresenter. get repeats the whole call each time it is
 * invoked, so sharing a single presenter depends on the caller caching it. The static proxy skips
 * the providers and takes ready instances.
 */
package com.talronor.clm.mobileapp.filter.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.filter.presenter.FilterPresenter;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_GetFilterPresenterFactory implements Factory<FilterPresenter> {
  private final FilterModule module;

  private final Provider<ImageRenderer> imageRendererProvider;

  private final Provider<FilterUseCase> mFilterUseCaseProvider;

  public FilterModule_GetFilterPresenterFactory(FilterModule module, Provider<ImageRenderer> imageRendererProvider, Provider<FilterUseCase> mFilterUseCaseProvider) {
    this.module = module;
    this.imageRendererProvider = imageRendererProvider;
    this.mFilterUseCaseProvider = mFilterUseCaseProvider;
  }

  @Override
  public FilterPresenter get() {
    // The image renderer provider is queried before the use case provider, and a null presenter
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getFilterPresenter(imageRendererProvider.get(), mFilterUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterModule_GetFilterPresenterFactory create(FilterModule module, Provider<ImageRenderer> imageRendererProvider, Provider<FilterUseCase> mFilterUseCaseProvider) {
    return new FilterModule_GetFilterPresenterFactory(module, imageRendererProvider, mFilterUseCaseProvider);
  }

  public static FilterPresenter proxyGetFilterPresenter(FilterModule instance, ImageRenderer imageRenderer, FilterUseCase mFilterUseCase) {
    // The same null check applies when the caller supplies the arguments directly.
    return Preconditions.checkNotNull(instance.getFilterPresenter(imageRenderer, mFilterUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
