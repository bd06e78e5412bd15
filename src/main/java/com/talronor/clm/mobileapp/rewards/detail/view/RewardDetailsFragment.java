/*
 * Shows one reward and lets the user vote on it. The ids arrive in the argument bundle set by
 * newInstance, go into the Dagger module in initInjection, and come back through renderReward,
 * which stores the ids that both order triggers use. A rating dialog is built once per view in
 * onViewCreated: touching the main rating bar opens it, star changes are stored in rate, and OK
 * passes rate to the presenter, which closes the dialog through dissmisRating. renderCustomer
 * keeps the customer's name as an order address.
 */
package com.talronor.clm.mobileapp.rewards.detail.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.OrderAddress;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardVoting;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.rewards.detail.presenter.RewardDetailsPresenter;
import com.talronor.clm.mobileapp.rewards.di.DaggerRewardsComponent;
import com.talronor.clm.mobileapp.rewards.di.RewardsModule;

import javax.inject.Inject;

public class RewardDetailsFragment extends BaseFragmentSingleActivity<RewardDetailsPresenter, RewardDetailsView> implements RewardDetailsView {
    OrderAddress orderAddress = null;

    @Inject
    RewardDetailsPresenter presenter;

    String rewardId;
    String rewardVoteId;

    /**
     * Prefixing the class name keeps these keys distinct from other entries in the same argument
     * bundle.
     */
    public static final String REWARD_ID_KEY = RewardDetailsFragment.class.getName() + "_REWARD_KEY";
    public static final String REWARD_VOTE_ID_KEY = RewardDetailsFragment.class.getName() + "_REWARD_VOTE_KEY";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.image_reward) ImageView image;
    @BindView(R.id.points) TextView points;
    @BindView(R.id.label_points) TextView labelPoints;
    @BindView(R.id.rating) AppCompatRatingBar ratingBar;

    /**
     * rewardId and rewardVoteId are set only in renderReward, so a tap before the first render
     * navigates with null ids.
     */
    @OnClick(R.id.order_now) void onOrderClicked() {
        presenter.navigateToOrder(rewardId,rewardVoteId);
    }
    @OnClick(R.id.image_reward) void onImageClicked(){
        presenter.onImageClicked(image);
    }

    /**
     * Starts at 0 and changes only through the dialog's rating bar, so it keeps the last choice
     * across dialog openings; the presenter rejects 0.
     */
    private int rate;
    Dialog dialog;

    public static Fragment newInstance(String id, String voteID) {
        RewardDetailsFragment fragment = new RewardDetailsFragment();

        Bundle args = new Bundle();
        args.putString(REWARD_ID_KEY, id);
        args.putString(REWARD_VOTE_ID_KEY, voteID);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void renderWishListBtn(boolean isOnWishList) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        drawerManager.inflateToolbar(toolbar, R.layout.omv_toolbar_content_rewards_details, getActivity());
        drawerManager.setToolbarText(toolbar, getString(R.string.omv_nav_reward));

        // Formats the points label with an empty string as its argument.
        labelPoints.setText(String.format(getStringFromId(R.string.common_points_format), ""));
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_reward);
        TextView submitVote = dialog.findViewById(R.id.dialogButtonOK);
        AppCompatRatingBar r = dialog.findViewById(R.id.rating);
        // The float rating is truncated, so a half star such as 3.5 is sent as 3.
        r.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            rate=(int)rating;
        });
        TextView cancel = dialog.findViewById(R.id.dialogButtonCancel);
        submitVote.setOnClickListener(v -> presenter.voteReward(rate));
        cancel.setOnClickListener(v -> dialog.dismiss());

        // Returning true consumes every touch, so this bar can't be changed directly. The dialog
        // opens once per gesture, when the finger lifts.
        ratingBar.setOnTouchListener((v, event) -> {
            if(event.getAction()==MotionEvent.ACTION_UP){
                dialog.show();
            }
            return true;
        });
    }

    @Override
    protected void initInjection() {
        RewardsModule rewardsModule = new RewardsModule();
        // These reads rely on the argument bundle set by newInstance. The ids are placed in the
        // module before the component injects the presenter.
        rewardsModule.setRewardDetailsId(getArguments().getString(REWARD_ID_KEY));
        rewardsModule.setRewardVoteId(getArguments().getString(REWARD_VOTE_ID_KEY));

        DaggerRewardsComponent.builder()
                .applicationComponent(getActivityComponent())
                .rewardsModule(rewardsModule)
                .build()
                .inject(this);
    }

    @Override
    protected RewardDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.REWARDS;
    }

    @Override
    public void renderReward(Reward reward, RewardVoting rewardVoting) {

        rewardId = reward.getId();
        // Both ids are kept for order navigation from the order button and from the toolbar title.
        rewardVoteId = rewardVoting.getId();

        // Only the first price plan's points are shown; with no plans the points text is left
        // unchanged.
        if(reward.getPricePlans() != null && reward.getPricePlans().size() > 0){
            points.setText(String.valueOf(reward.getPricePlans().get(0).getPoints()));
        }
        if(reward.getImages() != null && !reward.getImages().isEmpty()){
            presenter.renderImage(image,reward.getImages().get(0).getId());
        }
        drawerManager.setToolbarText(toolbar, Util.multiLangString(getContext(), reward.getName()));
        description.setText(Util.multiLangString(getContext(),reward.getDescription()));
        toolbar.findViewById(R.id.toolbar_title).setOnClickListener(v -> presenter.navigateToOrder(rewardId,rewardVoteId));
        // intValue drops any fractional part of the voting value, so the bar shows whole stars.
        ratingBar.setRating(rewardVoting.getVoting().intValue());
    }

    @Override
    public void renderDialog(Dialog dialog) {
        dialog.show();
    }
    @Override
    public void dissmisRating(){
        // Closes the rating dialog built in onViewCreated, not a dialog passed to renderDialog.
        dialog.dismiss();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_reward_details;
    }

    @Override
    public void renderCustomer(CustomerDetails customerDetails) {

        super.renderCustomer(customerDetails);

        // Only the first and last name are copied, and the address is rebuilt on each call.
        orderAddress = OrderAddress.builder()
                .firstName(customerDetails.getFirstName())
                .lastName(customerDetails.getLastName())
                .build();
    }
}
