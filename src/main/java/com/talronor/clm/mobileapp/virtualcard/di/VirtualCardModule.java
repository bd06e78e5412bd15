/*
 * Supplies the virtual card use case, built from the shared Repository, and the presenter, built
 * from that use case together with the Navigator and ImageRenderer. Both methods are marked
 * @ActivityScope, and the component caches each one so that a single instance is reused.
 */
package com.talronor.clm.mobileapp.virtualcard.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.virtualcard.presenter.VirtualCardPresenter;
import com.talronor.clm.mobileapp.virtualcard.usecase.VirtualCardUseCase;

import dagger.Provides;

@dagger.Module
public class VirtualCardModule {

    @Provides
    @ActivityScope
    VirtualCardUseCase provideUseCase(Repository r) {
        return new VirtualCardUseCase(r);
    }

    @Provides
    @ActivityScope
    VirtualCardPresenter providePresenter(Navigator navigator, ImageRenderer renderer, VirtualCardUseCase vcuc) {
        return new VirtualCardPresenter(navigator, renderer, vcuc);
    }

}
