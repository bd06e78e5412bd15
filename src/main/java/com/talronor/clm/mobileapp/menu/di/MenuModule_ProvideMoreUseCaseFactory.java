/*
 * Adapts MenuModule.provideMoreUseCase to a Provider. Each get() fetches a repository from the
 * stored provider and passes it to the module, building a new use case per call. In
 * DaggerMenuComponent this factory sits inside DoubleCheck, so the repository is requested only
 * when the first use case is built.
 */
package com.talronor.clm.mobileapp.menu.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.menu.more.usecase.MoreUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMoreUseCaseFactory implements Factory<MoreUseCase> {
  private final MenuModule module;

  private final Provider<Repository> repositoryProvider;

  public MenuModule_ProvideMoreUseCaseFactory(
      MenuModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreUseCase get() {
    return Preconditions.checkNotNull(
        module.provideMoreUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideMoreUseCaseFactory create(
      MenuModule module, Provider<Repository> repositoryProvider) {
    return new MenuModule_ProvideMoreUseCaseFactory(module, repositoryProvider);
  }

  public static MoreUseCase proxyProvideMoreUseCase(MenuModule instance, Repository repository) {
    // Applies the same non-null rule as get(), for a caller that already has the repository.
    return Preconditions.checkNotNull(
        instance.provideMoreUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
