/*
 * Binds the survey RecyclerView of SurveyListsFragment by id through ButterKnife and clears it on
 * unbind.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class SurveyListsFragment_ViewBinding implements Unbinder {
  private SurveyListsFragment target;

  public SurveyListsFragment_ViewBinding(SurveyListsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no survey_list view or if that view is not a RecyclerView.
    target.surveyList = Utils.findRequiredViewAsType(source, R.id.survey_list, "field 'surveyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SurveyListsFragment target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyList = null;
  }
}
