/*
 * Binds SurveyMainFragment's tab layout, pager and toolbar fields to views from the inflated
 * layout, and clears them again. The constructor looks up each required id and fails if a view is
 * missing or has the wrong type. unbind nulls the fields and may be called only once.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.google.android.material.tabs.TabLayout;

public class SurveyMainFragment_ViewBinding implements Unbinder {
  private SurveyMainFragment target;

  public SurveyMainFragment_ViewBinding(SurveyMainFragment target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SurveyMainFragment target = this.target;
    // A second unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.mViewPager = null;
    target.toolbar = null;
  }
}
