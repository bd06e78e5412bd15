/*
 * Shows the transaction history and forwards the user's filter choices to TransactionPresenter.
 * The presenter sends back the shown list, the filter label and the filter buttons' visibility
 * through the TransactionView methods. Injection builds a TransactionComponent and keeps it for
 * FilterSortDialog. The period comes from FilterDialog's callback, while types and order are
 * changed by FilterSortDialog in the stored filter model; both end with the presenter recomputing
 * the list. The period is saved in the instance state and given back to the presenter in
 * onViewCreated, before super.onViewCreated runs.
 */
package com.talronor.clm.mobileapp.transaction.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;
import com.talronor.clm.mobileapp.filter.view.FilterSortDialog;
import com.talronor.clm.mobileapp.transaction.di.DaggerTransactionComponent;
import com.talronor.clm.mobileapp.transaction.di.TransactionComponent;
import com.talronor.clm.mobileapp.transaction.di.TransactionModule;
import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The member's transaction history, inside the bottom navigation. The filter button opens
 * FilterDialog for the period; the second button opens FilterSortDialog for types and order.
 */
public class TransactionFragment extends BaseFragmentSingleActivity<TransactionPresenter, TransactionView>
        implements TransactionView, FilterDialog.FilterSetCallback {

    /**
     * The period FilterDialog offers and hands back: every transaction, or those of the last day,
     * 7 days or 30 days. Serializable as an enum, so it travels in the dialog's arguments and in
     * this fragment's saved state.
     */
    public enum TransactionFilterState {
        /**
         * Each constant holds its label's string resource for renderFilterState. Constants are
         * serialized by name, so renaming one stops a state saved under the old name from
         * restoring.
         */
        ALL(R.string.transactions_filter_all),
        DAY(R.string.transactions_filter_day),
        WEEK(R.string.transactions_filter_week),
        MONTH(R.string.transactions_filter_month);

        @StringRes
        private final int labelId;

        TransactionFilterState(@StringRes int labelId) {
            this.labelId = labelId;
        }

        @StringRes
        public int getLabelId() {
            return labelId;
        }
    }

    /**
     * Bundle key written by onSaveInstanceState and read in onViewCreated.
     */
    private static final String FILTER_STATE_KEY = "transactionFilterState";
    /**
     * Request code passed with setTargetFragment when FilterSortDialog is shown.
     */
    private static final int FILTER_SORT_REQUEST = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.transactions_list)
    RecyclerView transactionsList;

    @BindView(R.id.no_item_indicator)
    NoItemIndicator noItemIndicator;

    @BindView(R.id.transactions_filter_label)
    TextView filterLabel;

    @BindView(R.id.transactions_filter_button)
    View filterButton;

    @BindView(R.id.transactions_type_button)
    View typeButton;

    @Inject
    TransactionPresenter presenter;

    @Inject
    TransactionAdapter adapter;

    /**
     * Kept so that FilterSortDialog, shown with this fragment as target, is injected with the same
     * presenter.
     */
    private TransactionComponent transactionComponent;

    @Override
    protected void initInjection() {
        // Built on the activity's component, so the presenter and adapter come from this graph;
        // getTransactionComponent returns null until this runs.
        transactionComponent = DaggerTransactionComponent.builder()
                .applicationComponent(getActivityComponent())
                .transactionModule(new TransactionModule())
                .build();
        transactionComponent.inject(this);
    }

    public TransactionComponent getTransactionComponent() {
        return transactionComponent;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.TRANSACTION;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transactions;
    }

    @Override
    protected TransactionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The instanceof test also rejects a missing key or a value of another type, so only a
        // real saved period is restored. For example, WEEK saved before recreation goes back into
        // the presenter's period subject.
        if (savedInstanceState != null
                && savedInstanceState.getSerializable(FILTER_STATE_KEY) instanceof TransactionFilterState) {
            presenter.onFilterSet((TransactionFilterState) savedInstanceState.getSerializable(FILTER_STATE_KEY));
        }

        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.omv_nav_transactions));

        transactionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        transactionsList.setAdapter(adapter);

        // Hidden until the first showTransactions call tells whether the list is empty.
        noItemIndicator.setVisibility(View.GONE);

        // The views are ready before the presenter gets them.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before injection the presenter is null and nothing is saved, so a restore starts at the
        // presenter's default, ALL.
        if (presenter != null) {
            outState.putSerializable(FILTER_STATE_KEY, presenter.getFilterState());
        }
    }

    /**
     * Opens FilterDialog with the period now applied as its starting choice.
     */
    @OnClick(R.id.transactions_filter_button)
    void onFilterClicked() {
        // Child manager: FilterDialog reports back to its parentFragment.
        FilterDialog.Companion.show(getChildFragmentManager(), presenter.getFilterState());
    }

    @OnClick(R.id.transactions_type_button)
    void onTypeFilterClicked() {
        // Same manager as this fragment: FilterSortDialog reaches it as its target fragment.
        if (getFragmentManager() == null) {
            // Not attached to a fragment manager, so the click does nothing.
            return;
        }
        FilterSortDialog dialog = FilterSortDialog.newInstance(FilterSortDialog.State.FILTER);
        dialog.setTargetFragment(this, FILTER_SORT_REQUEST);
        dialog.show(getFragmentManager(), FilterSortDialog.class.getSimpleName());
    }

    /**
     * FilterDialog's Done.
     */
    @Override
    public void onFilterSet(@NonNull TransactionFilterState filterState) {
        // The presenter also maps null to ALL, so this path never leaves the period empty.
        presenter.onFilterSet(filterState);
    }

    @Override
    public void showTransactions(List<Transaction> transactions, boolean filtered) {
        // Null and empty lists both show the message, and filtered picks the wording. For example,
        // the WEEK period with no match shows transactions_empty_filtered rather than
        // transactions_empty.
        if (transactions == null || transactions.isEmpty()) {
            noItemIndicator.setHeaderAndDescriptionMsg(getString(R.string.common_sorry),
                    getString(filtered ? R.string.transactions_empty_filtered : R.string.transactions_empty));
            noItemIndicator.setVisibility(View.VISIBLE);
        } else {
            noItemIndicator.setVisibility(View.GONE);
        }
        // The list reaches the adapter in every case, null and empty included.
        adapter.setList(transactions);
    }

    @Override
    public void refreshTransactions() {
        // Rebinds every row so it reads names from the presenter's replaced lookup maps; the list
        // itself is not changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilterButton(boolean show) {
        // One switch for both buttons; the filter label keeps its own visibility.
        int visibility = show ? View.VISIBLE : View.GONE;
        filterButton.setVisibility(visibility);
        typeButton.setVisibility(visibility);
    }

    @Override
    public void renderFilterState(TransactionFilterState period, int selectedTypes) {
        // A null period is shown as ALL.
        TransactionFilterState state = period == null ? TransactionFilterState.ALL : period;
        String label = getString(state.getLabelId());
        // With selected types the count is added: WEEK and 3 types format
        // transactions_filter_with_types with the week label and 3. With no types selected, only
        // the period label shows.
        if (selectedTypes > 0) {
            label = getString(R.string.transactions_filter_with_types, label, selectedTypes);
        }
        filterLabel.setText(label);
    }
}
