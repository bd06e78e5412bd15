/*
 * Finds the form's first name, last name, email and location views by id and stores them in the
 * dialog's fields. It throws when a view is missing or has the wrong type. No click listeners are
 * set here. unbind clears the four fields and throws IllegalStateException if called a second
 * time.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.view.SelectEditText;
import com.google.android.material.textfield.TextInputEditText;

public class ReserveProductDialog_ViewBinding implements Unbinder {
  private ReserveProductDialog target;

  public ReserveProductDialog_ViewBinding(ReserveProductDialog target, View source) {
    this.target = target;

    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstName'", TextInputEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastName'", TextInputEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.locationsselect, "field 'location'", SelectEditText.class);
  }

  @Override
  public void unbind() {
    ReserveProductDialog target = this.target;
    // Clearing target before the fields makes this binding usable for a single unbind only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.location = null;
  }
}
