/*
 * Builds a SortPresenter by pulling an image renderer, a FilterUseCase and a Navigator from three
 * providers and passing them to FilterModule.getSortPresenter. Nothing is cached here, so each get
 * call makes a new presenter unless the caller wraps this factory. The static proxy takes the
 * three objects directly.
 */
package com.talronor.clm.mobileapp.filter.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.filter.presenter.SortPresenter;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_GetSortPresenterFactory implements Factory<SortPresenter> {
  private final FilterModule module;

  private final Provider<ImageRenderer> imageRendererProvider;

  private final Provider<FilterUseCase> mFilterUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public FilterModule_GetSortPresenterFactory(FilterModule module, Provider<ImageRenderer> imageRendererProvider, Provider<FilterUseCase> mFilterUseCaseProvider, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.imageRendererProvider = imageRendererProvider;
    this.mFilterUseCaseProvider = mFilterUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SortPresenter get() {
    // Arguments are fetched in the module method's order of renderer, use case, then navigator,
    // which differs from the constructor order the module uses. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getSortPresenter(imageRendererProvider.get(), mFilterUseCaseProvider.get(), navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterModule_GetSortPresenterFactory create(FilterModule module, Provider<ImageRenderer> imageRendererProvider, Provider<FilterUseCase> mFilterUseCaseProvider, Provider<Navigator> navigatorProvider) {
    return new FilterModule_GetSortPresenterFactory(module, imageRendererProvider, mFilterUseCaseProvider, navigatorProvider);
  }

  public static SortPresenter proxyGetSortPresenter(FilterModule instance, ImageRenderer imageRenderer, FilterUseCase mFilterUseCase, Navigator navigator) {
    // The same null check guards presenters built from directly supplied arguments.
    return Preconditions.checkNotNull(instance.getSortPresenter(imageRenderer, mFilterUseCase, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
