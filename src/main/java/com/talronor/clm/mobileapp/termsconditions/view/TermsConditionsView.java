/*
 * Methods a terms screen implements on top of BaseView: taking document URLs and bitmaps, and
 * supplying its own URL.
 */
package com.talronor.clm.mobileapp.termsconditions.view;

import android.graphics.Bitmap;

import com.talronor.clm.mobileapp.base.BaseView;

public interface TermsConditionsView extends BaseView {
    void renderTermCondition(String url);
    void renderPrivacyStatement(String url);
    String getUrl();
    void renderBitmap(Bitmap bitmap);
}
