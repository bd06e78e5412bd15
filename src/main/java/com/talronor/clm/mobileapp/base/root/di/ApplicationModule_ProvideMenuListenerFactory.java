/*
 * Wraps provideMenuListener as a Dagger Factory. get() resolves a Navigator through
 * navigatorProvider and passes it to the module, which returns a new MenuCustomClickListener. A
 * null result raises NullPointerException. The static proxy does the same for a module and a
 * Navigator that the caller supplies.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.view.MenuCustomClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMenuListenerFactory implements Factory< MenuCustomClickListener > {
    private final ApplicationModule module;

    /**
     * Resolved on each get(), so building a listener also builds a Navigator that holds the
     * module's current activity, plus a NavigatorUseCase over its own Repository.
     */
    private final Provider< Navigator > navigatorProvider;

    public ApplicationModule_ProvideMenuListenerFactory(ApplicationModule module,
            Provider< Navigator > navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public MenuCustomClickListener get() {
        return Preconditions
                .checkNotNull(module.provideMenuListener(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideMenuListenerFactory create(ApplicationModule module,
            Provider< Navigator > navigatorProvider) {
        return new ApplicationModule_ProvideMenuListenerFactory(module, navigatorProvider);
    }

    public static MenuCustomClickListener proxyProvideMenuListener(ApplicationModule instance,
            Navigator navigator) {
        return Preconditions
                .checkNotNull(instance.provideMenuListener(navigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
