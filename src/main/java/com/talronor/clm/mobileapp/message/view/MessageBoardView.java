/*
 * Display operations for a message board screen: the notification list, one notification's details
 * and body URL, the message count and the toolbar mode.
 */
package com.talronor.clm.mobileapp.message.view;

import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface MessageBoardView extends BaseView {
    void changeMessageNumber();
    void renderNotifications(List<NotificationData> messages);
    void renderDetails(NotificationData message, String url);
    void changeToolbarLook(boolean ifListActive);
    void renderBody(String newUrl);

}
