/*
 * Links CouponFragment's toolbar, header and coupon list fields to the views with matching ids
 * under the source view, and clears those fields again on unbind.
 */
package com.talronor.clm.mobileapp.coupon.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.ProfileDataHeader;

public class CouponFragment_ViewBinding implements Unbinder {
    private CouponFragment target;

    public CouponFragment_ViewBinding(CouponFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has the wrong type, and its
        // message names the field, here 'toolbar'.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.hbc_header, "field 'header'", ProfileDataHeader.class);
        target.couponsList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'couponsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CouponFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target first is what marks this binding as cleared for any later unbind
            // call.
            this.target = null;
            target.toolbar = null;
            target.header = null;
            target.couponsList = null;
        }
    }
}
