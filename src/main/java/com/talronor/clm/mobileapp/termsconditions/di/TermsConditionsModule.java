/*
 * Provides the terms-and-conditions use case, built from the repository, and the presenter, built
 * from the navigator and the use case. Both are ActivityScope, so each component instance creates
 * each of them once.
 */
package com.talronor.clm.mobileapp.termsconditions.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.termsconditions.presenter.TermsConditionsPresenter;
import com.talronor.clm.mobileapp.termsconditions.usecase.TermsConditionsUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class TermsConditionsModule {

    @ActivityScope
    @Provides
    TermsConditionsPresenter provideTermsPresenter(Navigator navigator, TermsConditionsUseCase tcuc) {
        return new TermsConditionsPresenter(navigator, null, tcuc);
    }


    @ActivityScope
    @Provides
    TermsConditionsUseCase provideTermsConditionsUseCase(Repository repository) {
        return new TermsConditionsUseCase(repository);
    }
}
