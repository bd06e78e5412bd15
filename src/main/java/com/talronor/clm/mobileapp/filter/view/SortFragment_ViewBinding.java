/*
 * Binds SortFragment's switch and name fields to views under a source view and sends clicks on the
 * container to onFilterContainerClicked; unbind undoes all three. The constructor throws if any of
 * the three ids is missing or has the wrong view type.
 */
package com.talronor.clm.mobileapp.filter.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  private View view13ed;

  public SortFragment_ViewBinding(final SortFragment target, View source) {
    this.target = target;

    View view;
    target.switchFilter = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'switchFilter'", SwitchCompat.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_container, "method 'onFilterContainerClicked'");
    view13ed = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap reaches the
    // presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SortFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves switchFilter null after unbinding, which is the case setSortState guards against.
    target.switchFilter = null;
    target.name = null;

    // Removing the listener stops the container view from holding the fragment through the click
    // callback.
    view13ed.setOnClickListener(null);
    view13ed = null;
  }
}
