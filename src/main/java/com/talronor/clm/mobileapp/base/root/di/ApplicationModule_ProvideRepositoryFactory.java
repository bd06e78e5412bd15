/*
 * Assembles the Repository that other provisions depend on by handing a RemoteRepository, a
 * LocalRepository and a RemoteRepositorySOAP to ApplicationModule.provideRepository. As a Dagger
 * Factory it holds one provider per source and resolves all three on each get(). The static proxy
 * instead takes three already built sources, which is how DaggerApplicationComponent builds its
 * Repository. In either path a null result is rejected.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.LocalRepository;
import com.talronor.clm.data.RemoteRepository;
import com.talronor.clm.data.RemoteRepositorySOAP;
import com.talronor.clm.data.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final ApplicationModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteRepositorySOAP> remoteRepositorySOAPProvider;

  /**
   * Providers are stored, not resolved, so building the factory triggers no repository
   * construction.
   */
  public ApplicationModule_ProvideRepositoryFactory(ApplicationModule module,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepositorySOAP> remoteRepositorySOAPProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositorySOAPProvider = remoteRepositorySOAPProvider;
  }

  @Override
  public Repository get() {
    // Arguments are evaluated left to right, so the remote, then the local, then the SOAP
    // providers are asked in that order. If one of them throws, the later ones are not called.
    return Preconditions.checkNotNull(
        module.provideRepository(remoteRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositorySOAPProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRepositoryFactory create(ApplicationModule module, Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<RemoteRepositorySOAP> remoteRepositorySOAPProvider) {
    return new ApplicationModule_ProvideRepositoryFactory(module, remoteRepositoryProvider, localRepositoryProvider, remoteRepositorySOAPProvider);
  }

  /** Proxies {@link ApplicationModule#provideRepository(RemoteRepository, LocalRepository, RemoteRepositorySOAP)}. */
  public static Repository proxyProvideRepository(ApplicationModule instance, RemoteRepository remoteRepository, LocalRepository localRepository, RemoteRepositorySOAP remoteRepositorySOAP) {
    return Preconditions.checkNotNull(
        instance.provideRepository(remoteRepository, localRepository, remoteRepositorySOAP), "Cannot return null from a non-@Nullable @Provides method");
  }
}
