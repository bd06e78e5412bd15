/*
 * Finds each child view of a ProductDetails by id and stores it in the matching field. It throws
 * an error naming the field when a view is missing or has the wrong type. The reserve view also
 * gets a debounced listener that calls onReserveClicked, and that view is kept so unbind can
 * detach the listener. unbind clears every field and may run only once.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class ProductDetails_ViewBinding implements Unbinder {
  private ProductDetails target;

  private View view7f080223;

  /**
   * Searches within the target itself, which fits a custom view whose children lie inside it.
   */
  public ProductDetails_ViewBinding(ProductDetails target) {
    this(target, target);
  }

  public ProductDetails_ViewBinding(final ProductDetails target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", WebView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.colors = Utils.findRequiredViewAsType(source, R.id.colors_list, "field 'colors'", RecyclerView.class);
    target.descriptionProduct = Utils.findRequiredViewAsType(source, R.id.description_product, "field 'descriptionProduct'", TextView.class);
    target.sizes = Utils.findRequiredViewAsType(source, R.id.sizes_list, "field 'sizes'", RecyclerView.class);
    // One lookup serves both the reserve field and its click method, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.reserve, "field 'reserve' and method 'onReserveClicked'");
    target.reserve = Utils.castView(view, R.id.reserve, "field 'reserve'", Button.class);
    view7f080223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReserveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetails target = this.target;
    // target is cleared first, so any second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.description = null;
    target.details = null;
    target.price = null;
    target.colors = null;
    target.descriptionProduct = null;
    target.sizes = null;
    target.reserve = null;

    // Detaching the listener stops a tap after unbind from reaching the cleared target.
    view7f080223.setOnClickListener(null);
    view7f080223 = null;
  }
}
