/*
 * Declares the injection point for OmvFirebaseInstanceIdService. Repository comes from
 * ApplicationComponent, and ActivityScope makes each component instance share one use case.
 */
package com.talronor.clm.pointshub.service.push_message.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.pointshub.service.push_message.OmvFirebaseInstanceIdService;

import dagger.Component;

@Component(
        modules = NotificationModule.class,
        dependencies = ApplicationComponent.class
)
@ActivityScope
public interface NotificationComponent {

    void inject(OmvFirebaseInstanceIdService service);

}
