/*
 * Contract for the pre-order screen: the presenter calls these methods to push offers, categories,
 * filter state and header data to the fragment.
 */
package com.talronor.clm.mobileapp.preorder.categories.list.view;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface PreOrderMainView extends BaseView {
    void renderOffers(List<Offer> data);
    void renderFilters(OffersFragment.OffersFilterState filterState);
    void renderFilterState(String filterState);
    void renderHeader(String number, String header);
    void renderCategorie(List<PreOrderCategory> data);
    void setViewGuest();
}
