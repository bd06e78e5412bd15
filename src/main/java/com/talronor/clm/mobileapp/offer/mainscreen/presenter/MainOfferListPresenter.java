/*
 * Drives the main offer list screen. Attaching the view starts seven remote refresh streams from
 * the use case. Becoming visible subscribes to local streams of offers, customer details and slide
 * events, and each result goes to the view. Every offer list received also starts an image refresh
 * for those offers. Clicks from the list and image adapters go to the navigator with the offer id,
 * and the adapter callbacks always pass withDetails as false.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.presenter;

import android.util.Log;
import android.widget.ImageView;

import com.talronor.clm.data.model.Balance;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.offer.mainscreen.usecase.MainOfferListUseCase;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListAdapter;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListView;
import com.talronor.clm.mobileapp.preorder.product.details.view.ImageAdapter;

import io.realm.RealmList;

import java.util.List;

public class MainOfferListPresenter extends NavigationPresenter<MainOfferListView>
    implements MainOfferListAdapter.OfferListPresenter, ImageAdapter.ImageCallback {

    private MainOfferListUseCase mUseCase;


    public MainOfferListPresenter(Navigator navigator, ImageRenderer imageRenderer, MainOfferListUseCase moluc) {
        super(navigator, imageRenderer, moluc);
        // The same use case also goes to the base class; this field keeps it with its concrete
        // type for the calls below.
        mUseCase = moluc;
    }

    @Override
    public void onImageOfferClicked(Offer offer) {
        // Image taps and list taps both open details with withDetails false. Only the two-argument
        // overload can ask for details.
        getNavigator().navigateToOfferDetails(offer.getId(), false);
    }

    @Override
    public void onOfferClicked(Offer offer) {
        getNavigator().navigateToOfferDetails(offer.getId(), false);
    }

    public void onOfferClicked(Offer offer, boolean withDetails) {
        // Needs an attached view, because the log call goes through getView() before navigation.
        getView().log("clicked " + offer.getName());
        getNavigator().navigateToOfferDetails(offer.getId(), withDetails);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The seven refreshes are started one after another, each with its own SuccessSubscriber,
        // and each is registered as a remote subscription.
        addRemoteSubscription(mUseCase.updateDigitalStamps()
                .subscribe(new SuccessSubscriber(this)));
        addRemoteSubscription(mUseCase.updateOffers()
                .subscribe(new SuccessSubscriber(this)));
        addRemoteSubscription(mUseCase.updateCustomer()
                .subscribe(new SuccessSubscriber(this)));
        addRemoteSubscription(mUseCase.updateNotificationsMain()
                .subscribe(new SuccessSubscriber(this)));
        addRemoteSubscription(mUseCase.updateDictionaries()
                .subscribe(new SuccessSubscriber(this)));
        addRemoteSubscription(mUseCase.updateRewards()
                .subscribe(new SuccessSubscriber(this)));
        addRemoteSubscription(mUseCase.updateRewardsVoting()
                .subscribe(new SuccessSubscriber(this)));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        Log.i("VERSION DIALOG", "VERSION DIALOG - super");
        // Each emission passes through the base subscriber's onNext and then offersReceived, so
        // rendering and the image refresh run on every update.
        addLocalSubscription(mUseCase.getOffersOnMainScreen()
                .subscribe(new BaseSubscriber<List<Offer>, MainOfferListPresenter>(this) {
                    @Override
                    public void onNext(List<Offer> offers) {
                        super.onNext(offers);
                        MainOfferListPresenter.this.offersReceived(offers);
                    }
                }));
        addLocalSubscription(mUseCase.getCustomer().subscribe(new BaseSubscriber<CustomerDetails, MainOfferListPresenter>(this) {
            @Override
            public void onNext(CustomerDetails customerDetails) {
                // Only the first balance counts, and its points are cast to int, so any fraction
                // is dropped. An empty list shows "0". Unlike the offers subscriber, this one does
                // not call super.onNext.
                RealmList<Balance> balances = customerDetails.getBalances();
                String score = balances.size() > 0 ? String.valueOf((int)balances.get(0).getPoints()) : "0";
                MainOfferListPresenter.this.getView().renderPoints(score);
            }
        }));

        // Every emission, whatever its Boolean value, asks the view to slide to the next offer
        // image.
        addLocalSubscription(mUseCase.getSlideEvent().subscribe(new BaseSubscriber<Boolean, Presenter>(this) {
            @Override
            public void onNext(Boolean slide) {
                MainOfferListPresenter.this.getView().slideNextOfferImage();
            }
        }));
    }

    public void offersReceived(List<Offer> offers) {
        // Rendering is skipped when no view is attached, but the image refresh below is still
        // started.
        if (getView() != null) {
            getView().renderOffers(offers);
        }
        // Runs on every offer emission, so repeated emissions start repeated image refreshes for
        // the same list.
        addRemoteSubscription(mUseCase.updateImages(offers, Offer.class)
                .subscribe(new SuccessSubscriber(this)));
    }

    public boolean isGuestMain() {
        // Has no null check, unlike offersReceived, so it must only be called while a view is
        // attached.
        return getView().isGuest();
    }

    @Override
    public void onSearchTextChanged(String searchText) {
    }

    public void onUserScrolled() {
        // Forwards the scroll to the use case; the presenter keeps no scroll state.
        mUseCase.onUserScrolled();
    }

    @Override
    public void onImageClicked(ImageView imageView, File image, List<File> images) {
    }
}
