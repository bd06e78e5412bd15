/*
 * Looks up each of the header's seven child views by id in a source view and assigns them to the
 * header's fields; unbind sets all seven back to null. The one-argument constructor uses the
 * header itself as the source.
 */
package com.talronor.clm.mobileapp.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class ProfileDataHeader_ViewBinding implements Unbinder {
  private ProfileDataHeader target;

  public ProfileDataHeader_ViewBinding(ProfileDataHeader target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type, and the error
   * message names the field.
   */
  public ProfileDataHeader_ViewBinding(ProfileDataHeader target, View source) {
    this.target = target;

    target.accountName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'accountName'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.head_points, "field 'points'", TextView.class);
    target.cardNr = Utils.findRequiredViewAsType(source, R.id.head_card_number, "field 'cardNr'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tv3'", TextView.class);
    target.photoAccount = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'photoAccount'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.ic_photo_profile, "field 'photo'", ImageView.class);
  }

  /**
   * target is cleared on the first call, so a second unbind throws IllegalStateException instead
   * of nulling the fields again.
   */
  @Override
  public void unbind() {
    ProfileDataHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountName = null;
    target.points = null;
    target.cardNr = null;
    target.tv2 = null;
    target.tv3 = null;
    target.photoAccount = null;
    target.photo = null;
  }
}
