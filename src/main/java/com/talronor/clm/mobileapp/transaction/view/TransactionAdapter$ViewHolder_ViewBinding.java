/*
 * Binds the four TextViews of a transaction row into a TransactionAdapter.ViewHolder by id,
 * looking each one up in the row view, and sets them back to null in unbind(). The binding keeps
 * the holder only until unbind.
 */
package com.talronor.clm.mobileapp.transaction.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class TransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TransactionAdapter.ViewHolder target;

    /**
     * Throws if list_item_transaction lacks one of the four TextViews, or one is of another type.
     */
    public TransactionAdapter$ViewHolder_ViewBinding(TransactionAdapter.ViewHolder target, View source) {
        this.target = target;

        // The field description is what the exception message names when a view is missing or of
        // the wrong type.
        target.date = Utils.findRequiredViewAsType(source, R.id.transaction_date, "field 'date'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.transaction_description, "field 'description'", TextView.class);
        target.partner = Utils.findRequiredViewAsType(source, R.id.transaction_partner, "field 'partner'", TextView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.transaction_points, "field 'points'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionAdapter.ViewHolder target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first marks the binding as used, and the local copy still
            // reaches the holder's fields.
            this.target = null;
            target.date = null;
            target.description = null;
            target.partner = null;
            target.points = null;
        }
    }
}
