/*
 * Wraps provideDrawerManager as a Dagger Factory. It holds one Provider per module argument. get()
 * resolves them in parameter order (listener, renderer, use case, activity list) and passes the
 * results to the module, so each call can build a new menu listener, renderer and use case
 * together with their repositories. A null result raises NullPointerException with the given
 * message. create() builds the factory from providers, and the static proxy calls a given module
 * with arguments that are already built.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.MenuItemSelectedListener;
import com.talronor.clm.mobileapp.base.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDrawerManagerFactory implements Factory< DrawerManager > {
    private final ApplicationModule module;

    private final Provider< MenuItemSelectedListener > menuItemSelectedListenerProvider;

    private final Provider< ImageRenderer > rendererProvider;

    private final Provider< UseCase > useCaseProvider;

    /**
     * Resolved on every get() like the other providers. With the current module it yields HOME.
     */
    private final Provider< ActivityList > listProvider;

    public ApplicationModule_ProvideDrawerManagerFactory(ApplicationModule module,
            Provider< MenuItemSelectedListener > menuItemSelectedListenerProvider,
            Provider< ImageRenderer > rendererProvider, Provider< UseCase > useCaseProvider,
            Provider< ActivityList > listProvider) {
        this.module = module;
        this.menuItemSelectedListenerProvider = menuItemSelectedListenerProvider;
        this.rendererProvider = rendererProvider;
        this.useCaseProvider = useCaseProvider;
        this.listProvider = listProvider;
    }

    @Override
    public DrawerManager get() {
        return Preconditions
                .checkNotNull(module.provideDrawerManager(menuItemSelectedListenerProvider
                        .get(), rendererProvider.get(), useCaseProvider.get(), listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideDrawerManagerFactory create(ApplicationModule module,
            Provider< MenuItemSelectedListener > menuItemSelectedListenerProvider,
            Provider< ImageRenderer > rendererProvider, Provider< UseCase > useCaseProvider,
            Provider< ActivityList > listProvider) {
        return new ApplicationModule_ProvideDrawerManagerFactory(module, menuItemSelectedListenerProvider, rendererProvider, useCaseProvider, listProvider);
    }

    public static DrawerManager proxyProvideDrawerManager(ApplicationModule instance,
            MenuItemSelectedListener menuItemSelectedListener, ImageRenderer imageRenderer,
            UseCase useCase, ActivityList activityList) {
        return Preconditions
                .checkNotNull(instance.provideDrawerManager(menuItemSelectedListener, imageRenderer, useCase, activityList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
