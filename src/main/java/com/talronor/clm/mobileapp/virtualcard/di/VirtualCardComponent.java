/*
 * Declares the activity-scoped graph for the virtual card screen: it draws shared objects from
 * ApplicationComponent, adds VirtualCardModule's bindings and exposes one injection point for
 * VirtualCardFragment.
 */
package com.talronor.clm.mobileapp.virtualcard.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardFragment;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = VirtualCardModule.class
)
public interface VirtualCardComponent {
    void inject(VirtualCardFragment fragment);
}
