/*
 * Supplies the reward details screen with its data. It offers local observable queries (the reward
 * and its voting record by id, the tag by its default flag) and remote calls for wishlist sync,
 * wishlist add and remove, and voting. The wishlist methods write RewardExt records in a
 * transaction that runs through call() inside the method, before the remote observable is
 * returned. So the local flags change when the method is called, whether or not the returned
 * observable is later subscribed to or succeeds.
 */
package com.talronor.clm.mobileapp.rewards.detail.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.OrderData;
import com.talronor.clm.data.model.OrderResponse;
import com.talronor.clm.data.model.PricePlan;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardExt;
import com.talronor.clm.data.model.RewardVoting;
import com.talronor.clm.data.model.Tag;
import com.talronor.clm.data.model.WishListRequest;
import com.talronor.clm.data.model.WishListSynchronizationResponse;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RewardsDetailsUseCase extends UseCase {

    public RewardsDetailsUseCase(Repository repository) {
        super(repository);
    }

    public Observable<Reward> getRewardDetails(String rewardID) {
        return queryLocal(() -> getRepository().getObservable(Reward.class, realmQuery -> realmQuery.equalTo("id", rewardID)));
    }
    public Observable<RewardVoting> getRewardVotingDetails(String rewardVoteId){
        return queryLocal(()-> getRepository().getObservable(RewardVoting.class, realmQuery -> realmQuery.equalTo("id",rewardVoteId)));
    }
    public Observable<List<WishListSynchronizationResponse>> updateRewardsOnWishList() {

        return queryRemote(() -> getRepository().synchronizeWishlist());
    }

    public Observable<Tag> showTag() {
        return queryLocal(() -> getRepository().getObservable(Tag.class, realmQuery -> realmQuery.equalTo("isDefault", true)));
    }

    public Observable<Void> addToWishlist(Reward reward, List<PricePlan> pricePlanList) {

        // The ids are taken before the transaction, so the remote request names exactly the plans
        // marked locally.
        List<String> pricePacks = getIds(pricePlanList);

        getRepository().executeTransaction((realm) -> {

            for(PricePlan pricePlan : pricePlanList) {

                // RewardExt records are keyed by price plan id. A missing record is created with
                // its plan and reward links, while an existing one only gets its wishlist flag
                // set, so repeated adds don't duplicate records.
                RewardExt rewardExt = realm.where(RewardExt.class).equalTo("id", pricePlan.getId()).findFirst();

                if (rewardExt == null) {
                    rewardExt = realm.createObject(RewardExt.class, pricePlan.getId());
                    rewardExt.setPlan(pricePlan);
                    rewardExt.setReward(reward);
                    rewardExt.setOnWishList(true);

                } else {
                    rewardExt.setOnWishList(true);
                }
            }

            return null;
        }).call();

        return queryRemote(() -> getRepository().addToWishlist(pricePacks));
    }

    public Observable<Void> removeFromWishlist(Reward reward) {

        List<WishListRequest> pricePlanList = new ArrayList<>();

        getRepository().executeTransaction((realm) -> {

            // Only the first price plan is unmarked. With null or empty plans nothing changes
            // locally, and the remote call gets an empty request list.
            if(reward.getPricePlans() != null && reward.getPricePlans().size()!=0) {

                RewardExt rewardExt = realm.where(RewardExt.class).equalTo("id", reward.getPricePlans().get(0).getId()).findFirst();

                rewardExt.setOnWishList(false);
                rewardExt.setCheckedOnWishlist(false);
                // The plan's id string is sent as a numeric price plan code.
                pricePlanList.add(WishListRequest.builder().pricePlanCode(Long.parseLong(rewardExt.getPlan().getId())).build());
            }

            return null;
        }).call();

        return queryRemote(() -> getRepository().removeFromWishList(pricePlanList));
    }

    public Observable<OrderResponse> onOrderClicked(OrderData orderData) {
        return null;
    }

    public Observable<ClmBaseError> voteReward(String rewardID, int rewardVoting) {
        // flatMap refreshes the voting data after the vote response, and map swaps each refresh
        // result back to the original response. Subscribers therefore get the vote result only
        // once the refresh emits.
        return queryRemote(() -> getRepository().voteReward(rewardID, rewardVoting)
                .flatMap(response -> updateRewardsVoting().map(rewardVotingResponses -> response)));
    }
}
