/*
 * Adapts ApplicationModule.provideActivityList to Dagger's Factory interface. get() calls the
 * module every time and turns a null result into a NullPointerException with the given message.
 * The static proxy does the same for a module instance the caller supplies.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.data.model.ActivityList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideActivityListFactory implements Factory< ActivityList > {
    private final ApplicationModule module;

    public ApplicationModule_ProvideActivityListFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ActivityList get() {
        return Preconditions
                .checkNotNull(module.provideActivityList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideActivityListFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideActivityListFactory(module);
    }

    public static ActivityList proxyProvideActivityList(ApplicationModule instance) {
        return Preconditions
                .checkNotNull(instance.provideActivityList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
