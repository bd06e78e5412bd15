/*
 * Says how the rewards component builds each usecase, presenter and adapter, all scoped to the
 * activity. Usecases receive the Repository, presenters receive Navigator, ImageRenderer and their
 * usecase, and the adapter receives the list presenter. Two ids set on the module before injection
 * flow into the details presenter and the order usecase.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.rewards.detail.presenter.RewardDetailsPresenter;
import com.talronor.clm.mobileapp.rewards.detail.usecase.RewardsDetailsUseCase;
import com.talronor.clm.mobileapp.rewards.list.presenter.RewardsPresenter;
import com.talronor.clm.mobileapp.rewards.list.usecase.RewardsUseCase;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsAdapter;
import com.talronor.clm.mobileapp.rewards.order.presenter.OrderRewardPresenter;
import com.talronor.clm.mobileapp.rewards.order.usecase.OrderRewardUseCase;

import dagger.Provides;

@dagger.Module
public class RewardsModule {

    /**
     * Both ids start as null. They are read only when a provider method runs, which the component
     * does once per instance, so set them before the details or order fragment is injected.
     */
    private String rewardVoteId;
    private String rewardId;

    @Provides
    @ActivityScope
    public RewardsPresenter getPresenter(final Navigator navigator, final ImageRenderer renderer, final RewardsUseCase ruc) {
        return new RewardsPresenter(navigator, renderer, ruc);
    }

    @Provides
    @ActivityScope
    public RewardsUseCase getUsecase(final Repository repository) {
        return new RewardsUseCase(repository);
    }

    @Provides
    @ActivityScope
    public RewardsAdapter getAdapter(final RewardsPresenter presenter) {
        return new RewardsAdapter(presenter);
    }

    @Provides
    @ActivityScope
    public RewardDetailsPresenter getDetailsPresenter(final Navigator navigator, final ImageRenderer renderer, final RewardsDetailsUseCase rduc) {
        // Passes rewardId before rewardVoteId, the reverse of the order in which the fields are
        // declared.
        return new RewardDetailsPresenter(navigator, renderer, rduc, rewardId, rewardVoteId);
    }

    @Provides
    @ActivityScope
    public RewardsDetailsUseCase getDetailsUsecase(final Repository repository) {
        return new RewardsDetailsUseCase(repository);
    }

    @Provides
    @ActivityScope
    public OrderRewardUseCase getOrderUsecase(final Repository repository) {
        // Uses rewardId, the same value the details presenter receives.
        return new OrderRewardUseCase(repository, rewardId);
    }

    @Provides
    @ActivityScope
    public OrderRewardPresenter getOrderPresenter(final Navigator navigator, final ImageRenderer renderer, final OrderRewardUseCase oruc) {
        return new OrderRewardPresenter(navigator, renderer, oruc);
    }

    public void setRewardVoteId(String value) {
        rewardVoteId = value;
    }

    /**
     * Writes rewardId, so both the details presenter and the order usecase see this value.
     */
    public void setRewardDetailsId(String value) {
        rewardId = value;
    }
}
