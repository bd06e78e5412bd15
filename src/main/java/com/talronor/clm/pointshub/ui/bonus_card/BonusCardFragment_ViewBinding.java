/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each view
 * by its id in the source view, checks it against the field's type and stores it in the fragment.
 * unbind clears every field so the fragment no longer holds references to the views.
 */
package com.talronor.clm.pointshub.ui.bonus_card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;

/**
 * Keeps the fragment it bound so unbind can find it, and sets that reference to null to mark the
 * bindings as cleared.
 */
public class BonusCardFragment_ViewBinding implements Unbinder {
  private BonusCardFragment target;

  @UiThread
  public BonusCardFragment_ViewBinding(BonusCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.partnerView = Utils.findRequiredViewAsType(source, R.id.fragment_bonus_card_image_layout, "field 'partnerView'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.fragment_bonus_card_image, "field 'image'", ImageView.class);
    // divider is a plain View, so it is looked up without a type check.
    target.divider = Utils.findRequiredView(source, R.id.fragment_bonus_card_divider, "field 'divider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_bonus_card_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.fragment_bonus_reward_footer, "field 'footerView'", FrameLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fragment_bonus_reward_footer_description, "field 'description'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.fragment_bonus_reward_footer_reward, "field 'reward'", ImageView.class);
    target.noItemIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_bonus_reward_no_item_indicator, "field 'noItemIndicator'", NoItemIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusCardFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind fails at the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.partnerView = null;
    target.image = null;
    target.divider = null;
    target.recyclerView = null;
    target.footerView = null;
    target.description = null;
    target.reward = null;
    target.noItemIndicator = null;
  }
}
