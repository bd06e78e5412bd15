/*
 * Connects the fragment's annotated fields to views in the inflated layout and wires the save
 * click, then undoes both in unbind. Every lookup is required, so a missing id or a view of the
 * wrong type fails at bind time rather than later with a null field. The binding keeps the
 * fragment and the save view so that unbind can clear them.
 */
package com.talronor.clm.mobileapp.myprofile.preferences.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class PreferencesAccountFragment_ViewBinding implements Unbinder {
  private PreferencesAccountFragment target;

  private View saveView;

  public PreferencesAccountFragment_ViewBinding(PreferencesAccountFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.checkBox_email, "field 'email'", CheckBox.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.checkBox_post, "field 'post'", CheckBox.class);
    target.switchEmail = Utils.findRequiredViewAsType(source, R.id.notifcationSwitchEmail, "field 'switchEmail'", SwitchCompat.class);
    target.switchSms = Utils.findRequiredViewAsType(source, R.id.notifcationSwitchSms, "field 'switchSms'", SwitchCompat.class);
    target.switchPhone = Utils.findRequiredViewAsType(source, R.id.notifcationSwitchPhone, "field 'switchPhone'", SwitchCompat.class);
    target.switchPost = Utils.findRequiredViewAsType(source, R.id.notifcationSwitchPost, "field 'switchPost'", SwitchCompat.class);
    target.switchAdvert = Utils.findRequiredViewAsType(source, R.id.notifcationSwitchAdvert, "field 'switchAdvert'", SwitchCompat.class);
    // The save view is fetched once as a plain View and used in two ways: cast into the save
    // field, and kept as saveView so its listener can be removed in unbind.
    View view = Utils.findRequiredView(source, R.id.button_save, "field 'save' and method 'saveCustomer'");
    target.save = Utils.castView(view, R.id.button_save, "field 'save'", Button.class);
    saveView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset is
    // processed, so a fast double tap calls saveCustomer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveCustomer();
      }
    });
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferencesAccountFragment target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so unbind only
    // ever runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.email = null;
    target.post = null;
    target.switchEmail = null;
    target.switchSms = null;
    target.switchPhone = null;
    target.switchPost = null;
    target.switchAdvert = null;
    target.save = null;
    target.card = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
