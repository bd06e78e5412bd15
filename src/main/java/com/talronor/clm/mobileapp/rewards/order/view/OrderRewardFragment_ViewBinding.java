/*
 * Connects an OrderRewardFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes check box changes and three button
 * clicks to the fragment's handler methods. The four view fields keep the views that received
 * listeners so that unbind can detach them. unbind works once: it clears the fragment's view
 * fields and listeners, and a second call throws IllegalStateException.
 */
package com.talronor.clm.mobileapp.rewards.order.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class OrderRewardFragment_ViewBinding implements Unbinder {
  private OrderRewardFragment target;

  /**
   * This and the next three fields hold the order_now, plus, minus and points_check views, as
   * assigned in the constructor, so that unbind can remove their listeners.
   */
  private View view2131231213;

  private View view2131231229;

  private View view2131231146;

  private View view2131231232;

  public OrderRewardFragment_ViewBinding(final OrderRewardFragment target, View source) {
    this.target = target;

    View view;
    // The string argument names the field or method in the error raised when the view is absent or
    // of the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.summaryTV = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryTV'", TextView.class);
    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.points, "field 'pointsTV'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountTV'", TextView.class);
    // The check box is both a field and a listener source, so it is first held as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.points_check, "field 'pointsCheckBox' and method 'onCheckedChanged'");
    target.pointsCheckBox = Utils.castView(view, R.id.points_check, "field 'pointsCheckBox'", AppCompatCheckBox.class);
    view2131231232 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(isChecked);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image_reward, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_now, "method 'onOrderClick'");
    view2131231213 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeated
    // taps are not all delivered to the handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.plus, "method 'onPlusClick'");
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPlusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.minus, "method 'onMinusClick'");
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMinusClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderRewardFragment target = this.target;
    // A null target means unbind already ran, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.summaryTV = null;
    target.pointsTV = null;
    target.amountTV = null;
    target.pointsCheckBox = null;
    target.image = null;

    ((CompoundButton) view2131231232).setOnCheckedChangeListener(null);
    view2131231232 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
  }
}
