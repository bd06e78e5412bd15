/*
 * Binds the four views of one reward row to the view holder's fields by layout id and clears them
 * again on unbind. Each lookup in the constructor fails, naming the field, if the view is missing
 * or has another type. unbind works once; a second call throws IllegalStateException.
 */
package com.talronor.clm.mobileapp.rewards.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class RewardsAdapter$RewardsViewHolder_ViewBinding implements Unbinder {
  private RewardsAdapter.RewardsViewHolder target;

  @UiThread
  public RewardsAdapter$RewardsViewHolder_ViewBinding(RewardsAdapter.RewardsViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image_reward, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_reward, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow_reward, "field 'arrow'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsAdapter.RewardsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields are nulled, so any repeat call fails the
    // check above.
    this.target = null;

    target.image = null;
    target.title = null;
    target.arrow = null;
    target.ratingBar = null;
  }
}
