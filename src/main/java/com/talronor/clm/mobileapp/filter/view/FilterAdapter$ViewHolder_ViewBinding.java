/*
 * Wires one filter row. The constructor finds the name text and the switch by id and stores them
 * in the holder's fields. It also attaches a debounced click listener to the row container that
 * calls onFilterContainerClicked. unbind undoes each of these.
 */
package com.talronor.clm.mobileapp.filter.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  /**
   * Holds the container view so that unbind can detach its listener.
   */
  private View view7f080111;

  public FilterAdapter$ViewHolder_ViewBinding(final FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'mName'", TextView.class);
    target.switchFilter = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'switchFilter'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.filter_container, "method 'onFilterContainerClicked'");
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.switchFilter = null;

    view7f080111.setOnClickListener(null);
    view7f080111 = null;
  }
}
