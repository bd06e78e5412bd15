/*
 * Loads customer data for the preferences screen and saves the communication preferences chosen
 * there. Each time the view becomes visible, it subscribes to two use-case streams: customer
 * details are rendered directly, while the Customer object is only stored. editCustomer then
 * copies the view's channel and five permission toggles onto that stored Customer. It sends it
 * through updateCustomer and shows progress until the call emits or fails.
 */
package com.talronor.clm.mobileapp.myprofile.preferences.presenter;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.myprofile.preferences.usecase.PreferencesAccountUseCase;
import com.talronor.clm.mobileapp.myprofile.preferences.view.PreferencesAccountView;

public class PreferencesAccountPresenter extends NavigationPresenter<PreferencesAccountView> {

  PreferencesAccountUseCase useCase;

  /**
   * Set only by saveCustomerToEdit; editCustomer dereferences it without a check, so
   * getCustomerToEdit must have emitted before a save is requested.
   */
  Customer customer;

  public PreferencesAccountPresenter(Navigator navigator, ImageRenderer imageRenderer, PreferencesAccountUseCase preferencesAccountUseCase) {
    super(navigator, imageRenderer, preferencesAccountUseCase);
    useCase = preferencesAccountUseCase;
  }

  public void navigateCommand(){
    getNavigator().navigateToCommandChannel();
  }

  @Override
  public void onViewVisible() {
    // The base call runs first; both subscriptions below are then created again on every
    // visibility event.
    super.onViewVisible();
    addLocalSubscription(useCase.getCustomer()
        .subscribe(new BaseSubscriber<CustomerDetails, Presenter>(this) {
          @Override
          public void onNext(CustomerDetails customerDetails) {
            super.onNext(customerDetails);
            getView().renderCustomer(customerDetails);
          }
        })
    );

    addLocalSubscription(useCase.getCustomerToEdit()
        .subscribe(new BaseSubscriber<Customer, Presenter>(this) {
          @Override
          public void onNext(Customer customer) {
            super.onNext(customer);
            saveCustomerToEdit(customer);
          }
        })
    );
  }

  public void saveCustomerToEdit(Customer customerToEdit){
    customer = customerToEdit;
  }

  public void editCustomer(){
    editCustomerReq();
  }

    private void editCustomerReq() {
        customer.setPrefCommunicationChannel(getView().getPrefCommChannel());
        // Boolean.compare against false yields 1 for true and 0 for false, so a checked email
        // toggle is stored as the string "1" and an unchecked one as "0".
        customer.setPermissionEmail(String.valueOf(Boolean.compare(getView().isNotificationByEmail(), false)));
        customer.setPermissionSms(String.valueOf(Boolean.compare(getView().isNotificationBySms(), false)));
        customer.setPermissionPhone(String.valueOf(Boolean.compare(getView().isNotificationByPhone(), false)));
        customer.setPermissionPost(String.valueOf(Boolean.compare(getView().isNotificationByPost(), false)));
        customer.setPermissionCusProgramPromoFlag(String.valueOf(Boolean.compare(getView().isNotificationByAdvert(), false)));

        // Progress is shown before the request starts and hidden in both onNext and onError.
        getView().renderProgress();
        addRemoteSubscription(useCase.updateCustomer(customer)
                .subscribe(new BaseSubscriber<ClmBaseError, PreferencesAccountPresenter>(this) {
                    @Override
                    public void onNext(ClmBaseError clmBaseError) {
                        super.onNext(clmBaseError);
                        getView().hideProgress();
                        // The emitted ClmBaseError is not read here; any emission shows the
                        // saved-profile message.
                        getView().showSnackbar(getStringFromId(R.string.success_saveProfile));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().hideProgress();
                    }
                }));
    }
}
