/*
 * Binds the fragment's header, toolbar and preferences container to views found by id under the
 * given root, and clears them again on unbind.
 */
package com.talronor.clm.mobileapp.preferences.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.ProfileDataHeader;

public class PreferencesFragment_ViewBinding implements Unbinder {
  private PreferencesFragment target;

  public PreferencesFragment_ViewBinding(PreferencesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all three ids.
    target.header = Utils.findRequiredViewAsType(source, R.id.hbc_header, "field 'header'", ProfileDataHeader.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.myPreferencesLayout = Utils.findRequiredViewAsType(source, R.id.preferences_layout, "field 'myPreferencesLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreferencesFragment target = this.target;
    // A second unbind fails because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.toolbar = null;
    target.myPreferencesLayout = null;
  }
}
