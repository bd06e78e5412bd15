/*
 * Binds MoreFragment's toolbar and list fields to views looked up by id in a source view, and
 * clears them again in unbind.
 */
package com.talronor.clm.mobileapp.menu.more.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.moreMenu = Utils.findRequiredViewAsType(source, R.id.more_menu, "field 'moreMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.moreMenu = null;
  }
}
