/*
 * Binds the fragment's five view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.talronor.clm.mobileapp.virtualcard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class VirtualCardFragment_ViewBinding implements Unbinder {
  private VirtualCardFragment target;

  @UiThread
  public VirtualCardFragment_ViewBinding(VirtualCardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCustomerImgCode = Utils.findRequiredViewAsType(source, R.id.customer_img_code, "field 'mCustomerImgCode'", ImageView.class);
    target.lastUpdate = Utils.findRequiredViewAsType(source, R.id.last_update, "field 'lastUpdate'", TextView.class);
    target.mCustomerCode = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'mCustomerCode'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
  }

  @Override
  public void unbind() {
    VirtualCardFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the views drops references to the old hierarchy; renderLastUpdate in the fragment
    // checks for this null.
    target.toolbar = null;
    target.mCustomerImgCode = null;
    target.lastUpdate = null;
    target.mCustomerCode = null;
    target.points = null;
  }
}
