/*
 * Drives the rewards list screen. When the view attaches, it starts remote refreshes of rewards
 * and their votes. When the view becomes visible, it combines the locally stored reward and vote
 * lists into RewardViewModel items, renders them and requests their images. It also adds a reward
 * to the wishlist or removes one through the use case, showing progress while the request runs and
 * a toast when it answers. Tapping a row passes two ids to the navigator.
 */
package com.talronor.clm.mobileapp.rewards.list.presenter;

import com.talronor.clm.data.model.PricePlan;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardViewModel;
import com.talronor.clm.data.model.RewardVoting;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.ProgressHandlingSubscriber;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.rewards.list.usecase.RewardsUseCase;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RewardsPresenter extends NavigationPresenter<RewardsView> {

    private final RewardsUseCase useCase;
    private ProgressHandlingSubscriber<Boolean> subscriber;

    public RewardsPresenter(Navigator navigator, ImageRenderer imageRenderer, RewardsUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // Each attach starts both remote updates again, and each one reports to its own
        // SuccessSubscriber bound to this presenter.
        subscriber = new ProgressHandlingSubscriber<>(this);
        addRemoteSubscription(useCase.updateRewards().subscribe(new SuccessSubscriber(this)));
        addRemoteSubscription(useCase.updateRewardsVoting().subscribe(new SuccessSubscriber(this)));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // combineLatest emits only after both local streams have emitted at least once, and again
        // whenever either one changes. Every change to stored rewards or votes therefore rebuilds
        // the whole list. For example, rewards [A, B] with votes [B] give one model, for B.
        addLocalSubscription(
                Observable.combineLatest(useCase.getRewards(),
                        useCase.getRewardsVote(),
                        (list, votes) -> {
                            List<RewardViewModel> res = new ArrayList<>();
                            // Each reward is paired with the vote of the same id (inactive
                            // rewards are filtered out, their votes are not). A reward without a
                            // vote, or whose build throws, is left out of the result. A null or
                            // empty reward list gives an empty result.
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    try {
                                        RewardVoting vote = null;
                                        // The loop does not stop at the first match, so if several
                                        // votes share a reward's id the last one wins. If votes is
                                        // null, the for-each throws inside the try and that reward
                                        // is skipped.
                                        for (RewardVoting candidate : votes) {
                                            if (list.get(i).getId().equals(candidate.getId())) {
                                                vote = candidate;
                                            }
                                        }
                                        if (vote == null) {
                                            continue;
                                        }
                                        res.add(RewardViewModel.builder()
                                                .id(list.get(i).getId())
                                                .reward(list.get(i))
                                                .rewardVoting(vote)
                                                .build());
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            return res;
                        })
                        .subscribe(new BaseSubscriber<List<RewardViewModel>, Presenter>(this) {
                            @Override
                            public void onNext(List<RewardViewModel> list) {
                                super.onNext(list);
                                // Each emission re-renders the whole list and starts another
                                // remote image update for exactly the rewards shown. An empty list
                                // still starts the update, with an empty reward list.
                                getView().renderRewards(list);
                                List<Reward> rewards = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    rewards.add(list.get(i).getReward());
                                }
                                // getPresenter() is used because this runs inside the anonymous
                                // subscriber, where this is the subscriber and not the presenter.
                                addRemoteSubscription(useCase.updateImages(rewards, Reward.class).subscribe(new SuccessSubscriber(getPresenter())));
                            }
                        }));
    }


    /**
     * Progress is shown first. hideProgress is then called from onNext, from onError or from the
     * no-plan branch below.
     */
    public void addToWishList(Reward reward, boolean remove) {
        getView().renderProgress();

        List<PricePlan> list = new ArrayList<>();
        // submit turns true only when the reward has at least one price plan. A reward with plans
        // [p1, p2] gives list = [p1].
        boolean submit = false;
        // only the first price plan of the reward is used
        for (PricePlan pricePlan : reward.getPricePlans()) {
            submit = true;
            list.add(pricePlan);
            break;
        }
        if (submit) {
            // remove picks the direction. Removal passes only the reward, while adding also passes
            // the one-plan list built above.
            if (remove) {
                addRemoteSubscription(useCase.removeFromWishlist(reward).subscribe(new BaseSubscriber<Void, Presenter>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideProgress();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        getView().showToast("Item delete to wishlist");
                        getView().hideProgress();
                    }
                }));
            } else {
                addRemoteSubscription(useCase.addToWishlist(reward, list).subscribe(new BaseSubscriber<Void, Presenter>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideProgress();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        getView().showToast("Item added to wishlist");
                        getView().hideProgress();
                    }
                }));
            }
        } else {
            getView().hideProgress();
            getView().showToast("Select price plan");
        }
    }

    /**
     * Both strings go to the navigator unchanged. The adapter passes the view model id and the
     * vote id here.
     */
    public void onRewardClicked(String reward, String info) {
        getNavigator().navigateToRewardDetails(reward, info);
    }
}
