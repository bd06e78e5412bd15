/*
 * Lists what the reward details presenter needs from its screen beyond BaseView: render a reward
 * with its voting, show a ready dialog, reflect wishlist state, and close the rating prompt.
 */
package com.talronor.clm.mobileapp.rewards.detail.view;

import android.app.Dialog;

import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardVoting;
import com.talronor.clm.mobileapp.base.BaseView;

public interface RewardDetailsView extends BaseView {

    void renderReward(Reward reward, RewardVoting rewardVoting);

    void renderDialog(Dialog dialog);

    void renderWishListBtn(boolean isOnWishList);
    void dissmisRating();
}
