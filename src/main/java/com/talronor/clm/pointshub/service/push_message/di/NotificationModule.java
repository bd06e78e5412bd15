/*
 * Creates NotificationUseCase from the Repository. ActivityScope makes a component reuse the first
 * instance instead of calling this again.
 */
package com.talronor.clm.pointshub.service.push_message.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.pointshub.service.push_message.use_case.NotificationUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationModule {
    @Provides
    @ActivityScope
    NotificationUseCase provideUseCase(Repository repository){
        return new NotificationUseCase(repository);
    }
}
