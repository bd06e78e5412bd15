/*
 * Builds a NavigatorUseCase from a Repository via ApplicationModule.provideNavigatorUseCase and
 * exposes it as a Dagger Factory. The constructor only stores the module and the repository
 * provider, so the repository is requested when get() runs, not when the factory is created.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.NavigatorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigatorUseCaseFactory implements Factory<NavigatorUseCase> {
  private final ApplicationModule module;

  private final Provider<Repository> repositoryProvider;

  public ApplicationModule_ProvideNavigatorUseCaseFactory(ApplicationModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NavigatorUseCase get() {
    // repositoryProvider.get() runs on each call, so the use case gets whatever Repository that
    // provider hands out at that moment. A null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNavigatorUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideNavigatorUseCaseFactory create(ApplicationModule module, Provider<Repository> repositoryProvider) {
    return new ApplicationModule_ProvideNavigatorUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideNavigatorUseCase(Repository)}. */
  public static NavigatorUseCase proxyProvideNavigatorUseCase(ApplicationModule instance, Repository repository) {
    return Preconditions.checkNotNull(
        instance.provideNavigatorUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
