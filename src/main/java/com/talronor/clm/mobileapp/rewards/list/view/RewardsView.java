/*
 * Callbacks the rewards presenter uses to show data on screen.
 */
package com.talronor.clm.mobileapp.rewards.list.view;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardExt;
import com.talronor.clm.data.model.RewardViewModel;
import com.talronor.clm.data.model.Triplet;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface RewardsView extends BaseView {

    void renderRewards(Triplet<List<Reward>, CustomerDetails, List<RewardExt>> wishList);

    /**
     * Receives the reward-and-vote pairs built by the presenter.
     */
    void renderRewards(List<RewardViewModel> list);
}
