/*
 * Presenter for the terms and conditions screens, built with a navigator, an image renderer and
 * the use case. It passes all three to NavigationPresenter and keeps its own reference to the use
 * case. Its view-attached and view-visible hooks do nothing beyond calling super.
 */
package com.talronor.clm.mobileapp.termsconditions.presenter;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.termsconditions.usecase.TermsConditionsUseCase;
import com.talronor.clm.mobileapp.termsconditions.view.TermsConditionsView;

public class TermsConditionsPresenter extends NavigationPresenter<TermsConditionsView> {

    TermsConditionsUseCase useCase;


    public TermsConditionsPresenter(Navigator navigator, ImageRenderer imageRenderer, TermsConditionsUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

    }


    @Override
    public void onViewVisible() {
        super.onViewVisible();
    }

    private void render() {
        getView().renderProgress();
    }
}
