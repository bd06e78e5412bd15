/*
 * Binds the fragment's fields and click handlers to views in the inflated layout, and clears them
 * again on unbind. The constructor looks up each view by id, failing when a required view is
 * absent or of the wrong type. It keeps the two clickable views so their listeners can be removed
 * later. unbind can succeed only once per binding.
 */
package com.talronor.clm.mobileapp.offer.details.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class OfferDetailsFragment_ViewBinding implements Unbinder {
  private OfferDetailsFragment target;

  private View imageClickView;

  private View acceptButtonClickView;

  public OfferDetailsFragment_ViewBinding(final OfferDetailsFragment target, View source) {
    this.target = target;

    target.mDetailsView = Utils.findRequiredView(source, R.id.offer_details, "field 'mDetailsView'");
    // The same view serves as the mImage field and as the click source for onImageClicked; the
    // description string is used in the failure message when the view is missing.
    View view = Utils.findRequiredView(source, R.id.offer_details_image, "field 'mImage' and method 'onImageClicked'");
    target.mImage = Utils.castView(view, R.id.offer_details_image, "field 'mImage'", ImageView.class);
    imageClickView = view;
    // A debouncing listener ignores rapid repeat clicks, so a quick double tap triggers the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClicked();
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.offer_details_name, "field 'mTitleText'", TextView.class);
    target.mDescView = Utils.findRequiredViewAsType(source, R.id.offer_details_description, "field 'mDescView'", WebView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.offer_play, "field 'playButton'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.offerDate = Utils.findRequiredViewAsType(source, R.id.offer_details_date, "field 'offerDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offer_details_accept_button, "field 'mAcceptButton' and method 'onAcceptButtonClicked'");
    target.mAcceptButton = Utils.castView(view, R.id.offer_details_accept_button, "field 'mAcceptButton'", Button.class);
    acceptButtonClickView = view;
    // Debouncing here also keeps a double tap from starting two accept requests through the
    // presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAcceptButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfferDetailsFragment target = this.target;
    // A second call throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailsView = null;
    target.mImage = null;
    target.mTitleText = null;
    target.mDescView = null;
    target.playButton = null;
    target.toolbar = null;
    target.offerDate = null;
    target.mAcceptButton = null;

    // The listeners are removed so these views stop referring to the fragment through the
    // anonymous listener classes.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    acceptButtonClickView.setOnClickListener(null);
    acceptButtonClickView = null;
  }
}
