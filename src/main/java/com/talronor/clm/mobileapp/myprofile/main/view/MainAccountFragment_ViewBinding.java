/*
 * Attaches the views of a MainAccountFragment layout to the fragment's fields and wires twelve
 * clickable views to its handler methods, using Butterknife. The constructor finds each view under
 * the source root by resource id. A missing view, or one of the wrong type, makes Utils throw
 * IllegalStateException, and the message names the field or method. Every view that gets a
 * listener is also kept in a private field. unbind nulls the fragment's fields, then uses those
 * private fields to detach the listeners; it is meant to run once per binding, because it clears
 * target first and a second call throws.
 */
package com.talronor.clm.mobileapp.myprofile.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class MainAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields and handlers are bound; unbind sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  private MainAccountFragment target;

  /**
   * This field and the eleven below each hold one view that received a click listener, kept only
   * so unbind can find it again and remove the listener.
   */
  private View view7f0802b4;

  private View view7f080042;

  private View view7f0800e6;

  private View view7f08019f;

  private View view7f0802b5;

  private View view7f08008b;

  private View view7f080195;

  private View view7f0800b8;

  private View view7f0802cc;

  private View view7f0802b8;

  private View view7f080204;

  private View view7f0802b7;

  /**
   * source must be the root whose subtree holds every id looked up below; fragment fields are
   * assigned as each lookup succeeds, so an exception partway through leaves the earlier fields
   * already set.
   */
  public MainAccountFragment_ViewBinding(final MainAccountFragment target, View source) {
    this.target = target;

    View view;
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.account_photo, "field 'profilePicture'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    // A view that is both a field and a click target is found once untyped and then cast, so the
    // fragment field, the stored reference and the listener all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.address_account, "field 'address_account' and method 'onAddressAccClick'");
    target.address_account = Utils.castView(view, R.id.address_account, "field 'address_account'", TextView.class);
    view7f080042 = view;
    // DebouncingOnClickListener forwards to doClick and drops a click that arrives while an
    // earlier debounced click is still being handled, so a quick double tap triggers the fragment
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressAccClick();
      }
    });
    target.versionNumber = Utils.findRequiredViewAsType(source, R.id.ver_number, "field 'versionNumber'", TextView.class);
    target.lastUpdate = Utils.findRequiredViewAsType(source, R.id.last_update, "field 'lastUpdate'", TextView.class);
    target.closeAccountImage = Utils.findRequiredViewAsType(source, R.id.ic_close_account, "field 'closeAccountImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_close_account, "field 'closeAccountText' and method 'onCloseAccountClick'");
    target.closeAccountText = Utils.castView(view, R.id.text_close_account, "field 'closeAccountText'", TextView.class);
    view7f0802b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_account_arrow, "field 'closeAccountArrowImage' and method 'onCloseAccountArrowClick'");
    target.closeAccountArrowImage = Utils.castView(view, R.id.close_account_arrow, "field 'closeAccountArrowImage'", ImageView.class);
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseAccountArrowClick();
      }
    });
    // The divider is bound as a plain View with no cast, so any view type with this id is
    // accepted.
    target.closeAccountDivider = Utils.findRequiredView(source, R.id.divider6, "field 'closeAccountDivider'");
    // From here on the views are bound only for clicks: no fragment field points at them, only the
    // private references kept for unbind.
    view = Utils.findRequiredView(source, R.id.location_arrow, "method 'onAddressClick'");
    view7f080195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_arrow, "method 'onTransactionClick'");
    view7f0802cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransactionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_transaction, "method 'onTransactionTextClick'");
    view7f0802b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransactionTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_photo, "method 'onEditPhotoClicked'");
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditPhotoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.data_contact_layout, "method 'onInfoClicked'");
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.preferences_arrow, "method 'onPreferencesClick'");
    view7f080204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferencesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_preferences, "method 'onPreferencesTextClick'");
    view7f0802b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferencesTextClick();
      }
    });
    // Both this text and medium_arrow below call onMediumClick, so either tap reaches the same
    // handler.
    view = Utils.findRequiredView(source, R.id.text_attach_medium, "method 'onMediumClick'");
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMediumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.medium_arrow, "method 'onMediumClick'");
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMediumClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // fragment's fields after the binding has already marked itself unbound.
    MainAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.toolbar = null;
    target.name = null;
    target.login = null;
    target.email = null;
    target.address_account = null;
    target.versionNumber = null;
    target.lastUpdate = null;
    target.closeAccountImage = null;
    target.closeAccountText = null;
    target.closeAccountArrowImage = null;
    target.closeAccountDivider = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, so a view that
    // outlives the fragment no longer keeps it reachable or calls into it.
    view7f080042.setOnClickListener(null);
    view7f080042 = null;
    view7f0802b5.setOnClickListener(null);
    view7f0802b5 = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
    view7f0802cc.setOnClickListener(null);
    view7f0802cc = null;
    view7f0802b8.setOnClickListener(null);
    view7f0802b8 = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f080204.setOnClickListener(null);
    view7f080204 = null;
    view7f0802b7.setOnClickListener(null);
    view7f0802b7 = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
  }
}
