/*
 * Declares the message board injection component, which takes shared objects from
 * ApplicationComponent and the use case and presenter from MessageBoardModule. Its @ActivityScope
 * bindings are created once per component instance.
 */
package com.talronor.clm.mobileapp.message.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.message.view.MessageBoardDetailsFragment;
import com.talronor.clm.mobileapp.message.view.MessageBoardFragment;

import dagger.Component;

@ActivityScope
@Component(
    modules = MessageBoardModule.class,
    dependencies = ApplicationComponent.class)
public interface MessageBoardComponent {
    void inject(MessageBoardFragment messageBoardFragment);
    void inject(MessageBoardDetailsFragment messageBoardDetailsFragment);
}
