/*
 * Operations the offer details presenter calls on its screen: show an offer, hide the accept
 * button and start navigation.
 */
package com.talronor.clm.mobileapp.offer.details.view;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.base.BaseView;

public interface OfferDetailsView extends BaseView {

    void renderOffer(Offer offer);

    void hideAcceptButton();

    void renderNavigation();

}
