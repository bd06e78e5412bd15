/*
 * Supplies the preferences use case, built over the repository, and the presenter, built from the
 * navigator and that use case. Both are activity-scoped, so a component builds each of them once.
 */
package com.talronor.clm.mobileapp.preferences.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.preferences.presenter.PreferencesPresenter;
import com.talronor.clm.mobileapp.preferences.usecase.PreferencesUseCase;

import dagger.Provides;

@dagger.Module
public class PreferencesModule {

    @ActivityScope
    @Provides
    PreferencesPresenter providePreferencesPresenter(Navigator navigator, PreferencesUseCase useCase) {
        return new PreferencesPresenter(navigator, null, useCase);
    }

    @ActivityScope
    @Provides
    PreferencesUseCase providePreferencesUseCase(Repository repository) {
        return new PreferencesUseCase(repository);
    }
}
