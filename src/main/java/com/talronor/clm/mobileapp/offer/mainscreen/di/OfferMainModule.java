/*
 * Supplies the main offer list screen's use case and presenter. The presenter needs the use case,
 * so asking for the presenter first builds a use case from the Repository. Both carry
 * ActivityScope, so one component instance hands out a single use case and a single presenter.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.offer.mainscreen.presenter.MainOfferListPresenter;
import com.talronor.clm.mobileapp.offer.mainscreen.usecase.MainOfferListUseCase;

import dagger.Provides;

@dagger.Module
public class OfferMainModule {

    @Provides
    @ActivityScope
    public MainOfferListPresenter getPresenter(Navigator navigator,
                                               ImageRenderer renderer,
                                               MainOfferListUseCase moluc){
        return new MainOfferListPresenter(navigator, renderer, moluc);
    }

    @Provides
    @ActivityScope
    public MainOfferListUseCase getUsecase(Repository repository){
        return new MainOfferListUseCase(repository);
    }
}
