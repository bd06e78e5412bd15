/*
 * Binds only the toolbar of CommonChannelFragment from the given root and clears it again on
 * unbind. The lookup throws if the id is absent or is not a Toolbar.
 */
package com.talronor.clm.mobileapp.myprofile.commonchannel.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class CommonChannelFragment_ViewBinding implements Unbinder {
  private CommonChannelFragment target;

  public CommonChannelFragment_ViewBinding(CommonChannelFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CommonChannelFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
