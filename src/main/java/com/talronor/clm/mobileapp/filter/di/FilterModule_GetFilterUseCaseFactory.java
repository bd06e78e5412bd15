/*
 * Builds a FilterUseCase by taking a Repository from its provider and passing it to
 * FilterModule.getFilterUseCase. get runs this on each call and keeps nothing, so reuse relies on
 * the caller's caching. The static proxy does the same for a repository already obtained.
 */
package com.talronor.clm.mobileapp.filter.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_GetFilterUseCaseFactory implements Factory<FilterUseCase> {
  private final FilterModule module;

  private final Provider<Repository> repositoryProvider;

  public FilterModule_GetFilterUseCaseFactory(FilterModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterUseCase get() {
    // A null use case from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(module.getFilterUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterModule_GetFilterUseCaseFactory create(FilterModule module, Provider<Repository> repositoryProvider) {
    return new FilterModule_GetFilterUseCaseFactory(module, repositoryProvider);
  }

  public static FilterUseCase proxyGetFilterUseCase(FilterModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.getFilterUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
