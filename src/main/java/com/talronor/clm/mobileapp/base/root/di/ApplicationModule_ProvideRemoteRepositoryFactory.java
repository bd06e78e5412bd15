/*
 * Wraps ApplicationModule.provideRemoteRepository, which needs no inputs, as a Dagger Factory for
 * RemoteRepository. Both get() and the static proxy delegate straight to the module and differ
 * only in whether the module comes from the field or the argument.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRemoteRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RemoteRepository get() {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideRemoteRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRemoteRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRemoteRepositoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRemoteRepository()}. */
  public static RemoteRepository proxyProvideRemoteRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRemoteRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
