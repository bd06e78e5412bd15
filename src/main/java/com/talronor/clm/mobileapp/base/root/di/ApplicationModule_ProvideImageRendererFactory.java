/*
 * Wraps provideImageRenderer as a Dagger Factory. get() resolves a Repository through its provider
 * and hands it to the module, which pairs it with the module's current activity. A null result
 * raises NullPointerException. The static proxy does the same with a repository the caller
 * supplies.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ImageRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImageRendererFactory implements Factory< ImageRenderer > {
    private final ApplicationModule module;

    private final Provider< Repository > repositoryProvider;

    public ApplicationModule_ProvideImageRendererFactory(ApplicationModule module,
            Provider< Repository > repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ImageRenderer get() {
        return Preconditions
                .checkNotNull(module.provideImageRenderer(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideImageRendererFactory create(ApplicationModule module,
            Provider< Repository > repositoryProvider) {
        return new ApplicationModule_ProvideImageRendererFactory(module, repositoryProvider);
    }

    public static ImageRenderer proxyProvideImageRenderer(ApplicationModule instance,
            Repository repository) {
        return Preconditions
                .checkNotNull(instance.provideImageRenderer(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
