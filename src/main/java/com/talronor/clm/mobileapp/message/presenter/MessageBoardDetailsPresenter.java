/*
 * Presenter for a MessageBoardDetailsView that adds no behavior of its own; NavigationPresenter
 * supplies everything it does.
 */
package com.talronor.clm.mobileapp.message.presenter;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.message.view.MessageBoardDetailsView;

public class MessageBoardDetailsPresenter extends NavigationPresenter<MessageBoardDetailsView> {

    /**
     * Hands all three collaborators straight to the superclass and keeps no copy of its own.
     */
    public MessageBoardDetailsPresenter(Navigator navigator, ImageRenderer imageRenderer, UseCase useCase) {
        super(navigator, imageRenderer, useCase);
    }

}
