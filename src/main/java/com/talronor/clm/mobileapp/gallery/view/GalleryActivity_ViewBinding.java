/*
 * Binds GalleryActivity's annotated fields to views found under a source view, which is the decor
 * view by default. It also attaches a debounced back-button listener that calls onBackClicked, and
 * unbind clears the fields and that listener.
 */
package com.talronor.clm.mobileapp.gallery.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

import me.relex.circleindicator.CircleIndicator;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  /**
   * Keeps the back-button view so unbind can remove the listener it was given.
   */
  private View view7f080053;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has another type, and the quoted field
    // name appears in the message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.images_pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_members, "field 'indicator'", CircleIndicator.class);
    target.indicator_Guest = Utils.findRequiredViewAsType(source, R.id.indicator_non_members, "field 'indicator_Guest'", CircleIndicator.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    view7f080053 = view;
    // DebouncingOnClickListener drops clicks that come too soon after one already handled, so
    // rapid taps go back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
    target.indicator_Guest = null;
    target.toolbar = null;
    target.title = null;

    view7f080053.setOnClickListener(null);
    view7f080053 = null;
  }
}
