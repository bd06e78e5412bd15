/*
 * Hosts the filter list page. initInjection has Dagger fill the presenter and the adapter, and
 * onViewCreated attaches the adapter to the bound RecyclerView. The presenter pushes each
 * FilterSortWrapper into renderFilters. getPresenter hands the injected presenter to the base
 * fragment.
 */
package com.talronor.clm.mobileapp.filter.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.filter.di.DaggerFilterComponent;
import com.talronor.clm.mobileapp.filter.di.FilterModule;
import com.talronor.clm.mobileapp.filter.presenter.FilterPresenter;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;

import javax.inject.Inject;

public class FilterFragment extends BaseFragmentSingleActivity<FilterPresenter, FilterView> implements FilterView {

    @BindView(R.id.filters_rv)
    RecyclerView mList;

    @Inject
    FilterPresenter mPresenter;
    @Inject
    protected FilterAdapter mAdapter;

    public FilterFragment() {
        // Required empty public constructor
    }

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    protected void initInjection() {
        // The component is built from the activity component plus a FilterModule, and it then
        // fills the @Inject fields mPresenter and mAdapter.
        DaggerFilterComponent.builder()
                .applicationComponent(getActivityComponent())
                .filterModule(new FilterModule())
                .build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(mAdapter);
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    @Override
    protected FilterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void renderFilters(FilterUseCase.FilterSortWrapper wrapper) {
        // The selected codes are set first, so rows bound from the new list are checked against
        // the current FilterModel.
        mAdapter.setFilterBy(wrapper.filterModel);
        mAdapter.setList(wrapper.filters);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter;
    }

}
