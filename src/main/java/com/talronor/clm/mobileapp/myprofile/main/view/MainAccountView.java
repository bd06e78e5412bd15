/*
 * Operations the main account screen exposes: launching camera or gallery picks, rendering avatar
 * and last-update text, and showing close-account outcomes.
 */
package com.talronor.clm.mobileapp.myprofile.main.view;

import android.graphics.Bitmap;

import com.talronor.clm.mobileapp.base.BaseView;

public interface MainAccountView extends BaseView {

  void startCameraIntent();

  void startGalleryIntent();

  void renderLastUpdate(String lastUpdate);

  void renderAvatar(Bitmap image);

  void showCloseAccount();

  void showCloseAccountErrorDialog(String id);

}
