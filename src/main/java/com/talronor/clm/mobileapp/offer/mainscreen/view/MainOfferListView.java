/*
 * Operations the presenter calls on the home screen: checking guest mode, rendering offers and
 * points, opening an offer and advancing the image slider.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.view;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface MainOfferListView extends BaseView {

    boolean isGuest();

    void renderOffers(List<Offer> list);

    void showOfferDetail(Offer offer);

    void renderPoints(String points);
    void slideNextOfferImage();

}
