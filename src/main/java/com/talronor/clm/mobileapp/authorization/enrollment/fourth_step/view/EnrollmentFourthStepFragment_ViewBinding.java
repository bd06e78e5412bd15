/*
 * Binds the fragment's views and click handlers with ButterKnife. The constructor looks up four
 * required views by id into the fragment's fields and attaches debouncing click listeners to the
 * finish and cancel buttons, keeping those two views so unbind can detach them. unbind may run
 * once per binding; it clears the fields and listeners so the fragment no longer holds the old
 * view hierarchy.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class EnrollmentFourthStepFragment_ViewBinding implements Unbinder {
  private EnrollmentFourthStepFragment target;

  private View view7f0800f5;

  private View view7f0800f0;

  @UiThread
  public EnrollmentFourthStepFragment_ViewBinding(final EnrollmentFourthStepFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.enroll = Utils.findRequiredViewAsType(source, R.id.enrollment_enroll_button, "field 'enroll'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.enroll_scrollView, "field 'scrollView'", ScrollView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.checkbox_privacy, "field 'privacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.enrollment_finish_button, "method 'onEnrollClicked'");
    view7f0800f5 = view;
    // The debouncing listener stops a quick double tap from calling onEnrollClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnrollClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enrollment_cancel_button, "method 'onBackClicked'");
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollmentFourthStepFragment target = this.target;
    // A second unbind throws instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.enroll = null;
    target.scrollView = null;
    target.privacy = null;

    // Removing the listeners drops the views' references to the fragment through target.
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
  }
}
