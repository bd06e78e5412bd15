/*
 * Wraps VirtualCardModule.provideUseCase as a Factory: get() asks the repository provider for a
 * Repository, passes it to the module and fails on a null result. create builds the factory, and
 * proxyProvideUseCase makes the same call with a Repository supplied directly.
 */
package com.talronor.clm.mobileapp.virtualcard.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.virtualcard.usecase.VirtualCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualCardModule_ProvideUseCaseFactory implements Factory<VirtualCardUseCase> {
  private final VirtualCardModule module;

  private final Provider<Repository> repositoryProvider;

  public VirtualCardModule_ProvideUseCaseFactory(
      VirtualCardModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VirtualCardUseCase get() {
    // Nothing is cached here, so each get() builds a new use case; the single-instance behaviour
    // comes from the DoubleCheck wrapper the component adds.
    return Preconditions.checkNotNull(
        module.provideUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VirtualCardModule_ProvideUseCaseFactory create(
      VirtualCardModule module, Provider<Repository> repositoryProvider) {
    return new VirtualCardModule_ProvideUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link VirtualCardModule#provideUseCase(Repository)}. */
  public static VirtualCardUseCase proxyProvideUseCase(
      VirtualCardModule instance, Repository r) {
    return Preconditions.checkNotNull(
        instance.provideUseCase(r), "Cannot return null from a non-@Nullable @Provides method");
  }
}
