/*
 * Connects a TransactionFragment to its layout. The constructor looks up six views by id into the
 * fragment's fields and wires the filter and type buttons to the fragment's handlers; unbind
 * undoes both. A binding is used once: construct it with the fragment and the root view, then call
 * unbind when the view goes away. After that, the fragment's view fields are null and the buttons
 * no longer call back.
 */
package com.talronor.clm.mobileapp.transaction.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;

/**
 * Binds the fragment's views and its two click handlers, and keeps each clickable view so unbind
 * can remove its listener.
 */
public class TransactionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the marker that the bindings are already cleared.
   */
  private TransactionFragment target;

  /**
   * The filter button, kept so unbind can remove its click listener.
   */
  private View view7f080301;

  /**
   * The type button, kept for the same reason.
   */
  private View view7f080302;

  /**
   * Every lookup is required. A missing or wrongly typed view throws at bind time.
   */
  public TransactionFragment_ViewBinding(final TransactionFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.transactionsList = Utils.findRequiredViewAsType(source, R.id.transactions_list, "field 'transactionsList'", RecyclerView.class);
    target.noItemIndicator = Utils.findRequiredViewAsType(source, R.id.no_item_indicator, "field 'noItemIndicator'", NoItemIndicator.class);
    target.filterLabel = Utils.findRequiredViewAsType(source, R.id.transactions_filter_label, "field 'filterLabel'", TextView.class);
    // The field is a plain View, so the untyped lookup is used. The description names both the
    // field and the handler so that a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.transactions_filter_button, "field 'filterButton' and method 'onFilterClicked'");
    target.filterButton = view;
    view7f080301 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap calls onFilterClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transactions_type_button, "field 'typeButton' and method 'onTypeFilterClicked'");
    target.typeButton = view;
    view7f080302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTypeFilterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of running again.
    TransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.transactionsList = null;
    target.noItemIndicator = null;
    target.filterLabel = null;
    target.filterButton = null;
    target.typeButton = null;

    // Removing the listeners stops the buttons from calling into a fragment whose view fields are
    // already null.
    view7f080301.setOnClickListener(null);
    view7f080301 = null;
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
  }
}
