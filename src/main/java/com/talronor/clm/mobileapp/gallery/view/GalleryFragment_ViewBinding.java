/*
 * Binds GalleryFragment's pager and both indicators to views under the given source view, failing
 * on any missing id, and clears them again in unbind.
 */
package com.talronor.clm.mobileapp.gallery.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

import me.relex.circleindicator.CircleIndicator;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  /**
   * There is no one-argument constructor, so the caller must pass the fragment's root view as
   * source.
   */
  @UiThread
  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_members, "field 'indicator'", CircleIndicator.class);
    target.indicator_Guest = Utils.findRequiredViewAsType(source, R.id.indicator_non_members, "field 'indicator_Guest'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
    target.indicator_Guest = null;
  }
}
