/*
 * Binds SimpleQuestionFragment's title to the TextView with id title_anserw and clears it on
 * unbind; unbind works once.
 */
package com.talronor.clm.mobileapp.survey.details.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class SimpleQuestionFragment_ViewBinding implements Unbinder {
  private SimpleQuestionFragment target;

  public SimpleQuestionFragment_ViewBinding(SimpleQuestionFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted field name appears in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_anserw, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleQuestionFragment target = this.target;
    // target is cleared below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
