/*
 * Adapts MenuModule.provideMainUseCase to a Provider. On each call, get() asks the stored
 * repository provider for a repository and builds a new use case from it, with no caching. create
 * wraps construction, and the static proxy calls the module directly with a repository the caller
 * already holds.
 */
package com.talronor.clm.mobileapp.menu.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.menu.main.usecase.MainMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMainUseCaseFactory implements Factory<MainMenuUseCase> {
  private final MenuModule module;

  private final Provider<Repository> repositoryProvider;

  public MenuModule_ProvideMainUseCaseFactory(
      MenuModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainMenuUseCase get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMainUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideMainUseCaseFactory create(
      MenuModule module, Provider<Repository> repositoryProvider) {
    return new MenuModule_ProvideMainUseCaseFactory(module, repositoryProvider);
  }

  public static MainMenuUseCase proxyProvideMainUseCase(
      MenuModule instance, Repository repository) {
    return Preconditions.checkNotNull(
        instance.provideMainUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
