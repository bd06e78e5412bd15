/*
 * Binds ContactFragment's annotated fields to views found under a root view and attaches focus and
 * click listeners that forward to the fragment's handler methods. The views that carry listeners
 * are kept in fields so unbind can detach them; unbind clears both the fragment's fields and these
 * references and may run only once.
 */
package com.talronor.clm.mobileapp.contact.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.google.android.material.textfield.TextInputLayout;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  private View view7f0800a0;

  private View view7f08009e;

  private View view7f080275;

  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is absent or the view has the wrong type, and the
    // quoted text names the field or method in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.contact_subject_text, "field 'email' and method 'emailFocusChanged'");
    target.email = Utils.castView(view, R.id.contact_subject_text, "field 'email'", TextView.class);
    // Keeps the e-mail view so unbind can remove its focus listener.
    view7f0800a0 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailFocusChanged(p1);
      }
    });
    target.emailLabel = Utils.findRequiredViewAsType(source, R.id.contact_subject_layout, "field 'emailLabel'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.contact_message, "field 'message' and method 'contactFocusChanged'");
    target.message = Utils.castView(view, R.id.contact_message, "field 'message'", TextView.class);
    // Kept for the same reason, for the message view.
    view7f08009e = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.contactFocusChanged(p1);
      }
    });
    target.messageLabel = Utils.findRequiredViewAsType(source, R.id.error_contact, "field 'messageLabel'", TextView.class);
    target.icCall = Utils.findRequiredViewAsType(source, R.id.ic_call, "field 'icCall'", Button.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onSubmitClick'");
    // Submit has no field in the fragment, so this reference is the only handle unbind has to it.
    view7f080275 = view;
    // DebouncingOnClickListener ignores further clicks that follow the first too closely, so a
    // fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.email = null;
    target.emailLabel = null;
    target.message = null;
    target.messageLabel = null;
    target.icCall = null;

    view7f0800a0.setOnFocusChangeListener(null);
    view7f0800a0 = null;
    view7f08009e.setOnFocusChangeListener(null);
    view7f08009e = null;
    view7f080275.setOnClickListener(null);
    view7f080275 = null;
  }
}
