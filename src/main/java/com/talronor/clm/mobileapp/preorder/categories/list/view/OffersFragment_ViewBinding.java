/*
 * ButterKnife binding for OffersFragment. The constructor looks up each annotated view in the
 * given root and assigns it to the fragment's field. unbind clears those fields again, and can run
 * only once per binding.
 */
package com.talronor.clm.mobileapp.preorder.categories.list.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;
import com.talronor.clm.mobileapp.searchpanel.SearchPanel;

public class OffersFragment_ViewBinding implements Unbinder {
  private OffersFragment target;

  public OffersFragment_ViewBinding(OffersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.filterState = Utils.findRequiredViewAsType(source, R.id.filter_state, "field 'filterState'", TextView.class);
    target.searchPanel = Utils.findRequiredViewAsType(source, R.id.search_panel, "field 'searchPanel'", SearchPanel.class);
    target.noItemIndicator = Utils.findRequiredViewAsType(source, R.id.no_item_indicator, "field 'noItemIndicator'", NoItemIndicator.class);
  }

  @Override
  public void unbind() {
    OffersFragment target = this.target;
    // A second unbind call throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to views that belong to the destroyed
    // layout.
    target.mRecyclerView = null;
    target.toolbar = null;
    target.filterState = null;
    target.searchPanel = null;
    target.noItemIndicator = null;
  }
}
