/*
 * Drives the offer details screen. Each time the view becomes visible it loads the offer matching
 * the stored code from local storage. It keeps the latest offer it is given, and it runs the
 * accept flow remotely while the view shows progress. setCode must be called before the view turns
 * visible, because both loading and accepting read the code. Updates reach the view only through
 * getView(), and renderOffer checks for a missing view before using it.
 */
package com.talronor.clm.mobileapp.offer.details.presenter;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.helper.AcceptOfferResponse;
import com.talronor.clm.data.model.soap.MultiLangString;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.offer.details.callback.GetOfferSubscriber;
import com.talronor.clm.mobileapp.offer.details.usecase.OfferDetailsUseCase;
import com.talronor.clm.mobileapp.offer.details.view.OfferDetailsView;

public class OfferDetailsPresenter extends NavigationPresenter<OfferDetailsView> {
    /**
     * The same use case is also passed to the superclass; this reference is kept for the
     * offer-specific calls.
     */
    private OfferDetailsUseCase mUseCase;
    private String mCode;
    private Offer offer;

    public OfferDetailsPresenter(Navigator navigator, ImageRenderer imageRenderer, OfferDetailsUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.mUseCase = useCase;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // This runs on every visibility change, so returning to the screen queries the offer
        // again; the subscription is handed to addLocalSubscription rather than left unmanaged.
        addLocalSubscription(mUseCase.getOffer(this.mCode)
                .subscribe(new GetOfferSubscriber(this)));
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public void onAcceptButtonClicked() {
        // Progress is shown before subscribing, and both terminal callbacks below hide it again.
        getView().renderProgress();

        addLocalSubscription(mUseCase.acceptOffer(mCode)
                .subscribe(new BaseSubscriber<ClmBaseError, OfferDetailsPresenter>(this) {
                    @Override
                    public void onCompleted() {
                        // Progress is hidden before delegating, so the indicator clears on success
                        // as well as on the error path below.
                        OfferDetailsPresenter.this.getView().hideProgress();
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        OfferDetailsPresenter.this.getView().hideProgress();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ClmBaseError error) {
                        super.onNext(error);
                        // The toast text is the offer_offerAccepted format string, filled with the
                        // name of the offer last passed to renderOffer.
                        OfferDetailsPresenter.this.getView().showToast(String.format(OfferDetailsPresenter.this.getStringFromId(R.string.offer_offerAccepted), new MultiLangString(offer.getName())));
                    }
                }));
    }

    public void onAcceptOfferResponse(AcceptOfferResponse acceptOfferResponse) {
        // There are three outcomes: a null response is treated as success and hides the button; a
        // response carrying a global error shows that message; anything else shows generic text.
        if (acceptOfferResponse == null) {
            getView().showToast("Offer accepted!");
            getView().hideAcceptButton();
        } else if (acceptOfferResponse.getGlobalErrorMessage() != null) {
            getView().showToast(acceptOfferResponse.getGlobalErrorMessage());
        } else {
            getView().showToast("Something went wrong");
        }
    }

    public void onNavigateClicked(Offer mOffer) {
        // The nearby model is written before the view is asked to navigate, so the partner is
        // recorded by the time navigation starts.
        mUseCase.createNearbyModel(mOffer);
        getView().renderNavigation();
    }


    public void renderOffer(Offer offer) {
        // The offer is stored even when no view is attached, so the accept toast can still read
        // its name later.
        this.offer = offer;
        if (getView() != null) {
            getView().renderOffer(offer);
        }
    }
}
