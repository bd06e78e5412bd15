/*
 * Binds the fragment's views by resource id and wires its click handlers, and unbind undoes both.
 * The constructor finds each required view, assigns the fragment fields, and attaches debouncing
 * listeners on country, next and cancel that call the fragment's methods. Those three views are
 * kept so unbind can detach their listeners after clearing the fields. A second unbind call
 * throws.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.second_step.view;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.view.SelectEditText;

public class EnrollmentSecondStepFragment_ViewBinding implements Unbinder {
  private EnrollmentSecondStepFragment target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View countryView;

  private View nextButtonView;

  private View cancelButtonView;

  public EnrollmentSecondStepFragment_ViewBinding(EnrollmentSecondStepFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    target.moreInfo = Utils.findRequiredViewAsType(source, R.id.more_adress, "field 'moreInfo'", EditText.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCode'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    // Country is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.country, "field 'country' and method 'hideKeyboardInCountry'");
    target.country = Utils.castView(view, R.id.country, "field 'country'", SelectEditText.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboardInCountry();
      }
    });
    target.streetNumber = Utils.findRequiredViewAsType(source, R.id.number_address, "field 'streetNumber'", EditText.class);
    // Next and cancel have no fragment field; only their listeners and kept references exist.
    view = Utils.findRequiredView(source, R.id.enrollment_next_button, "method 'onNextClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enrollment_cancel_button, "method 'onBackClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    EnrollmentSecondStepFragment target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the guard.
    this.target = null;

    target.toolbar = null;
    target.street = null;
    target.moreInfo = null;
    target.zipCode = null;
    target.city = null;
    target.country = null;
    target.streetNumber = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it.
    countryView.setOnClickListener(null);
    countryView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
