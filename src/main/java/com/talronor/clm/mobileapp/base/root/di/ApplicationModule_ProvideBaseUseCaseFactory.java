/*
 * Wraps provideBaseUseCase as a Dagger Factory. Each get() first pulls a Repository from
 * repositoryProvider and then asks the module for a new UseCase. A null result raises
 * NullPointerException with the given message. The static proxy bypasses providers and takes the
 * repository directly.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBaseUseCaseFactory implements Factory< UseCase > {
    private final ApplicationModule module;

    /**
     * A Provider rather than an instance, so a repository is resolved again on every get(). With
     * the module's unscoped provider, that means a fresh RepositoryService and fresh clients each
     * time.
     */
    private final Provider< Repository > repositoryProvider;

    public ApplicationModule_ProvideBaseUseCaseFactory(ApplicationModule module,
            Provider< Repository > repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCase get() {
        return Preconditions
                .checkNotNull(module.provideBaseUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideBaseUseCaseFactory create(ApplicationModule module,
            Provider< Repository > repositoryProvider) {
        return new ApplicationModule_ProvideBaseUseCaseFactory(module, repositoryProvider);
    }

    public static UseCase proxyProvideBaseUseCase(ApplicationModule instance, Repository repository) {
        return Preconditions
                .checkNotNull(instance.provideBaseUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
