/*
 * Dagger component for one activity scope that builds the login presenter and use case from
 * AuthenticateModule, using objects taken from ApplicationComponent, and injects them into
 * AuthenticateFragment.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.di;

import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;

import dagger.Component;

@ActivityScope
@Component(modules = AuthenticateModule.class, dependencies = ApplicationComponent.class)
public interface AuthenticateComponent {
    void inject(AuthenticateFragment fragment);
}
