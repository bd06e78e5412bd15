/*
 * Butter Knife binding for PreLoginRegisterFragment. The constructor finds the login view and
 * routes its clicks to onLoginClicked, and unbind detaches that listener and drops both
 * references.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class PreLoginRegisterFragment_ViewBinding implements Unbinder {
  private PreLoginRegisterFragment target;

  private View view7f080198;

  public PreLoginRegisterFragment_ViewBinding(final PreLoginRegisterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no view with id login. The string names the bound
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClicked'");
    view7f080198 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap triggers
    // a single login call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080198.setOnClickListener(null);
    view7f080198 = null;
  }
}
