/*
 * Shows a reward, lets the user choose a quantity and whether to pay with points, and asks for
 * confirmation before handing the order to the presenter. The points text, amount text and check
 * box state are the only store of the order's numbers. Each change recomputes the summary text
 * from them, and the presenter later reads quantity and summary back through getQuantity and
 * getSummaryPoints. The reward id from the arguments goes into the rewards module during
 * injection, which fixes which reward the presenter loads.
 */
package com.talronor.clm.mobileapp.rewards.order.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.rewards.detail.view.RewardDetailsFragment;
import com.talronor.clm.mobileapp.rewards.di.DaggerRewardsComponent;
import com.talronor.clm.mobileapp.rewards.di.RewardsModule;
import com.talronor.clm.mobileapp.rewards.order.presenter.OrderRewardPresenter;

import javax.inject.Inject;

public class OrderRewardFragment extends BaseFragmentSingleActivity<OrderRewardPresenter, OrderRewardView> implements OrderRewardView {

    @Inject
    OrderRewardPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.summary)
    TextView summaryTV;
    @BindView(R.id.points)
    TextView pointsTV;
    @BindView(R.id.amount)
    TextView amountTV;
    @BindView(R.id.points_check)
    AppCompatCheckBox pointsCheckBox;
    @BindView(R.id.image_reward)
    ImageView image;

    /**
     * The reward id is read later by initInjection; the statistics id is stored in the same bundle
     * but this class never reads it.
     */
    public static Fragment newInstance(String rewardId, String rewardStatisticsId) {
        OrderRewardFragment fragment = new OrderRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(RewardDetailsFragment.REWARD_ID_KEY, rewardId);
        bundle.putString(RewardDetailsFragment.REWARD_VOTE_ID_KEY, rewardStatisticsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @OnClick(R.id.order_now)
    void onOrderClick(){
        // The order is placed only from the positive button; the negative button just closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.reward_order_confirm_message).setTitle(R.string.reward_order_confirm_title);

        builder.setPositiveButton(R.string.reward_order_confirm_ok, (dialog, id) -> {
            presenter.onOrder();
        });
        builder.setNegativeButton(R.string.reward_order_confirm_cancel, (dialog, id) -> {
            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.plus)
    void onPlusClick(){
        // The amount text view is itself the counter, so its text has to stay a plain integer for
        // this parse and for getQuantity.
        int amount = Integer.parseInt(amountTV.getText().toString()) + 1;
        amountTV.setText(String.valueOf(amount));
        summaryTV.setText(summaryPoints(pointsTV.getText().toString(), amountTV.getText().toString(), pointsCheckBox.isChecked()));
    }

    @OnClick(R.id.minus)
    void onMinusClick(){
        // Keeps the counter from going below 0 by comparing the text before decrementing.
        if(!amountTV.getText().toString().equals("0")) {
            int amount = Integer.parseInt(amountTV.getText().toString()) - 1;
            amountTV.setText(String.valueOf(amount));
            summaryTV.setText(summaryPoints(pointsTV.getText().toString(), amountTV.getText().toString(), pointsCheckBox.isChecked()));
        }
    }

    @OnCheckedChanged(R.id.points_check)
    void onCheckedChanged(boolean isChecked){
        // Uses the check box's current state: for example, with 50 points and amount 3 the summary
        // shows 150 when checked and 0 when unchecked.
        summaryTV.setText(summaryPoints(pointsTV.getText().toString(), amountTV.getText().toString(), pointsCheckBox.isChecked()));
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.REWARDS;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
    }

    @Override
    protected void initInjection() {
        RewardsModule module = new RewardsModule();
        // The reward id must be on the module before the component is built, so that the injected
        // presenter's use case queries this reward.
        module.setRewardDetailsId(getArguments().getString(RewardDetailsFragment.REWARD_ID_KEY));
        DaggerRewardsComponent.builder().applicationComponent(getActivityComponent())
                .rewardsModule(module)
                .build().inject(this);
    }

    @Override
    protected OrderRewardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_order_reward;
    }

    // points text starts with the number, followed by a space and the unit
    private String summaryPoints(String points, String amount, boolean summary){
        int quantity;
        // Takes the text before the first space, so "50 points" gives 50. With amount "3" the
        // product is 150, which is returned only when summary is true; otherwise the result is
        // "0".
        String quantityStr = points.substring(0, points.indexOf(" "));
        quantity = Integer.parseInt(quantityStr) * Integer.parseInt(amount);
        if(summary)
            return String.valueOf(quantity);
        return "0";
    }

    @Override
    public void renderReward(Reward reward) {
        drawerManager.setToolbarText(toolbar, Util.multiLangString(getContext(), reward.getName()));
        // Only the first image is rendered, and only when the list exists and is not empty.
        if(reward.getImages() != null && !reward.getImages().isEmpty()){
            presenter.renderImage(image, reward.getImages().get(0).getId());
        }
        // Without a price plan, the points text keeps its previous content, and the summary below
        // is still recomputed from it.
        if(reward.getPricePlans() != null && reward.getPricePlans().size() > 0){
            pointsTV.setText(String.format(getStringFromId(R.string.common_points_format), String.valueOf(reward.getPricePlans().get(0).getPoints())));
        }
        // Recomputes after the points text changes, so the summary matches the newly loaded reward
        // at the current amount and check box state.
        summaryTV.setText(summaryPoints(pointsTV.getText().toString(), amountTV.getText().toString(), pointsCheckBox.isChecked()));
    }

    @Override
    public int getSummaryPoints() {
        // Parses the text last written by summaryPoints, so the presenter sees 0 when points are
        // not selected.
        return Integer.parseInt(summaryTV.getText().toString());
    }

    @Override
    public int getQuantity() {
        // Reads the counter that the plus and minus handlers keep in the amount text view.
        return Integer.parseInt(amountTV.getText().toString());
    }
}
