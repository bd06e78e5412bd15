/*
 * Connects the fragment's layout views to its fields and click methods. The constructor resolves
 * each view by id, failing with an exception that names the field if a required view is absent or
 * has the wrong type. It attaches debounced click listeners that forward the birthday field and
 * label taps to onBirthdateClicked and the save button tap to saveCustomer. unbind nulls every
 * bound field and detaches those listeners, and it can run only once per binding.
 */
package com.talronor.clm.mobileapp.myprofile.details.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AccountDetailsFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View birthdateClickView;

  private View saveClickView;

  private View labelBirthdayClickView;

  public AccountDetailsFragment_ViewBinding(AccountDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.step_emailData, "field 'emailTitle'", TextView.class);
    target.divederEmailTitle = Utils.findRequiredView(source, R.id.diveder_step_emailData, "field 'divederEmailTitle'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleDetails = Utils.findRequiredViewAsType(source, R.id.step_contactData, "field 'titleDetails'", TextView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    // One lookup serves both the field and the click method. castView then checks that the view is
    // an EditText.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthdate' and method 'onBirthdateClicked'");
    target.birthdate = Utils.castView(view, R.id.birthday, "field 'birthdate'", EditText.class);
    birthdateClickView = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdateClicked();
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.firstNameLabel = Utils.findRequiredViewAsType(source, R.id.label_first_name, "field 'firstNameLabel'", TextView.class);
    target.lastNameLabel = Utils.findRequiredViewAsType(source, R.id.label_last_name, "field 'lastNameLabel'", TextView.class);
    target.genderLabel = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'genderLabel'", TextView.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", CheckBox.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", CheckBox.class);
    target.memberId = Utils.findRequiredView(source, R.id.memberId, "field 'memberId'");
    target.labelMember = Utils.findRequiredView(source, R.id.label_member, "field 'labelMember'");
    target.confirmEmail = Utils.findRequiredView(source, R.id.confirm_email, "field 'confirmEmail'");
    target.label_confirm_email = Utils.findRequiredView(source, R.id.label_confirm_email, "field 'label_confirm_email'");
    target.dividerConfirm = Utils.findRequiredView(source, R.id.diveder_step_email, "field 'dividerConfirm'");
    target.dividerMember = Utils.findRequiredView(source, R.id.diveder_step_member, "field 'dividerMember'");
    target.dividerPhone = Utils.findRequiredView(source, R.id.diveder_step_phone, "field 'dividerPhone'");
    view = Utils.findRequiredView(source, R.id.button_save, "field 'save' and method 'saveCustomer'");
    target.save = Utils.castView(view, R.id.button_save, "field 'save'", Button.class);
    saveClickView = view;
    // Save taps are debounced in the same way, which adds to the button being disabled while the
    // request is in progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveCustomer();
      }
    });
    // The label is bound only for its click and has no matching field on the fragment.
    view = Utils.findRequiredView(source, R.id.label_birthday, "method 'onBirthdateClicked'");
    labelBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // Guards against a second unbind after this binding has already been cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields are nulled, so the binding no longer refers to
    // the fragment afterwards.
    this.target = null;

    target.emailTitle = null;
    target.divederEmailTitle = null;
    target.toolbar = null;
    target.titleDetails = null;
    target.firstName = null;
    target.lastName = null;
    target.birthdate = null;
    target.phone = null;
    target.email = null;
    target.firstNameLabel = null;
    target.lastNameLabel = null;
    target.genderLabel = null;
    target.female = null;
    target.male = null;
    target.memberId = null;
    target.labelMember = null;
    target.confirmEmail = null;
    target.label_confirm_email = null;
    target.dividerConfirm = null;
    target.dividerMember = null;
    target.dividerPhone = null;
    target.save = null;

    // Listeners are detached so that the views no longer call into the fragment after unbinding.
    birthdateClickView.setOnClickListener(null);
    birthdateClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    labelBirthdayClickView.setOnClickListener(null);
    labelBirthdayClickView = null;
  }
}
