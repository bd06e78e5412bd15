/*
 * Binds the fragment's four @BindView fields to views found under a root view and sets them back
 * to null on unbind. The recycler view and the points text are not bound here; the fragment finds
 * those itself in onViewCreated.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;

import me.relex.circleindicator.CircleIndicator;

public class MainOfferListFragment_ViewBinding implements Unbinder {
  private MainOfferListFragment target;

  public MainOfferListFragment_ViewBinding(MainOfferListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, and its message
    // names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imagesPager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'imagesPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.image_indicator, "field 'indicator'", CircleIndicator.class);
    target.noItemIndicator = Utils.findRequiredViewAsType(source, R.id.no_item_indicator, "field 'noItemIndicator'", NoItemIndicator.class);
  }

  @Override
  public void unbind() {
    MainOfferListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imagesPager = null;
    target.indicator = null;
    target.noItemIndicator = null;
  }
}
