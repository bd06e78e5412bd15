/*
 * Supplies the message board use case and presenters, each scoped to the component's
 * @ActivityScope; the list presenter also receives the module's notificationId.
 */
package com.talronor.clm.mobileapp.message.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardDetailsPresenter;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardPresenter;
import com.talronor.clm.mobileapp.message.usecase.MessageBoardUseCase;

import dagger.Provides;

@dagger.Module
public class MessageBoardModule {
    /**
     * Read only when providePresenter runs, so it must be set before the first presenter is
     * created to have any effect; it stays null until setNotificationId is called.
     */
    String notificationId;

    @ActivityScope
    @Provides
    MessageBoardPresenter providePresenter(Navigator    navigator,
                                           ImageRenderer imageRenderer,
                                           MessageBoardUseCase mbuc){
        return new MessageBoardPresenter(navigator, imageRenderer, mbuc, this.notificationId);
    }

    @ActivityScope
    @Provides
    MessageBoardUseCase provideUseCase(Repository repository){
        return new MessageBoardUseCase(repository);
    }

    @ActivityScope
    @Provides
    MessageBoardDetailsPresenter provideMessageBoardDetailsPresenter(Navigator navigator,
                                                                     ImageRenderer imageRenderer,
                                                                     UseCase useCase){
        return new MessageBoardDetailsPresenter(navigator, imageRenderer, useCase);
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }
}
