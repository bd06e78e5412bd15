/*
 * Hosts the rewards list screen. It gets its presenter and adapter from the rewards Dagger
 * component, sets up the toolbar and a vertically laid out RecyclerView, and serves as the
 * RewardsView the presenter calls back. Each list the presenter renders replaces the adapter's
 * contents.
 */
package com.talronor.clm.mobileapp.rewards.list.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardExt;
import com.talronor.clm.data.model.RewardViewModel;
import com.talronor.clm.data.model.Triplet;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.rewards.di.DaggerRewardsComponent;
import com.talronor.clm.mobileapp.rewards.di.RewardsModule;
import com.talronor.clm.mobileapp.rewards.list.presenter.RewardsPresenter;

import java.util.List;

import javax.inject.Inject;

public class RewardsFragment extends BaseFragmentSingleActivity<RewardsPresenter, RewardsView> implements RewardsView {

    @Inject
    RewardsPresenter presenter;
    @Inject
    RewardsAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected void initInjection() {
        // The component built here fills the presenter, the adapter and the inherited
        // drawerManager. The injection step in this document sets all three.
        DaggerRewardsComponent.builder()
                .applicationComponent(getActivityComponent())
                .rewardsModule(new RewardsModule())
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.toolbar_header_list_view;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // drawerManager has to be injected by now, because it fills and titles the toolbar.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        drawerManager.setToolbarText(toolbar, getString(R.string.omv_nav_reward));

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached while it is still empty, and later renderRewards calls give it
        // data.
        list.setAdapter(adapter);
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.REWARDS;
    }

    @Override
    protected RewardsPresenter getPresenter() {
        return presenter;
    }

    /**
     * The triplet form does nothing. The presenter here calls only the list form.
     */
    @Override
    public void renderRewards(Triplet<List<Reward>, CustomerDetails, List<RewardExt>> wishList) {
    }

    @Override
    public void renderRewards(List<RewardViewModel> list) {
        adapter.setList(list);
    }
}
