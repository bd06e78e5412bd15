/*
 * Marker interface for the common-channel screen; it adds no methods to BaseView.
 */
package com.talronor.clm.mobileapp.myprofile.commonchannel.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface CommonChannelView extends BaseView {
}
