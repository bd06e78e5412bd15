/*
 * Shows one sort toggle row and keeps its switch in step with SortPresenter. A tap on the row's
 * container sends the switch's current checked state to the presenter, and the presenter sets the
 * switch back through setSortState. The switch cannot be clicked itself, so the container click is
 * the only user path that reaches the presenter. initInjection must fill the presenter from a
 * filter component built on the activity component before getPresenter can return it.
 */
package com.talronor.clm.mobileapp.filter.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.filter.di.DaggerFilterComponent;
import com.talronor.clm.mobileapp.filter.di.FilterModule;
import com.talronor.clm.mobileapp.filter.presenter.SortPresenter;

import javax.inject.Inject;

public class SortFragment extends BaseFragmentSingleActivity<SortPresenter, SortView> implements SortView {

    @BindView(R.id.filter_name)
    TextView name;

    @BindView(R.id.filter_checkbox)
    SwitchCompat switchFilter;

    @Inject
    SortPresenter presenter;

    public static SortFragment newInstance() {
        return new SortFragment();
    }

    @OnClick(R.id.filter_container)
    void onFilterContainerClicked(){
        // Sends the value the switch holds before this tap, not a flipped one; the switch changes
        // only when the presenter calls setSortState.
        presenter.changeState(switchFilter.isChecked());
    }

    @Override
    public ActivityList getActivityName() {
        // NONE is the value this fragment reports for its activity.
        return ActivityList.NONE;
    }

    @Override
    protected void initInjection() {
        // Assigns presenter from a filter component linked to the activity-level component; until
        // this runs, presenter and getPresenter are null.
        DaggerFilterComponent
                .builder()
                .applicationComponent(this.getActivityComponent())
                .filterModule(new FilterModule())
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops the switch from flipping on its own when tapped, so its checked state changes only
        // through setSortState.
        switchFilter.setClickable(false);
    }

    @Override
    public void setSortState(boolean state) {
        // The switch is null before views are bound and after unbinding, so a presenter call in
        // those windows is ignored instead of throwing.
        if (switchFilter != null)
            switchFilter.setChecked(state);
    }

    @Override
    protected SortPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.filter_list_item;
    }
}
