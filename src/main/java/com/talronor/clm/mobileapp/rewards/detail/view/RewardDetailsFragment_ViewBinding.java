/*
 * Binds the fragment's views with ButterKnife. The constructor looks up each annotated view by id
 * in source, casts it and stores it in the fragment, then attaches click handlers to the reward
 * image and the order button. unbind reverses this by clearing the fields and both click
 * listeners, so the views stop calling into the fragment.
 */
package com.talronor.clm.mobileapp.rewards.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class RewardDetailsFragment_ViewBinding implements Unbinder {
  private RewardDetailsFragment target;

  private View imageRewardView;

  private View orderNowView;

  public RewardDetailsFragment_ViewBinding(final RewardDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type; the quoted text names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_reward, "field 'image' and method 'onImageClicked'");
    target.image = Utils.castView(view, R.id.image_reward, "field 'image'", ImageView.class);
    imageRewardView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap calls onImageClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClicked();
      }
    });
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    target.labelPoints = Utils.findRequiredViewAsType(source, R.id.label_points, "field 'labelPoints'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", AppCompatRatingBar.class);
    view = Utils.findRequiredView(source, R.id.order_now, "method 'onOrderClicked'");
    orderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RewardDetailsFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.description = null;
    target.image = null;
    target.points = null;
    target.labelPoints = null;
    target.ratingBar = null;

    // The clicked views are kept in fields so their listeners, which hold the fragment, can be
    // cleared here.
    imageRewardView.setOnClickListener(null);
    imageRewardView = null;
    orderNowView.setOnClickListener(null);
    orderNowView = null;
  }
}
