/*
 * Fills a size row's text and layout fields from the row view by id, throwing when either view is
 * missing or has the wrong type. unbind clears both fields and throws on a second call.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class SizesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SizesAdapter.ViewHolder target;

  public SizesAdapter$ViewHolder_ViewBinding(SizesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sizeText = Utils.findRequiredViewAsType(source, R.id.text, "field 'sizeText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.size_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SizesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeText = null;
    target.itemLayout = null;
  }
}
