/*
 * Exposes ApplicationModule.provideRemoteSOAPRepository, a no-argument provision, as a Dagger
 * Factory of RemoteRepositorySOAP. The instance holds only the module, so get() and
 * proxyProvideRemoteSOAPRepository do the same work, and the proxy lets a caller supply the module
 * directly.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.RemoteRepositorySOAP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRemoteSOAPRepositoryFactory implements Factory<RemoteRepositorySOAP> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRemoteSOAPRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RemoteRepositorySOAP get() {
    // Each call returns whatever the module builds at that time, and a null is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRemoteSOAPRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRemoteSOAPRepositoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRemoteSOAPRepositoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRemoteSOAPRepository()}. */
  public static RemoteRepositorySOAP proxyProvideRemoteSOAPRepository(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRemoteSOAPRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
