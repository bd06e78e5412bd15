/*
 * Drives the pre-order product list screen for a single category. When the view attaches it starts
 * a remote refresh of that category's products. When the view becomes visible it subscribes to
 * local streams for the guest flag, the product list and the category name, and forwards each
 * emission to the view. `idProducts` must be set before attachment, because every query reads it.
 * The guest flag is kept here so the adapter can read it while binding rows.
 */
package com.talronor.clm.mobileapp.preorder.product.list.presenter;

import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.preorder.product.list.usecase.PreOrderProductsListUseCase;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsListView;

import java.util.List;

public class PreOrderProductsListPresenter extends NavigationPresenter<PreOrderProductsListView> {

    PreOrderProductsListUseCase useCase;
    /**
     * Category id passed to every use-case query. It stays 0 unless `setIdProducts` runs before
     * `onViewAttached`; the fragment calls it during injection.
     */
    int idProducts;
    /**
     * Holds the latest emission of the local guest stream. It stays false until the first emission
     * arrives, and the adapter reads it through `isGuest()` on each bind.
     */
    boolean isGuest = false;

    public PreOrderProductsListPresenter(Navigator navigator, ImageRenderer imageRenderer, PreOrderProductsListUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }


    public boolean isGuest() {
        return isGuest;
    }

    public void setIdProducts(int idProducts) {
        this.idProducts = idProducts;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The remote refresh writes into local storage. The local subscriptions opened in
        // `onViewVisible` then pick up the new rows, so nothing here touches the view.
        addRemoteSubscription(useCase.updateProducts(idProducts)
                .subscribe(new SuccessSubscriber(this)));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // Stores every emission, but only a true value reaches the view. A later false emission
        // updates the field without calling the view.
        addLocalSubscription(useCase.isGuest().subscribe(new BaseSubscriber<Boolean, Presenter>(this) {
            @Override
            public void onNext(Boolean itemList) {
                super.onNext(itemList);
                isGuest = itemList;
                if(isGuest && getView() != null) {
                    // Like the other callbacks, this one checks for a null view first.
                    getView().setViewGuest();
                }
            }
        }));

        // Each emission of the list triggers a remote image refresh for exactly those rows before
        // the rows are rendered. While no view is attached, both the refresh and the render are
        // skipped.
        addLocalSubscription(useCase.getProducts(idProducts)
                .subscribe(new BaseSubscriber<List<PreOrderProducts>, Presenter>(this) {
                    @Override
                    public void onNext(List<PreOrderProducts> itemList) {
                        super.onNext(itemList);

                        if (getView() != null) {
                            addRemoteSubscription(useCase.updateImageProducts(itemList).subscribe(new SuccessSubscriber(getPresenter())));
                            getView().renderProducts(itemList);
                        }
                    }
                }));


        // Emits the category name, or an empty string when the category is not stored locally, for
        // the screen header.
        addLocalSubscription(useCase.getName(idProducts)
                .subscribe(new BaseSubscriber<String, Presenter>(this) {
                    @Override
                    public void onNext(String itemList) {
                        super.onNext(itemList);

                        if (getView() != null) {

                            getView().renderHeader(itemList);
                        }
                    }
                }));

    }
    public void onProductClick(String productid, boolean isGuest) {
        getNavigator().navigateToPreOrderProduct(productid);
    }

    /**
     * Lets the adapter resolve a color resource through the fragment. It dereferences the view, so
     * it needs one to be attached.
     */
    public int getColor(int res_id) {
        return getView().getColor(res_id);
    }

}
