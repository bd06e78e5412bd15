/*
 * Keeps the reward id for one order screen and wraps two repository calls: a local query for that
 * reward and a remote order request. getRewardDetails returns an Observable for the caller to
 * subscribe to. order subscribes the given subscriber itself, so the request starts as soon as it
 * is called.
 */
package com.talronor.clm.mobileapp.rewards.order.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.ShoppingCartItem;
import com.talronor.clm.data.model.soap.ClmAddress;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import rx.Observable;

public class OrderRewardUseCase extends UseCase {
    String rewardId;

    public OrderRewardUseCase(Repository repository, String rewardId){
        super(repository);
        this.rewardId = rewardId;
    }

    public Observable<Reward> getRewardDetails(){
        // Matches the record whose "id" field equals the id given to the constructor.
        return queryLocal(() ->
                getRepository().getObservable(Reward.class, realmQuery ->
                        realmQuery.equalTo("id", rewardId)));
    }

    public void order(ClmAddress clmAddress, ShoppingCartItem cartItem, BaseSubscriber<ClmBaseError, Presenter> subscriber) {
        queryRemote(() -> getRepository().order(clmAddress, cartItem))
            .subscribe(subscriber);
    }
}
