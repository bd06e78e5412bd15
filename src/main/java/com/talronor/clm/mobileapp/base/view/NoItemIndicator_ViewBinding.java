/*
 * ButterKnife binding for NoItemIndicator: construction fills the target's image and text fields
 * from a view tree, and unbind clears them and drops the target reference.
 */
package com.talronor.clm.mobileapp.base.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class NoItemIndicator_ViewBinding implements Unbinder {
  private NoItemIndicator target;

  @UiThread
  public NoItemIndicator_ViewBinding(NoItemIndicator target) {
    // The target itself is the root searched for ids, as when a custom view binds its own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public NoItemIndicator_ViewBinding(NoItemIndicator target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not of the requested type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    NoItemIndicator target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.image = null;
    target.text = null;
  }
}
