/*
 * Declares the activity-scoped preferences component, which takes the navigator, repository and
 * drawer manager from ApplicationComponent and its own bindings from PreferencesModule, and
 * exposes only fragment injection.
 */
package com.talronor.clm.mobileapp.preferences.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.preferences.view.PreferencesFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = PreferencesModule.class)
public interface PreferencesComponent {
    void inject(PreferencesFragment preferencesFragment);
}
