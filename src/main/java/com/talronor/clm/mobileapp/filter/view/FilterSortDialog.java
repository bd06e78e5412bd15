/*
 * Shows a dialog with two tabs, sort and filter, each a fragment that writes its own changes as
 * they are made. The dialog itself only opens on the requested tab, offers a reset through the
 * transaction presenter, and closes. The requested State travels in the arguments bundle. The
 * presenter is injected from the target fragment's component, so callers must set a
 * TransactionFragment as target before the dialog is created.
 */
package com.talronor.clm.mobileapp.filter.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FilterSortDialog extends DialogFragment {

    /**
     * This is the key under which newInstance stores the State argument.
     */
    public static final String FILTER_SORT_REWARDS_KEY = "FilterSortDialog";

    public enum State {
        FILTER, SORT
    }

    private FilterSortPagerAdapter mAdapter;
    private ViewPager mViewPager;
    private TabLayout mSlidingTabLayout;

    State mState;
    @Inject
    TransactionPresenter filterPresenter;

    public FilterSortDialog() {

    }

    public static FilterSortDialog newInstance(State state) {
        FilterSortDialog filterSortDialog = new FilterSortDialog();
        Bundle args = new Bundle();
        args.putSerializable(FILTER_SORT_REWARDS_KEY, state);
        filterSortDialog.setArguments(args);
        return filterSortDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CLMMobileDialogTheme);
        // Arguments are kept across fragment recreation, so the tab choice survives it. The cast
        // throws ClassCastException if the target fragment is not a TransactionFragment.
        mState = (State) getArguments().getSerializable(FILTER_SORT_REWARDS_KEY);
        ((TransactionFragment)getTargetFragment()).getTransactionComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_filter_sort, container);

        v.findViewById(R.id.reset).setOnClickListener((View view) -> {
            // Reset is the only action here that changes data. Apply and cancel just dismiss,
            // because the pages have already written their changes.
            filterPresenter.resetTransactionFilters();
            dismiss();
        });
        v.findViewById(R.id.apply).setOnClickListener((View view) -> dismiss());
        v.findViewById(R.id.cancel).setOnClickListener((View view) -> dismiss());

        mAdapter = new FilterSortPagerAdapter(getChildFragmentManager(), getContext());
        mViewPager = v.findViewById(R.id.reward_filter_sort_pager);
        mViewPager.setAdapter(mAdapter);

        mSlidingTabLayout = v.findViewById(R.id.reward_filter_sort_tablayout);
        // The tabs take their labels from getPageTitle and follow the pager's current item.
        mSlidingTabLayout.setupWithViewPager(mViewPager);

        // A null State selects neither branch, which leaves the pager on page 0, the sort page.
        if (mState == State.FILTER) {
            mViewPager.setCurrentItem(FilterSortPagerAdapter.FILTER_POSITION);
        } else if (mState == State.SORT) {
            mViewPager.setCurrentItem(FilterSortPagerAdapter.SORT_POSITION);
        }

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return v;
    }

    private static class FilterSortPagerAdapter extends FragmentPagerAdapter {

        /**
         * Sort is page 0 and filter is page 1.
         */
        public static int FILTER_POSITION = 1;
        public static int SORT_POSITION = 0;

        /**
         * The Context is held weakly so the adapter does not keep it alive; getPageTitle falls
         * back to literal titles once it has been cleared.
         */
        private WeakReference<Context> context = new WeakReference<>(null);

        public FilterSortPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = new WeakReference<>(context);
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 1 gives the filter page; every other position, including 0, gives the
            // sort page.
            if (position == FILTER_POSITION) {
                return FilterFragment.newInstance();
            } else {
                return SortFragment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (context.get() != null) {
                if (position == FILTER_POSITION) {
                    return context.get().getString(R.string.transaction_filter);
                } else {
                    return context.get().getString(R.string.transaction_sort);
                }
            } else {
                if (position == FILTER_POSITION) {
                    return "FILTER";
                } else {
                    return "SORTEREN";
                }
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
