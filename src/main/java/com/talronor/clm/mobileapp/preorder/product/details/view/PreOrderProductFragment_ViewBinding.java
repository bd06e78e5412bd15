/*
 * Connects the fragment's toolbar, details view, image pager and two page indicators to views
 * found by id in the layout, and clears them on unbind. Each lookup is required, so a layout
 * missing one of these ids fails when binding instead of leaving a null field to fail later.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

import me.relex.circleindicator.CircleIndicator;

public class PreOrderProductFragment_ViewBinding implements Unbinder {
  private PreOrderProductFragment target;

  public PreOrderProductFragment_ViewBinding(PreOrderProductFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.product_details, "field 'details'", ProductDetails.class);
    target.imagesPager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'imagesPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_members, "field 'indicator'", CircleIndicator.class);
    target.indicator_Guest = Utils.findRequiredViewAsType(source, R.id.indicator_non_members, "field 'indicator_Guest'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    PreOrderProductFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.details = null;
    target.imagesPager = null;
    target.indicator = null;
    target.indicator_Guest = null;
  }
}
