/*
 * Declares the rewards dependency graph. It can inject the three reward fragments using
 * ApplicationComponent objects plus RewardsModule, and shares activity-scoped objects for the
 * component's lifetime.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.rewards.detail.view.RewardDetailsFragment;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsFragment;
import com.talronor.clm.mobileapp.rewards.order.view.OrderRewardFragment;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = RewardsModule.class
)

public interface RewardsComponent {

    void inject(RewardsFragment target);

    void inject(RewardDetailsFragment target);

    void inject(OrderRewardFragment target);

}
