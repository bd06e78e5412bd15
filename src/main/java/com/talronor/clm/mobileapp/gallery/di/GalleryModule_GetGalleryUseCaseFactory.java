/*
 * Adapts GalleryModule.getGalleryUseCase to a Provider: each get takes a repository from its
 * provider, calls the module and throws NullPointerException on a null result. Unwrapped, every
 * get builds another use case; the gallery component wraps it in DoubleCheck so one component
 * builds only one.
 */
package com.talronor.clm.mobileapp.gallery.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.gallery.usecase.GalleryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryModule_GetGalleryUseCaseFactory implements Factory<GalleryUseCase> {
  private final GalleryModule module;

  private final Provider<Repository> repositoryProvider;

  public GalleryModule_GetGalleryUseCaseFactory(GalleryModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GalleryUseCase get() {
    // Two calls on an unwrapped factory fetch two repositories and return two separate use cases.
    return Preconditions.checkNotNull(module.getGalleryUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GalleryModule_GetGalleryUseCaseFactory create(GalleryModule module,
      Provider<Repository> repositoryProvider) {
    return new GalleryModule_GetGalleryUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Calls the module directly with a repository the caller already holds, with the same null
   * check.
   */
  public static GalleryUseCase proxyGetGalleryUseCase(GalleryModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.getGalleryUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
