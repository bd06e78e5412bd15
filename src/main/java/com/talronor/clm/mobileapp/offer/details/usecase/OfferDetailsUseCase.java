/*
 * Wraps repository access for offer details. It looks up one offer locally by id, activates an
 * offer remotely and refreshes the offer list before reporting, and records in a transaction the
 * partner to navigate to.
 */
package com.talronor.clm.mobileapp.offer.details.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.NearbyModelHelper;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import rx.Observable;

public class OfferDetailsUseCase extends UseCase {

    public OfferDetailsUseCase(Repository repository) {
        super(repository);
    }

    public Observable<Offer> getOffer(String offerCode) {
        // The query lambda filters on the "id" field equal to the given code.
        return queryLocal(() ->
                getRepository().getObservable(Offer.class, query -> query.equalTo("id", offerCode))
        );
    }

    public Observable<ClmBaseError> acceptOffer(String code) {
        return queryRemote(() ->
                getRepository()
                        .activateOffer(code)
                        .flatMap(error -> updateOffers().map(updated -> error))
        );
    }

    public void createNearbyModel(final Offer mOffer) {
        getRepository().executeTransaction(realm -> {
            // Only one NearbyModelHelper record is used: the first one found is reused, and one is
            // created when none exists, so repeated calls overwrite the partner instead of adding
            // records.
            NearbyModelHelper helper = realm.where(NearbyModelHelper.class).findFirst();
            if (helper == null)
                helper = realm.createObject(NearbyModelHelper.class);

            helper.setPartner(mOffer.getCPartner());

            return null;
        }).call();
    }
}
