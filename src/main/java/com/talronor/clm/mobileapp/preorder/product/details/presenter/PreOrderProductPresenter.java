/*
 * Drives a pre-order product detail screen. It merges a locally held selection state (active color
 * and active size) with the product stream from the use case, renders the combined view model, and
 * turns color, size and reserve taps into state changes or a reservation request. The selection
 * lives in a BehaviorSubject that holds one mutable ProductState; click handlers change that
 * object and re-emit it, and combineLatest then re-renders. onViewAttached must run before
 * onViewVisible, because the latter uses the subscriber created there. Reserving takes two steps:
 * onReserveClicked() opens the dialog once a size is active, and
 * onReserveClicked(ReservationModel) copies the selection into the model and sends it.
 */
package com.talronor.clm.mobileapp.preorder.product.details.presenter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.talronor.clm.data.model.ClmLocation;
import com.talronor.clm.data.model.Color;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.Product;
import com.talronor.clm.data.model.ProductViewModel;
import com.talronor.clm.data.model.ReservationModel;
import com.talronor.clm.data.model.Size;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.ProgressHandlingSubscriber;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.preorder.product.details.usecase.PreOrderProductUseCase;
import com.talronor.clm.mobileapp.preorder.product.details.view.ImageAdapter;
import com.talronor.clm.mobileapp.preorder.product.details.view.PreOrderProductView;
import com.talronor.clm.mobileapp.preorder.product.details.view.ReserveProductDialog;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PreOrderProductPresenter extends NavigationPresenter<PreOrderProductView> implements ImageAdapter.ImageCallback {

    /**
     * Seeded with an empty ProductState, so getValue is never null, and combineLatest can emit as
     * soon as the first product arrives.
     */
    private final BehaviorSubject<ProductViewModel.ProductState> productStateBehaviorSubject = BehaviorSubject.create(new ProductViewModel.ProductState());
    private final PreOrderProductUseCase useCase;
    /**
     * Holds the latest value from useCase.isGuest seen in onViewVisible, and stays false until
     * that stream emits.
     */
    private boolean isGuest = false;
    private Observable<ProductViewModel.ProductState> productState = productStateBehaviorSubject;
    /**
     * Assigned in onViewAttached. onViewVisible forwards visibility to it, so the call order
     * between those two methods matters.
     */
    ProgressHandlingSubscriber<Boolean> subscriber;
    private ReserveProductDialog reserveDialog;


    public PreOrderProductPresenter(Navigator navigator, ImageRenderer imageRenderer, PreOrderProductUseCase useCase) {
        super(navigator, imageRenderer, useCase);

        this.useCase = useCase;
    }




    @Override
    public void onViewAttached() {
        super.onViewAttached();
        subscriber = new ProgressHandlingSubscriber<Boolean>(this);
        // The product refresh reports through the field subscriber so that visibility can later be
        // forwarded to it; the locations refresh uses a SuccessSubscriber.
        addRemoteSubscription(useCase.updateProduct().subscribe(subscriber));
        addRemoteSubscription(useCase.updateLocations().subscribe(new SuccessSubscriber(this)));

    }


    @Override
    public void onImageClicked(ImageView view, File file, List<File> images) {
        // The gallery receives an id list built from the clicked file and the whole image list,
        // with Color.class as its type argument.
        ArrayList<String> media = getIdsFromFileMainAndRest(file, images);

        getNavigator().navigateToImageGallery(view, media, Color.class);
    }



    @Override
    public void onImageOfferClicked(Offer offer) {

    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        subscriber.onViewVisible();
        // This runs on every onViewVisible, so the guest flag is refreshed each time the view
        // becomes visible.
        addLocalSubscription(useCase.isGuest().subscribe(new BaseSubscriber<Boolean, Presenter>(this) {
            @Override
            public void onNext(Boolean isGuestUser) {
                super.onNext(isGuestUser);
                isGuest = isGuestUser;
            }
        }));

        addLocalSubscription(useCase.getLocations()
                .subscribe(new BaseSubscriber<List<ClmLocation>, Presenter>(this) {
                    @Override
                    public void onNext(List<ClmLocation> locations) {
                        super.onNext(locations);
                        // Both lists are filled in the same loop, so index i refers to the same
                        // location in each, e.g. two locations give names [n0, n1] paired with ids
                        // [i0, i1].
                        final ArrayList<String> names = new ArrayList<>();
                        final ArrayList<String> ids = new ArrayList<>();
                        for (ClmLocation location : locations) {
                            names.add(location.getName());
                            ids.add(location.getId());
                        }
                        getView().renderLocations(names, ids);
                    }
                }));


    }

    public void initDetailsView() {
        addLocalSubscription(Observable
                .combineLatest(productState, useCase.getProduct(), (productState, product) -> {
                    ProductViewModel productViewModel = ProductViewModel
                            .builder()
                            .product(product)
                            .state(productState)
                            .build();

                    // The selection is seeded only while no color is active. Because the state is
                    // the subject's own object, the change persists into later emissions without
                    // any onNext.
                    if (doSetInitialState(product, productViewModel)) {
                        setInitialState(product, productViewModel);
                    }

                    return productViewModel;
                })
                .subscribe(new BaseSubscriber<ProductViewModel, Presenter>(this) {
                    @Override
                    public void onNext(ProductViewModel productViewModel) {
                        super.onNext(productViewModel);
                        getView().renderProduct(productViewModel);
                    }
                }));

        addLocalSubscription(useCase.getCustomer()
                .subscribe(new BaseSubscriber<CustomerDetails, Presenter>(this) {
                    @Override
                    public void onNext(CustomerDetails customerDetails) {
                        super.onNext(customerDetails);
                        // Each customer emission opens a new isGuest subscription, and the
                        // customer is saved to the view only for non-guest users.
                        addLocalSubscription(useCase.isGuest().subscribe(new BaseSubscriber<Boolean, Presenter>(getPresenter()) {
                            @Override
                            public void onNext(Boolean isGuest) {
                                super.onNext(isGuest);
                                if (!isGuest) {
                                    getView().saveCustomer(customerDetails);
                                }
                            }
                        }));
                    }
                }));

    }

    private void setInitialState(Product product, ProductViewModel productViewModel) {
        // Selects the first color. If that color has exactly one size, that size becomes active
        // too, e.g. a single "M" is preselected, while two sizes leave the size unset.
        if (product.getColors().size() > 0) {
            productViewModel.getState().setActiveColorId(product.getColors().get(0).getId());
            if (product.getColors().get(0).getSizes() != null && product.getColors().get(0).getSizes().size() == 1) {
                String activeSizeId = product.getColors().get(0).getSizes().get(0).getId();
                productViewModel.getState().setActiveSizeId(activeSizeId);
            }
        }
    }

    private boolean doSetInitialState(Product product, ProductViewModel productViewModel) {
        // The null check comes before size() and short-circuits, so a product with no colors list
        // returns false instead of throwing.
        return productViewModel.getState().getActiveColorId() == null && product.getColors() != null && product.getColors().size() > 0;
    }

    public void onColorClicked(Color color) {
        // The state is changed in place on the subject's current object. The onNext below is what
        // notifies combineLatest.
        ProductViewModel.ProductState state = productStateBehaviorSubject.getValue();
        state.setActiveColorId(color.getId());

        // Set active product size automatically
        // e.g. product variant has only one size available
        if (color.getSizes() != null && color.getSizes().size() == 1) {
            state.setActiveSizeId(color.getSizes().get(0).getId());
        } else {
            state.setActiveSizeId(null);
        }

        productStateBehaviorSubject.onNext(state);
    }

    public void onSizeClicked(Size size) {
        // A size with null or zero stock is ignored and nothing is emitted; e.g. stock 3 becomes
        // active, while stock 0 leaves the old selection in place.
        if (size.getStock() != null && size.getStock() > 0) {
            ProductViewModel.ProductState state = productStateBehaviorSubject.getValue();
            state.setActiveSizeId(size.getId());

            productStateBehaviorSubject.onNext(state);
        }
    }

    public void onReserveClicked() {
        String activeSizeId = productStateBehaviorSubject.getValue().getActiveSizeId();
        // Without an active size nothing happens, which forces a size pick whenever the chosen
        // color has more than one size.
        if (activeSizeId != null) {
            getView().renderReservationDialog();

        }
    }

    public void onReserveClicked(ReservationModel reservationModel) {
        ProductViewModel.ProductState state = productStateBehaviorSubject.getValue();
        // The current selection overwrites any color or size id already set in the model.
        reservationModel.setColorId(state.getActiveColorId());
        reservationModel.setSizeId(state.getActiveSizeId());

        addRemoteSubscription(useCase.reserve(reservationModel).subscribe(new BaseSubscriber<ClmBaseError, Presenter>(this) {

            @Override
            public void onNext(ClmBaseError reservationId) {
                super.onNext(reservationId);

                // The error string "none" marks success. On success the presenter logs an app
                // event when an activity exists, then shows the success dialog; any other value
                // shows the failure dialog. Both branches skip rendering when the view is
                // detached.
                if ("none".equals(reservationId.getError())) {
                    if (getView() != null) {
                        if (getActivity() != null){
                            AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
                            logger.logEvent("preorderItem");
                        }
                        getView().renderReservationSuccessfulDialog();
                    }
                } else if (getView() != null) {
                    getView().showDialog("Reservation failed");
                }
            }

        }));
    }


    public Drawable getDrawable(int resId) {
        return getView().getDrawable(resId);
    }

    public int getColor(int resId) {
        return getView().getColor(resId);
    }

    /**
     * Returns the flag cached in onViewVisible, so the result is false until useCase.isGuest has
     * emitted.
     */
    public boolean isGuest(){
        return isGuest;
    }

    public void onErrorLocation() {
        getView().showDialog("Niet geselecteerde locatie");
    }
}
