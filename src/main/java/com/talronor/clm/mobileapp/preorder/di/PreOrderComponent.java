/*
 * Declares the pre-order injector. It takes shared objects from ApplicationComponent, builds its
 * own from PreOrderModule, and keeps ActivityScope bindings for the life of one component
 * instance. Each inject overload fills the injectable fields of one screen type, chosen by the
 * argument's static type.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;
import com.talronor.clm.mobileapp.preorder.product.details.view.PreOrderProductFragment;
import com.talronor.clm.mobileapp.preorder.product.details.view.ProductDetails;
import com.talronor.clm.mobileapp.preorder.product.details.view.ReserveProductDialog;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsListFragment;

import dagger.Component;

@Component(
    dependencies = {ApplicationComponent.class},
    modules = {PreOrderModule.class }
)
@ActivityScope
public interface PreOrderComponent {

    void inject(OffersFragment fragment);
    void inject(PreOrderProductsListFragment fragment);
    void inject(PreOrderProductFragment fragment);
    void inject(ProductDetails fragment);
    void inject(ReserveProductDialog fragment);

}
