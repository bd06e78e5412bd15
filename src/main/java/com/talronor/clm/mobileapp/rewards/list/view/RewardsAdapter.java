/*
 * Shows RewardViewModel items in a RecyclerView, one reward_list_item row per item, with the
 * reward's translated name, its vote as a star rating and its first image. The items come from the
 * inherited mList. The presenter supplies the activity, image loading and click navigation.
 */
package com.talronor.clm.mobileapp.rewards.list.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.RewardViewModel;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.rewards.list.presenter.RewardsPresenter;

public class RewardsAdapter extends BaseAdapter<RewardViewModel, RecyclerView.ViewHolder> {

    private final RewardsPresenter presenter;
    private final int STANDARD_TYPE = 2;
    private final int EMPTY_TYPE = 3;
    private CustomerDetails customerDetails;
    private boolean emptyList = true;

    public RewardsAdapter(RewardsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout.
        return new RewardsViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.reward_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardsViewHolder rewardsViewHolder = (RewardsViewHolder) holder;
        RewardViewModel rewardViewModel = mList.get(position);
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows. It passes the view model id and the vote id.
        rewardsViewHolder.itemView.setOnClickListener(it -> presenter.onRewardClicked(rewardViewModel.getId(),
                rewardViewModel.getRewardVoting().getId()));

        rewardsViewHolder.title.setText(Util.multiLangString(presenter.getActivity(), rewardViewModel.getReward().getName()));
        // intValue drops any fraction, so a fractional vote such as 3.7 would show as 3 stars.
        rewardsViewHolder.ratingBar.setRating(rewardViewModel.getRewardVoting().getVoting().intValue());

        // A null or empty image list, or a first image without an id, gets a plain background
        // colour instead of a render request.
        if (rewardViewModel.getReward().getImages() == null || rewardViewModel.getReward().getImages().isEmpty()
                || rewardViewModel.getReward().getImages().get(0).getId() == null) {
            rewardsViewHolder.image.setBackgroundColor(presenter.getActivity().getResources().getColor(R.color.backgroun_voucher));
        } else {
            presenter.renderImage(rewardsViewHolder.image, rewardViewModel.getReward().getImages().get(0).getId());
        }


    }

    /**
     * The fields are not private, so the binding class can assign them directly.
     */
    public static class RewardsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_reward)
        ImageView image;
        @BindView(R.id.title_reward)
        TextView title;
        @BindView(R.id.arrow_reward)
        ImageView arrow;

        @BindView(R.id.ratingBar)
        AppCompatRatingBar ratingBar;

        public RewardsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
