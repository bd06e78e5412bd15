/*
 * Wraps provideLocalRepository as a Dagger Factory with no dependencies. get() asks the module for
 * a LocalRepository over RealmDatabaseProvider.getInstance() and rejects a null result with
 * NullPointerException. The static proxy calls whatever module instance it is given.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocalRepositoryFactory implements Factory< LocalRepository > {
    private final ApplicationModule module;

    public ApplicationModule_ProvideLocalRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public LocalRepository get() {
        return Preconditions
                .checkNotNull(module.provideLocalRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideLocalRepositoryFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideLocalRepositoryFactory(module);
    }

    public static LocalRepository proxyProvideLocalRepository(ApplicationModule instance) {
        return Preconditions
                .checkNotNull(instance.provideLocalRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
