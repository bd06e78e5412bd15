/*
 * Supplies the bonus card use case, built around the application repository; the activity scope
 * lets a component keep one use case and hand it to every injection.
 */
package com.talronor.clm.pointshub.ui.bonus_card.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.pointshub.ui.bonus_card.use_case.BonusCardUseCase;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the {@link BonusCardComponent}
 */
@Module
public class BonusCardModule {

    @ActivityScope
    @Provides
    public BonusCardUseCase getUseCase(Repository repository) {
        return new BonusCardUseCase(repository);
    }
}
