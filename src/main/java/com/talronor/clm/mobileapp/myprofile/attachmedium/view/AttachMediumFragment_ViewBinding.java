/*
 * Connects AttachMediumFragment to views found under a given root. It fills the toolbar, CVV and
 * card fields, and sends save-button clicks to addCreditCardClick. unbind reverses all of it. Each
 * required lookup throws if the id is missing or the view has the wrong type. The button reference
 * is kept so its listener can be removed later.
 */
package com.talronor.clm.mobileapp.myprofile.attachmedium.view;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class AttachMediumFragment_ViewBinding implements Unbinder {
  private AttachMediumFragment target;

  private View buttonSave;

  public AttachMediumFragment_ViewBinding(final AttachMediumFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ccv = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'ccv'", EditText.class);
    target.creditCard = Utils.findRequiredViewAsType(source, R.id.credit_card, "field 'creditCard'", EditText.class);
    // The description text appears only in the exception thrown when the save button id is not
    // found under the root.
    view = Utils.findRequiredView(source, R.id.button_save, "method 'addCreditCardClick'");
    buttonSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addCreditCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    AttachMediumFragment target = this.target;
    // Binding can be undone only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ccv = null;
    target.creditCard = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so a later click
    // cannot call into an unbound fragment.
    buttonSave.setOnClickListener(null);
    buttonSave = null;
  }
}
