/*
 * Dagger factory that builds the banner list use case by passing a repository from its provider to
 * the module's provides method. Each get call asks the provider and the module afresh, so any
 * caching comes from the wrapper the component puts around this factory.
 */
package com.talronor.clm.pointshub.ui.banner_list.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.pointshub.ui.banner_list.use_case.BannerListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerListModule_GetUseCaseFactory
  implements Factory<BannerListUseCase>
{
  private final BannerListModule module;

  private final Provider<Repository> repositoryProvider;

  public BannerListModule_GetUseCaseFactory(BannerListModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BannerListUseCase get() {
    return proxyGetUseCase(module, repositoryProvider.get());
  }

  public static BannerListModule_GetUseCaseFactory create(BannerListModule module,
      Provider<Repository> repositoryProvider) {
    return new BannerListModule_GetUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static BannerListUseCase proxyGetUseCase(BannerListModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.getUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
