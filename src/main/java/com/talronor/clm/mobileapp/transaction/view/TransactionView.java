package com.talronor.clm.mobileapp.transaction.view;

import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface TransactionView extends BaseView {

    /**
     * The list after the filter. filtered tells whether any filter is active, so an empty list can
     * say "nothing matches" rather than "nothing yet".
     */
    void showTransactions(List<Transaction> transactions, boolean filtered);

    /**
     * Rebinds the shown rows, after the names of types or places have changed.
     */
    void refreshTransactions();

    /**
     * Shows or hides the filter buttons.
     */
    void showFilterButton(boolean show);

    /**
     * Shows the applied period and how many types are selected (0: every type).
     */
    void renderFilterState(TransactionFragment.TransactionFilterState period, int selectedTypes);
}
