/*
 * Marker view type for the details presenter; it declares nothing beyond BaseView.
 */
package com.talronor.clm.mobileapp.message.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface MessageBoardDetailsView extends BaseView {

}
