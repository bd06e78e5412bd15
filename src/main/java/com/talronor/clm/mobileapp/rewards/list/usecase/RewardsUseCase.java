/*
 * Supplies the rewards screen with local data streams and wishlist operations. getRewards and
 * getRewardsVote stream the stored Reward and RewardVoting lists. Adding and removing first invoke
 * a local transaction on RewardExt records, then hand price plan ids or codes to a remote
 * repository call. updateRewardsOnWishList works the other way: it marks local RewardExt records
 * from a remote synchronization response.
 */
package com.talronor.clm.mobileapp.rewards.list.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.ModelUtils;
import com.talronor.clm.data.model.PricePlan;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardExt;
import com.talronor.clm.data.model.RewardVoting;
import com.talronor.clm.data.model.WishListRequest;
import com.talronor.clm.data.model.WishListSynchronizationResponse;
import com.talronor.clm.mobileapp.base.UseCase;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RewardsUseCase extends UseCase {

    public RewardsUseCase(Repository repository) {
        super(repository);
    }


    /**
     * Each response names a price plan, and the RewardExt record is keyed by that plan id as a
     * string. An existing record only gets its wishlist flag set. A missing one is created and
     * linked to the stored plan and to the reward containing that plan, then deleted again if
     * either lookup found nothing. The transaction runs inside flatMap, once per emitted response
     * list, and the stream then emits true.
     */
    public Observable<Boolean> updateRewardsOnWishList() {
        return queryRemote(() -> getRepository().synchronizeWishlist()
                .flatMap(wishListSynchronizationResponses -> {

                    getRepository().executeTransaction(realm -> {
                                for (WishListSynchronizationResponse response : wishListSynchronizationResponses) {

                                    RewardExt rewardExt = realm.where(RewardExt.class)
                                            .equalTo("id", response.getPricePlanId().toString())
                                            .findFirst();
                                    if (rewardExt == null) {
                                        rewardExt =
                                                realm.createObject(RewardExt.class, response.getPricePlanId().toString());

                                        PricePlan pricePlan = realm.where(PricePlan.class)
                                                .equalTo("id", response.getPricePlanId().toString())
                                                .findFirst();
                                        rewardExt.setPlan(pricePlan);
                                        Reward reward = realm.where(Reward.class)
                                                .equalTo("pricePlans.id", response.getPricePlanId().toString())
                                                .findFirst();

                                        rewardExt.setReward(reward);
                                        rewardExt.setOnWishList(true);

                                        // drop entries whose plan or reward is not stored locally
                                        if (pricePlan == null || reward == null) {
                                            rewardExt.deleteFromRealm();
                                        }
                                    } else {
                                        rewardExt.setOnWishList(true);
                                    }

                                }
                                return null;
                            }
                    ).call();

                    return Observable.just(true);
                })
        );
    }

    /**
     * The local transaction is invoked as soon as the method is called, before the remote call is
     * built. For each plan, a missing RewardExt is created and linked to that plan and reward. An
     * existing one only gets its wishlist flag set and keeps its earlier links.
     */
    public Observable<Void> addToWishlist(Reward reward, List<PricePlan> pricePlans) {
        List<String> ids = getIds(pricePlans);

        getRepository().executeTransaction(r -> {
            for (PricePlan pricePlan : pricePlans) {
                RewardExt rewardExt = r.where(RewardExt.class).equalTo("id", pricePlan.getId()).findFirst();
                if (rewardExt == null) {
                    rewardExt = r.createObject(RewardExt.class, pricePlan.getId());
                    rewardExt.setPlan(pricePlan);
                    rewardExt.setReward(reward);
                    rewardExt.setOnWishList(true);
                } else {
                    rewardExt.setOnWishList(true);
                }
            }
            return null;
        }).call();

        return queryRemote(() -> getRepository().addToWishlist(ids));

    }

    /**
     * Only the reward's first price plan is used. Its RewardExt has both wishlist flags cleared,
     * and the plan id, parsed with Long.parseLong, becomes the request code. A reward with a null
     * or empty plan list sends an empty request list.
     */
    public Observable<Void> removeFromWishlist(Reward reward) {

        List<WishListRequest> idCodes = new ArrayList<>();

        getRepository().executeTransaction(r -> {
            if (reward.getPricePlans() != null && reward.getPricePlans().size() != 0) {
                RewardExt rewardExt = r.where(RewardExt.class).equalTo("id",
                        reward.getPricePlans().get(0).getId()).findFirst();

                rewardExt.setOnWishList(false);
                rewardExt.setCheckedOnWishlist(false);
                idCodes.add(WishListRequest.builder()
                        .pricePlanCode(Long.parseLong(rewardExt.getPlan().getId()))
                        .build());
            }
            return null;
        }).call();

        return queryRemote(() -> getRepository().removeFromWishList(idCodes));
    }

    /**
     * Each new stored Reward list is replaced by a filtered copy that keeps only rewards passing
     * ModelUtils.isObjectActive. switchMap drops the filtering of an older list once a newer list
     * arrives.
     */
    public Observable<List<Reward>> getRewards() {
        return queryLocal(() -> getRepository().getListObservable(Reward.class)
                .switchMap(rewardList -> Observable.just(rewardList)
                        .flatMapIterable(rewards1 -> rewards1)
                        .filter(ModelUtils::isObjectActive)
                        .toList()));
    }

    /**
     * Returned unfiltered, while getRewards drops inactive rewards. The presenter pairs each
     * reward with the vote of the same id.
     */
    public Observable<List<RewardVoting>> getRewardsVote() {
        // The map passes each list through unchanged.
        return queryLocal(() -> getRepository().getListObservable(RewardVoting.class)
                .map(rewardFiles -> rewardFiles));
    }
}
