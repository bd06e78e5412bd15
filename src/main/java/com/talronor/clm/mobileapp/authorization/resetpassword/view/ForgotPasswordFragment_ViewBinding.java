/*
 * Butter Knife binding for ForgotPasswordFragment. The constructor looks up each required view in
 * the inflated layout and assigns it to the fragment's fields. It attaches listeners that forward
 * clicks, focus changes and text changes to the fragment's handler methods. The views carrying
 * listeners and the text watchers are kept in fields so unbind can detach exactly those listeners
 * and clear the fragment's references; unbind may run only once per binding.
 */
package com.talronor.clm.mobileapp.authorization.resetpassword.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ForgotPasswordFragment target;

  private View resetPasswordButtonView;

  private View customerEmailView;

  /**
   * Kept so unbind can remove this exact watcher instance; removing a new one would leave this one
   * attached.
   */
  private TextWatcher customerEmailTextWatcher;

  private View customerLoginView;

  private TextWatcher customerLoginTextWatcher;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout or the view has the
    // wrong type, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.reset_password_button, "field 'resetPasswordButton' and method 'onSendClicked'");
    target.resetPasswordButton = Utils.castView(view, R.id.reset_password_button, "field 'resetPasswordButton'", Button.class);
    resetPasswordButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap calls onSendClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "field 'customerEmail', method 'emailFocusChanged', and method 'onEmailTextChanged'");
    target.customerEmail = Utils.castView(view, R.id.email, "field 'customerEmail'", EditText.class);
    customerEmailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.emailFocusChanged(p1);
      }
    });
    // Only onTextChanged forwards to the fragment; the before and after hooks are left empty.
    customerEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(customerEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.login, "field 'customerLogin', method 'loginFocusChanged', and method 'onLoginTextChanged'");
    target.customerLogin = Utils.castView(view, R.id.login, "field 'customerLogin'", EditText.class);
    customerLoginView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.loginFocusChanged(p1);
      }
    });
    customerLoginTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLoginTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(customerLoginTextWatcher);
    // Bound as a plain View, so no type cast is checked.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.errorEmail = Utils.findRequiredViewAsType(source, R.id.error_email, "field 'errorEmail'", TextView.class);
    target.errorLogin = Utils.findRequiredViewAsType(source, R.id.error_login, "field 'errorLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching null views.
    this.target = null;

    target.toolbar = null;
    target.resetPasswordButton = null;
    target.customerEmail = null;
    target.customerLogin = null;
    target.progress = null;
    target.errorEmail = null;
    target.errorLogin = null;

    // Detaching the listeners stops the old views from still calling into the fragment after
    // unbinding.
    resetPasswordButtonView.setOnClickListener(null);
    resetPasswordButtonView = null;
    customerEmailView.setOnFocusChangeListener(null);
    ((TextView) customerEmailView).removeTextChangedListener(customerEmailTextWatcher);
    customerEmailTextWatcher = null;
    customerEmailView = null;
    customerLoginView.setOnFocusChangeListener(null);
    ((TextView) customerLoginView).removeTextChangedListener(customerLoginTextWatcher);
    customerLoginTextWatcher = null;
    customerLoginView = null;
  }
}
