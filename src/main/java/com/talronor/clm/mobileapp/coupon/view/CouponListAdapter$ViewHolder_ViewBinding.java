/*
 * Links a coupon row holder's title and description fields to the coupon_name and coupon_desc
 * views, and clears both on unbind.
 */
package com.talronor.clm.mobileapp.coupon.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponListAdapter.ViewHolder target;

    public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.coupon_desc, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponListAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title = null;
            target.description = null;
        }
    }
}
