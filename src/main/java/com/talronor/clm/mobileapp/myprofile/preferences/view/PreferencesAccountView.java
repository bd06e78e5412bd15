/*
 * Lets the presenter read the five permission switches and the preferred channel code, which the
 * fragment reports as "E" or "M".
 */
package com.talronor.clm.mobileapp.myprofile.preferences.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface PreferencesAccountView extends BaseView {

    boolean isNotificationByEmail();

    boolean isNotificationBySms();

    boolean isNotificationByPost();

    boolean isNotificationByPhone();

    boolean isNotificationByAdvert();

    String getPrefCommChannel();

}
