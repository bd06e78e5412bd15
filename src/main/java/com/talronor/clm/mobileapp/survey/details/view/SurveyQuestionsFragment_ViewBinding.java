/*
 * Binds SurveyQuestionsFragment's tab layout, view pager and toolbar from its inflated view, and
 * clears all three on unbind. Unbind can succeed only once.
 */
package com.talronor.clm.mobileapp.survey.details.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.google.android.material.tabs.TabLayout;

public class SurveyQuestionsFragment_ViewBinding implements Unbinder {
  private SurveyQuestionsFragment target;

  public SurveyQuestionsFragment_ViewBinding(SurveyQuestionsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in the error.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_surveys, "field 'mSlidingTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.surveys_viewpager, "field 'mViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SurveyQuestionsFragment target = this.target;
    // target is cleared just below, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.toolbar = null;
  }
}
