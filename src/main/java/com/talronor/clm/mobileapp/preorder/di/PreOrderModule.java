/*
 * Supplies the pre-order use cases, presenters and product-list adapter, each marked ActivityScope
 * so that a component keeps one of each. Every use case wraps the Repository, every presenter
 * takes a Navigator, an ImageRenderer and its use case, and the adapter takes the list presenter.
 * productId is fixed when the module is made: getModuleForDetails sets it, the public constructor
 * leaves it null, and only getPreOrderProductUseCase reads it.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.preorder.categories.list.presenter.OffersPresenter;
import com.talronor.clm.mobileapp.preorder.categories.list.usecase.OffersUseCase;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;
import com.talronor.clm.mobileapp.preorder.product.details.usecase.PreOrderProductUseCase;
import com.talronor.clm.mobileapp.preorder.product.list.presenter.PreOrderProductsListPresenter;
import com.talronor.clm.mobileapp.preorder.product.list.usecase.PreOrderProductsListUseCase;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsAdapter;

import dagger.Provides;

@dagger.Module
public class PreOrderModule {
    /**
     * Null for modules made with the no-arg constructor, including the default one that the
     * component builder creates.
     */
    private final String productId;

    @ActivityScope
    @Provides
    public OffersPresenter getPreOrderMainPresenter(Navigator navigator, ImageRenderer renderer, OffersUseCase ouc) {
        return new OffersPresenter(navigator, renderer, ouc);
    }

    @ActivityScope
    @Provides
    public OffersUseCase getPreOrderMainUseCase(Repository repository) {
        return new OffersUseCase(repository);
    }

    @ActivityScope
    @Provides
    public PreOrderProductsListPresenter getPreOrderProductsPresenter(Navigator navigator, ImageRenderer renderer, PreOrderProductsListUseCase popluc) {
        return new PreOrderProductsListPresenter(navigator, renderer, popluc);
    }

    @ActivityScope
    @Provides
    public PreOrderProductsListUseCase getPreOrderProductsListUseCase(Repository repository) {
        return new PreOrderProductsListUseCase(repository);
    }

    @ActivityScope
    @Provides
    public PreOrderProductPresenter getPreOrderProductPresenter(Navigator navigator, ImageRenderer renderer, PreOrderProductUseCase popuc) {
        return new PreOrderProductPresenter(navigator, renderer, popuc);
    }

    @ActivityScope
    @Provides
    public PreOrderProductUseCase getPreOrderProductUseCase(Repository repository) {
        // Passes productId exactly as stored, so with a default module the use case receives null.
        return new PreOrderProductUseCase(repository, productId);
    }

    @ActivityScope
    @Provides
    public PreOrderProductsAdapter getPreOrderProductsAdapter(PreOrderProductsListPresenter presenter) {
        return new PreOrderProductsAdapter(presenter);
    }

    /**
     * Private, so a module carrying a product id can only be made through getModuleForDetails.
     */
    private PreOrderModule(String productId) {
        this.productId = productId;
    }

    /**
     * Public so the component builder can create a default module when none was supplied.
     */
    public PreOrderModule() {
        this.productId = null;
    }

    public static PreOrderModule getModuleForDetails(String productId) {
        return new PreOrderModule(productId);
    }
}
