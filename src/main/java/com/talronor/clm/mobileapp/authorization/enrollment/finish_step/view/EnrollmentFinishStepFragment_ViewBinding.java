/*
 * Butter Knife binding that wires the finish-step enrollment fragment to its layout. The
 * constructor looks up the views, stores the typed ones in the fragment's fields and attaches
 * click and focus listeners that call the fragment's handlers; unbind undoes all of it. The five
 * private view fields are kept only so unbind can detach those listeners, and a binding can be
 * unbound only once.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class EnrollmentFinishStepFragment_ViewBinding implements Unbinder {
  private EnrollmentFinishStepFragment target;

  private View view936;

  private View view937;

  private View view799;

  private View view800;

  private View view797;

  public EnrollmentFinishStepFragment_ViewBinding(EnrollmentFinishStepFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout without one of these ids throws at bind time with
    // a message naming the field or method, instead of leaving a null behind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.enroll = Utils.findRequiredViewAsType(source, R.id.enrollment_enroll_button, "field 'enroll'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.confirmEmail = Utils.findRequiredViewAsType(source, R.id.confirm_email, "field 'confirmEmail'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mobile'", EditText.class);
    target.error_terms_condtions = Utils.findRequiredViewAsType(source, R.id.enrollment_error_tac, "field 'error_terms_condtions'", TextView.class);
    target.terms_conditions = Utils.findRequiredViewAsType(source, R.id.enrollment_tac, "field 'terms_conditions'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.enroll_scrollView, "field 'scrollView'", ScrollView.class);
    // The finish button is looked up once and used twice: it is cast into the fragment's Button
    // field and given the listener that calls onEnrollClicked.
    view = Utils.findRequiredView(source, R.id.enrollment_finish_button, "field 'finishOrNextButton' and method 'onEnrollClicked'");
    target.finishOrNextButton = Utils.castView(view, R.id.enrollment_finish_button, "field 'finishOrNextButton'", Button.class);
    view936 = view;
    // A debouncing listener ignores a further click that arrives before the previous one has been
    // handled, so a quick double tap starts enrollment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnrollClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enrollment_cancel_button, "method 'onBackClicked'");
    view937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // The birthdate container and the birthdate field both lead to onBirthdateClicked, so a tap on
    // either one opens the same handler.
    view = Utils.findRequiredView(source, R.id.enrollment_birthdate_layout, "method 'onBirthdateClicked'");
    view799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enrollment_birthdate, "method 'onBirthdateClicked'");
    view800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdateClicked();
      }
    });
    // This is the same view bound to target.email above; here it also reports focus changes and
    // passes hasFocus on to the fragment.
    view = Utils.findRequiredView(source, R.id.email, "method 'emailFocusChanged'");
    view797 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.emailFocusChanged(hasFocus);
      }
    });
  }

  @Override
  public void unbind() {
    EnrollmentFinishStepFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.enroll = null;
    target.email = null;
    target.confirmEmail = null;
    target.mobile = null;
    target.error_terms_condtions = null;
    target.terms_conditions = null;
    target.scrollView = null;
    target.finishOrNextButton = null;

    // Listeners are detached before the references are dropped, so the views keep no callbacks
    // into the fragment after unbind.
    view936.setOnClickListener(null);
    view936 = null;
    view937.setOnClickListener(null);
    view937 = null;
    view799.setOnClickListener(null);
    view799 = null;
    view800.setOnClickListener(null);
    view800 = null;
    view797.setOnFocusChangeListener(null);
    view797 = null;
  }
}
