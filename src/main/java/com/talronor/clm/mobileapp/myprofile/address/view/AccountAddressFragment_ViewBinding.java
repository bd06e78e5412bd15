/*
 * Wires the fragment's fields to views in the inflated layout and connects the save button to
 * saveCustomer. The constructor looks up each view by id and assigns it to its field. unbind later
 * nulls those fields and detaches the click listener. The two must be called in that order: a
 * second unbind finds target already null and throws IllegalStateException.
 */
package com.talronor.clm.mobileapp.myprofile.address.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class AccountAddressFragment_ViewBinding implements Unbinder {
  private AccountAddressFragment target;

  /**
   * Keeps the save button after binding, so unbind can remove its click listener even after
   * target.save has been cleared.
   */
  private View view7f080069;

  public AccountAddressFragment_ViewBinding(AccountAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has the wrong type. A layout change that drops one of these views fails here, at
    // bind time.
    target.titleAddress = Utils.findRequiredViewAsType(source, R.id.step_contactData, "field 'titleAddress'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", EditText.class);
    target.moreInfo = Utils.findRequiredViewAsType(source, R.id.more_adress, "field 'moreInfo'", EditText.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zipCode, "field 'zipCode'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", EditText.class);
    target.label_street = Utils.findRequiredViewAsType(source, R.id.label_street, "field 'label_street'", TextView.class);
    target.label_zipCode = Utils.findRequiredViewAsType(source, R.id.label_zipCode, "field 'label_zipCode'", TextView.class);
    target.label_city = Utils.findRequiredViewAsType(source, R.id.label_city, "field 'label_city'", TextView.class);
    target.label_country = Utils.findRequiredViewAsType(source, R.id.label_country, "field 'label_country'", TextView.class);
    target.label_streetNumber = Utils.findRequiredViewAsType(source, R.id.label_number_address, "field 'label_streetNumber'", TextView.class);
    target.streetNumber = Utils.findRequiredViewAsType(source, R.id.number_address, "field 'streetNumber'", TextView.class);
    // One lookup serves both the save field and the click handler, so the cast below reuses this
    // view.
    view = Utils.findRequiredView(source, R.id.button_save, "field 'save' and method 'saveCustomer'");
    target.save = Utils.castView(view, R.id.button_save, "field 'save'", Button.class);
    view7f080069 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one's
    // handling has finished. Combined with disabling save during progress, this keeps repeated
    // taps from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveCustomer();
      }
    });
  }

  @Override
  public void unbind() {
    AccountAddressFragment target = this.target;
    // After the first unbind, target is null, so a repeated unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleAddress = null;
    target.toolbar = null;
    target.street = null;
    target.moreInfo = null;
    target.zipCode = null;
    target.city = null;
    target.country = null;
    target.label_street = null;
    target.label_zipCode = null;
    target.label_city = null;
    target.label_country = null;
    target.label_streetNumber = null;
    target.streetNumber = null;
    target.save = null;

    // Removing the listener drops the anonymous class's reference to the fragment held through
    // target.
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
  }
}
