/*
 * Attaches a debounced click listener to the exit view that calls onExitClicked, and throws if the
 * layout has no view with that id. unbind detaches the listener and may run only once; a second
 * call throws IllegalStateException.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class ReservationSuccessfulDialog_ViewBinding implements Unbinder {
  private ReservationSuccessfulDialog target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View view7f0800ff;

  public ReservationSuccessfulDialog_ViewBinding(final ReservationSuccessfulDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit, "method 'onExitClicked'");
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
