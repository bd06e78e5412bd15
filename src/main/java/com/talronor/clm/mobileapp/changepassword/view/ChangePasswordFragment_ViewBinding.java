/*
 * ButterKnife binder for ChangePasswordFragment. The constructor looks up each view in the given
 * root, assigns the fragment's fields and attaches listeners that call the fragment's focus and
 * click handlers. It keeps each view that carries a listener in a field of its own. unbind
 * reverses this by nulling the fragment's fields and detaching every listener, and it may run only
 * once.
 */
package com.talronor.clm.mobileapp.changepassword.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.google.android.material.textfield.TextInputLayout;
import com.maksim88.passwordedittext.PasswordEditText;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View view2131231209;

  private View view2131231180;

  private View view2131230844;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message. A layout change therefore fails at bind time rather than as a null
    // later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.oldPasswordLabel = Utils.findRequiredViewAsType(source, R.id.oldpassword_Label, "field 'oldPasswordLabel'", TextInputLayout.class);
    target.newPasswordLabel = Utils.findRequiredViewAsType(source, R.id.newpassword_Label, "field 'newPasswordLabel'", TextInputLayout.class);
    // The view is kept both on the fragment and in view2131231209. unbind needs that second
    // reference to detach the focus listener after it has cleared the fragment's field.
    view = Utils.findRequiredView(source, R.id.oldpassword_text, "field 'oldPassword' and method 'oldPasswordFocusChanged'");
    target.oldPassword = Utils.castView(view, R.id.oldpassword_text, "field 'oldPassword'", PasswordEditText.class);
    view2131231209 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.oldPasswordFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.newpassword_text, "field 'newPassword' and method 'newPasswordFocusChanged'");
    target.newPassword = Utils.castView(view, R.id.newpassword_text, "field 'newPassword'", PasswordEditText.class);
    view2131231180 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.newPasswordFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_button, "method 'onResetPassword'");
    view2131230844 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onResetPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.oldPasswordLabel = null;
    target.newPasswordLabel = null;
    target.oldPassword = null;
    target.newPassword = null;

    // Removing the listeners stops the retained views from holding anonymous classes that
    // reference the fragment.
    view2131231209.setOnFocusChangeListener(null);
    view2131231209 = null;
    view2131231180.setOnFocusChangeListener(null);
    view2131231180 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
  }
}
