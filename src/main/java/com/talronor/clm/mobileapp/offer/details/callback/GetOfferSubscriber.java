/*
 * Forwards an offer to the details presenter only when it is non-null, still valid and loaded in
 * Realm. A separately typed reference is kept because the base class takes the presenter only as a
 * plain Presenter.
 */
package com.talronor.clm.mobileapp.offer.details.callback;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.offer.details.presenter.OfferDetailsPresenter;

import io.realm.RealmObject;

public class GetOfferSubscriber extends BaseSubscriber<Offer, Presenter> {

    private final OfferDetailsPresenter mPresenter;

    public GetOfferSubscriber(OfferDetailsPresenter presenter) {
        super(presenter);
        mPresenter = presenter;
    }

    @Override
    public void onNext(Offer offer) {
        // A deleted object or one from a closed Realm fails isValid; an asynchronous query result
        // that has not finished fails isLoaded.
        if (offer != null && RealmObject.isValid(offer) && RealmObject.isLoaded(offer)) {
            mPresenter.renderOffer(offer);
        }
    }
}
