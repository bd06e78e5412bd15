/*
 * Calls a coupon screen accepts: one to display a list of coupons and one to show a dialog that is
 * already built.
 */
package com.talronor.clm.mobileapp.coupon.view;

import android.app.Dialog;

import com.talronor.clm.data.model.Coupon;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface CouponView extends BaseView {
    void showCoupons(List<Coupon> coupons);
    void renderDialog(Dialog dialog);
}
