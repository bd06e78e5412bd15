/*
 * ButterKnife binding for the single toolbar view of TermsConditionsFragment, set when the view is
 * bound and nulled on unbind.
 */
package com.talronor.clm.mobileapp.termsconditions.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class TermsConditionsFragment_ViewBinding implements Unbinder {
  private TermsConditionsFragment target;

  public TermsConditionsFragment_ViewBinding(TermsConditionsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TermsConditionsFragment target = this.target;
    // Unbinding twice throws, because target is cleared before the toolbar is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
