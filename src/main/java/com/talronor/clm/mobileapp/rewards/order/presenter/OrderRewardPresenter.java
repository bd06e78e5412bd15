/*
 * Drives the reward order screen. When the view becomes visible, it loads the reward from local
 * storage and the customer from the remote side, and it places the order when the user confirms.
 * The reward's first price plan fills the shared cart item's points and code, and the loaded
 * customer supplies the delivery address. onViewVisible must run before onOrder, because it
 * creates the cart item and starts the customer load that onOrder relies on.
 */
package com.talronor.clm.mobileapp.rewards.order.presenter;

import com.talronor.clm.data.model.OrderData;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.ShoppingCartItem;
import com.talronor.clm.data.model.soap.ClmAddress;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.rewards.order.usecase.OrderRewardUseCase;
import com.talronor.clm.mobileapp.rewards.order.view.OrderRewardView;

public class OrderRewardPresenter extends NavigationPresenter<OrderRewardView> {

    OrderRewardUseCase useCase;
    OrderData data;
    /**
     * Recreated on every onViewVisible call: points and code come from the reward, and quantity is
     * set only at order time.
     */
    ShoppingCartItem cartItem;
    ClmAddress clmAddress;
    /**
     * Stays null until the remote customer load emits, and onOrder does nothing while it is null.
     */
    Customer customerDetails;

    public OrderRewardPresenter(Navigator navigator, ImageRenderer imageRenderer, OrderRewardUseCase useCase){
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // A fresh cart item on each visit, so values from an earlier showing of the screen are
        // replaced rather than reused.
        cartItem = new ShoppingCartItem();
        addLocalSubscription(useCase.getRewardDetails()
                .subscribe(new BaseSubscriber<Reward, Presenter>(this) {
                    @Override
                    public void onNext(Reward reward) {
                        super.onNext(reward);
                        getView().renderReward(reward);
                        // Only the first price plan is used, the same plan whose points the view
                        // displays.
                        cartItem.setPoints(reward.getPricePlans().get(0).getPoints());
                        cartItem.setCode(reward.getPricePlans().get(0).getId());
                    }
                }));
        addRemoteSubscription(useCase.getCustomerToEdit()
                .subscribe(new BaseSubscriber<Customer, Presenter>(this){
                    @Override
                    public void onNext(Customer customer) {
                        super.onNext(customer);
                        customerDetails = customer;
                    }
                }));
    }

    public void onOrder() {
        // The view reports a summary of 0 when the points check box is unchecked or the quantity
        // is 0, so the order is sent only with a positive total and a loaded customer; otherwise
        // the confirmed tap has no effect.
        if (getView().getSummaryPoints() > 0 && customerDetails != null) {
            // Quantity is read from the view at the moment of ordering; the presenter does not
            // track it between taps.
            cartItem.setQuantity(getView().getQuantity());
            getView().renderProgress();
            useCase.order(customerDetails.getAddress(), cartItem, new BaseSubscriber<ClmBaseError, Presenter>(this){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Hides the progress shown before the call so the screen does not stay busy
                    // after a failure.
                    getView().hideProgress();
                }
                @Override
                public void onNext(ClmBaseError text) {
                    super.onNext(text);
                    // The emitted value is not inspected: any onNext counts as success and shows
                    // the confirmation dialog.
                    getView().showDialog(getStringFromId(R.string.common_message), getStringFromId(R.string.reward_order_dialog_success));
                    getView().hideProgress();
                }
            });
        }
    }
}
