/*
 * Presenter for the pre-order screen, which shows top-level categories above a list of offers that
 * can be searched and filtered. When the view attaches, it starts a remote refresh of the
 * categories. When the view becomes visible, it subscribes to three local streams from
 * OffersUseCase: offers, categories and the filter state. Each offer or category emission is
 * rendered and then triggers a remote image update for the items shown. Search text and filter
 * choices from the view go to the use case, and its subjects push the new results back through
 * these same subscriptions.
 */
package com.talronor.clm.mobileapp.preorder.categories.list.presenter;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListAdapter;
import com.talronor.clm.mobileapp.preorder.categories.list.usecase.OffersUseCase;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;
import com.talronor.clm.mobileapp.preorder.categories.list.view.PreOrderMainView;
import com.talronor.clm.mobileapp.searchpanel.SearchPanel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffersPresenter extends NavigationPresenter<PreOrderMainView> implements MainOfferListAdapter.OfferListPresenter, SearchPanel.SearchFilterCallback{

    OffersUseCase usecase;
    /**
     * Gives the long label string resource for each filter state. The constructor fills it for all
     * three enum values, so the lookup in the filter-state subscriber finds a label for every
     * state.
     */
    private Map<OffersFragment.OffersFilterState, Integer> stateStringMap = new HashMap<>();

    public OffersPresenter(Navigator navigator, ImageRenderer imageRenderer, OffersUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.usecase = useCase;

        stateStringMap.put(OffersFragment.OffersFilterState.ALL, R.string.offer_list_filter_all_long);
        stateStringMap.put(OffersFragment.OffersFilterState.LAST_CHANCE, R.string.offer_list_filter_last_chance_long);
        stateStringMap.put(OffersFragment.OffersFilterState.ACCEPTED, R.string.offer_list_filter_accepted_long);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Fetches categories remotely and stores them locally. The local category subscription
        // then re-emits the stored data, so the screen updates without a direct call.
        addRemoteSubscription(usecase.updateCategoryPreOrder(false).subscribe(new SuccessSubscriber(this)));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();


        // getOffers re-emits whenever the search text or filter changes, so this onNext can run
        // many times, and each run adds one more remote image-update subscription.
        addLocalSubscription(usecase.getOffers().subscribe(new BaseSubscriber<List<Offer>, OffersPresenter>(this) {
            @Override
            public void onNext(List<Offer> offers) {
                super.onNext(offers);
                if (getView() != null) {
                    getView().renderOffers(offers);
                }

                addRemoteSubscription(usecase.updateImages(offers, Offer.class)
                        .subscribe(new SuccessSubscriber(OffersPresenter.this)));
            }

        }));

        // Receives only top-level categories, sorted by order; see getCategory in the use case.
        addLocalSubscription(usecase.getCategory().subscribe(new BaseSubscriber<List<PreOrderCategory>, Presenter>(this) {
            @Override
            public void onNext(List<PreOrderCategory> categories) {
                super.onNext(categories);
                if (getView() != null) {
                    getView().renderCategorie(categories);
                }
                addRemoteSubscription(usecase.updateImagesCategory(categories)
                        .subscribe(new SuccessSubscriber(OffersPresenter.this)));
            }
        }));

        addLocalSubscription(usecase.getFilterStateObservable().subscribe(new BaseSubscriber<OffersFragment.OffersFilterState, Presenter>(this) {
            @Override
            public void onNext(OffersFragment.OffersFilterState offersFilterState) {
                super.onNext(offersFilterState);
                // The filter subject replays its current value on subscribe, so the label is set
                // as soon as the view becomes visible.
                getView().renderFilterState(getStringFromId(stateStringMap.get(offersFilterState)));
            }
        }));
    }

    public void onCategoryClicked(PreOrderCategory preOrderCategory, boolean unused ){
        // Looks up the children of the clicked category. With no children, it opens that
        // category's products: for id "12" and image id "abc" it calls
        // navigateToPreOrderProducts(12, "abc"), and with no image it passes "0". With any
        // children, it opens the offers screen instead. The id goes through Integer.parseInt, so
        // an id that is not numeric throws NumberFormatException.
        addLocalSubscription(usecase.getCategoryParent(preOrderCategory.getId())
        .subscribe( new BaseSubscriber<List<PreOrderCategory>, Presenter>(this){
            @Override
            public void onNext(List<PreOrderCategory> data) {
                super.onNext(data);
                if(data.size() == 0){
                    if(preOrderCategory.getImage() != null) {
                        getNavigator().navigateToPreOrderProducts(Integer.parseInt(preOrderCategory.getId()), preOrderCategory.getImage().getId());
                    }else{
                        getNavigator().navigateToPreOrderProducts(Integer.parseInt(preOrderCategory.getId()), "0");
                    }
                }else{
                    getNavigator().navigateToOffers();
                }
            }
        }));
    }

    @Override
    public void onOfferClicked(Offer offer) {
        getNavigator().navigateToOfferDetails(offer.getId(), false);
    }

    @Override
    public void onSearchTextChanged(String query) {
        usecase.searchTextChanged(query);
    }

    @Override
    public void onFilterClicked() {
        // Passes the current filter so the dialog can show which option is selected.
        getView().renderFilters(usecase.getFilterState());
    }

    public void onFilterSet(OffersFragment.OffersFilterState state){
        // Emitting here re-runs the offers query and updates the filter label through the
        // subscriptions made in onViewVisible.
        usecase.onFilterSet(state);
    }
}
