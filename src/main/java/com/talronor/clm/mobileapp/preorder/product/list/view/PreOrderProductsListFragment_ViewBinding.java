/*
 * Binds the fragment's five annotated view fields to views found by id in the given root. It then
 * clears them again on `unbind`. A missing view or wrong type fails at bind time, not later on
 * first use.
 */
package com.talronor.clm.mobileapp.preorder.product.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class PreOrderProductsListFragment_ViewBinding implements Unbinder {
  private PreOrderProductsListFragment target;

  public PreOrderProductsListFragment_ViewBinding(PreOrderProductsListFragment target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.header_backgroud = Utils.findRequiredViewAsType(source, R.id.header_pre_order, "field 'header_backgroud'", ImageView.class);
    target.name_header = Utils.findRequiredViewAsType(source, R.id.header_pre_order_name, "field 'name_header'", TextView.class);
    target.productslist = Utils.findRequiredViewAsType(source, R.id.list_products, "field 'productslist'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.pre_order_background, "field 'background'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreOrderProductsListFragment target = this.target;
    // `unbind` may run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's null check in `renderHeader` guards against.
    target.header_backgroud = null;
    target.name_header = null;
    target.productslist = null;
    target.toolbar = null;
    target.background = null;
  }
}
