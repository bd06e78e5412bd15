/*
 * Connects BannerListFragment's view fields to the views in an inflated layout and clears them
 * again: the constructor finds each view by id and casts it, and unbind sets those fields back to
 * null. A binding can be unbound only once.
 */
package com.talronor.clm.pointshub.ui.banner_list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;

public class BannerListFragment_ViewBinding implements Unbinder {
  private BannerListFragment target;

  @UiThread
  public BannerListFragment_ViewBinding(BannerListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the
    // layout must contain all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_banner_list_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_banner_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noItemIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_banner_list_no_item_indicator, "field 'noItemIndicator'", NoItemIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerListFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.noItemIndicator = null;
  }
}
