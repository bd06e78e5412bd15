/*
 * Provides the offer-details presenter and use case. Both are @ActivityScope, so a component of
 * that scope makes each once. The presenter is built from the navigator, image renderer and that
 * scoped use case, and the use case wraps the repository.
 */
package com.talronor.clm.mobileapp.offer.details.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.offer.details.presenter.OfferDetailsPresenter;
import com.talronor.clm.mobileapp.offer.details.usecase.OfferDetailsUseCase;

import dagger.Provides;

@dagger.Module
public class OfferDetailsModule {

    @Provides
    @ActivityScope
    OfferDetailsPresenter getPresenter(Navigator navigator, ImageRenderer imageRenderer, OfferDetailsUseCase usecase) {
        return new OfferDetailsPresenter(navigator, imageRenderer, usecase);
    }

    @Provides
    @ActivityScope
    OfferDetailsUseCase getUsecase(Repository repository) {
        return new OfferDetailsUseCase(repository);
    }
}
