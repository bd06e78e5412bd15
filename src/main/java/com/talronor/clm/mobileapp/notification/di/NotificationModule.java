/*
 * Makes NotificationUseCase from the Repository. @ActivityScope means a component keeps one
 * instance, built on the first request.
 */
package com.talronor.clm.mobileapp.notification.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.notification.usecase.NotificationUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationModule {

    @Provides
    @ActivityScope
    NotificationUseCase provideUseCase(Repository repository) {
        return new NotificationUseCase(repository);
    }
}
