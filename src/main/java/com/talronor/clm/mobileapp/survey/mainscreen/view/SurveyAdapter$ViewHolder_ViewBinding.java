/*
 * Binds the four views of a survey list row into SurveyAdapter.ViewHolder fields through
 * ButterKnife, and clears them again on unbind.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class SurveyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurveyAdapter.ViewHolder target;

  public SurveyAdapter$ViewHolder_ViewBinding(SurveyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row layout or the view has another type.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.survey_list_item_description_text, "field 'mDescription'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.survey_list_item_description_date, "field 'mDate'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.survey_list_name, "field 'mName'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.surveys_item, "field 'header'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SurveyAdapter.ViewHolder target = this.target;
    // A second unbind throws. The target is cleared first, so the field resets below act on the
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mDate = null;
    target.mName = null;
    target.header = null;
  }
}
