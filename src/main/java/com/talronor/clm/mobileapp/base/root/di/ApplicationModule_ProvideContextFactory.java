/*
 * Supplies the activity Context from an ApplicationModule as a Dagger Factory. Both get() and the
 * static proxy call provideContext() and pass the result through Preconditions.checkNotNull, which
 * throws a NullPointerException with the given message when the result is null.
 */
package com.talronor.clm.mobileapp.base.root.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module method on every get() and caches nothing; the context is the activity the
 * module holds.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
    /**
     * Set once in the constructor and never replaced.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions
                .checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    /** Proxies {@link ApplicationModule#provideContext()}. */
    public static Context proxyProvideContext(ApplicationModule instance) {
        // Same null check as get(), but applied to the module passed in instead of the stored one.
        return Preconditions
                .checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
