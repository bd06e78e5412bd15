/*
 * Binds the image view of a ColorsAdapter row by looking it up by id in the row and assigning it
 * to the holder. unbind clears it again and throws if the bindings were already cleared.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class ColorsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColorsAdapter.ViewHolder target;

  public ColorsAdapter$ViewHolder_ViewBinding(ColorsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColorsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
