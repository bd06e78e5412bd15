/*
 * Lets the presenter push a loaded reward to the screen and read back the chosen quantity and
 * summary points.
 */
package com.talronor.clm.mobileapp.rewards.order.view;

import com.talronor.clm.data.model.Reward;
import com.talronor.clm.mobileapp.base.BaseView;

public interface OrderRewardView extends BaseView {

    void renderReward(Reward reward);

    int getSummaryPoints();

    int getQuantity();
}
