/*
 * Declares an activity-scoped graph that depends on ApplicationComponent for its Repository and
 * uses NotificationModule. Its single method injects CustomFirebaseInstanceIDService.
 */
package com.talronor.clm.mobileapp.notification.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.notification.service.CustomFirebaseInstanceIDService;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {
            NotificationModule.class,
            })

public interface NotificationComponent {
    void inject(CustomFirebaseInstanceIDService service);
}
