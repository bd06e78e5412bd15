/*
 * Presenter for the common-channel profile screen. Each time the view becomes visible, it
 * subscribes to the use case's customer stream and passes every customer emitted to the view's
 * renderCustomer. Navigation and image rendering come from NavigationPresenter.
 */
package com.talronor.clm.mobileapp.myprofile.commonchannel.presenter;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.myprofile.commonchannel.usecase.CommonChannelUseCase;
import com.talronor.clm.mobileapp.myprofile.commonchannel.view.CommonChannelView;

public class CommonChannelPresenter extends NavigationPresenter<CommonChannelView> {

    /**
     * Kept as the concrete type, alongside the copy passed to super, so that getCustomer can be
     * called on it.
     */
    CommonChannelUseCase useCase;

    public CommonChannelPresenter(Navigator navigator, ImageRenderer imageRenderer, CommonChannelUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // Added as a local subscription so the base presenter controls its lifetime. Each call to
        // onViewVisible adds another subscription. super.onNext runs BaseSubscriber's handling
        // before the view renders the customer.
        addLocalSubscription(useCase.getCustomer().subscribe(new BaseSubscriber<CustomerDetails, Presenter>(this) {
            @Override
            public void onNext(CustomerDetails customerDetails) {
                super.onNext(customerDetails);
                getView().renderCustomer(customerDetails);
            }
        }));
    }
}
