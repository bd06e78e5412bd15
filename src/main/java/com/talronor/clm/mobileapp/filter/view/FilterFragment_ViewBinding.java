/*
 * Binds the fragment's RecyclerView field to filters_rv. unbind clears that field once; a second
 * unbind throws IllegalStateException.
 */
package com.talronor.clm.mobileapp.filter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks filters_rv or if that view is not a RecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.filters_rv, "field 'mList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
