/*
 * Declares the injector for the bonus card screen: it draws shared objects from the application
 * component and the use case from the bonus card module, then fills a fragment through inject.
 */
package com.talronor.clm.pointshub.ui.bonus_card.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment;

import dagger.Component;

/**
 * Interface delivering dependencies to the {@link com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment}
 */
@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = BonusCardModule.class
)
public interface BonusCardComponent {
    void inject(BonusCardFragment bonusCardFragment);
}
