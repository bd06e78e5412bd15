/*
 * ButterKnife binding for AuthenticateFragment. The constructor finds each view in the inflated
 * layout, assigns it to the fragment's field, and attaches listeners that call the fragment's
 * annotated methods. The views that carry listeners are also kept in fields so unbind can detach
 * them. unbind nulls the fragment's fields and listeners, and a second call throws.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class AuthenticateFragment_ViewBinding implements Unbinder {
  private AuthenticateFragment target;

  private View view7f0801f6;

  private View view7f08011e;

  private View view7f080198;

  private View view7f080221;

  @UiThread
  public AuthenticateFragment_ViewBinding(final AuthenticateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, and the description string names the field in that error.
    target.mail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'passwordFocusChanged'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    view7f0801f6 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.passwordFocusChanged(hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgot_password' and method 'onForgotPasswordClicked'");
    target.forgot_password = Utils.castView(view, R.id.forgot_password, "field 'forgot_password'", TextView.class);
    view7f08011e = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordClicked();
      }
    });
    target.description_login = Utils.findRequiredViewAsType(source, R.id.description_login, "field 'description_login'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onLoginClicked'");
    target.login = view;
    view7f080198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
    // register_btn has no field in the fragment, so only this binding holds the view, and only so
    // its listener can be removed.
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onEnrollClick'");
    view7f080221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnrollClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind reaches the exception above.
    this.target = null;

    target.mail = null;
    target.password = null;
    target.forgot_password = null;
    target.description_login = null;
    target.login = null;

    // Removing the listeners drops the views' references to the fragment's handlers.
    view7f0801f6.setOnFocusChangeListener(null);
    view7f0801f6 = null;
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;
    view7f080198.setOnClickListener(null);
    view7f080198 = null;
    view7f080221.setOnClickListener(null);
    view7f080221 = null;
  }
}
