/*
 * Drives an account address edit screen. When the view becomes visible, it stores the customer to
 * edit and has the view render the customer details. editCustomer() validates city, zip code,
 * street, house number and country, flagging each field on the view. Only if all pass does it copy
 * the fields into the stored customer's address and send the update, showing progress until a
 * result or error arrives. The customer to edit must have been received before editing, since
 * editCustomerReq() dereferences it.
 */
package com.talronor.clm.mobileapp.myprofile.address.presenter;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.myprofile.address.usecase.AccountAddressUseCase;
import com.talronor.clm.mobileapp.myprofile.address.view.AccountAddressView;

public class AccountAddressPresenter extends NavigationPresenter<AccountAddressView> {

    AccountAddressUseCase useCase;
    /**
     * Null until getCustomerToEdit emits; each emission replaces it.
     */
    Customer customer;

    public AccountAddressPresenter(Navigator navigator, ImageRenderer imageRenderer, AccountAddressUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;

    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        addLocalSubscription(useCase.getCustomerToEdit().subscribe(new BaseSubscriber<Customer, Presenter>(this) {
            @Override
            public void onNext(Customer customer) {
                super.onNext(customer);
                AccountAddressPresenter.this.saveCustomerToEdit(customer);
            }
        }));
        addLocalSubscription(useCase.getCustomer().subscribe(new BaseSubscriber<CustomerDetails, Presenter>(this) {
            @Override
            public void onNext(CustomerDetails customerDetails) {
                super.onNext(customerDetails);
                AccountAddressPresenter.this.getView().renderCustomer(customerDetails);

            }
        }));
    }

    /**
     * A field passes when it is non-null and non-empty. The same boolean goes to
     * setErrorStreetNumber (true when valid) and is returned. The other validate methods apply
     * this rule to their own fields.
     */
    public boolean validateStreetNumber() {
        if (getView().getStreetNumber() != null && getView().getStreetNumber().length() != 0) {
            getView().setErrorStreetNumber(true);
            return true;
        } else {
            getView().setErrorStreetNumber(false);
            return false;
        }
    }


    public void editCustomer() {
        // The non-short-circuit & runs every validator, so all invalid fields are flagged at once.
        // For example, an empty city and an empty zip code are both marked, not just the city.
        if (validateCity() & validateZipCode() & validateStreet() & validateStreetNumber() & validateCountry()) {
            editCustomerReq();
        }
    }

    public void editCustomerReq() {

        // Writes the view values into the stored customer's address in place. The extra-info field
        // is copied without validation.
        customer.getAddress().setLine1(getView().getStreet());
        customer.getAddress().setAdditionalInfo(getView().getMoreInfo());
        customer.getAddress().setCity(getView().getCity());
        customer.getAddress().setCountry(getView().getCountry());
        customer.getAddress().setZipCode(getView().getZipCode());
        customer.getAddress().setHouseNo(getView().getStreetNumber());
        // Progress is shown before the request and hidden in both onNext and onError.
        getView().renderProgress();


        // Any emitted ClmBaseError value leads to the success snackbar; failures arrive only
        // through onError.
        addRemoteSubscription(useCase.updateCustomer(customer).subscribe(new BaseSubscriber<ClmBaseError, AccountAddressPresenter>(this){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AccountAddressPresenter.this.getView().hideProgress();
            }

            @Override
            public void onNext(ClmBaseError error) {
                super.onNext(error);
                AccountAddressPresenter.this.getView().hideProgress();
                AccountAddressPresenter.this.getView().showSnackbar(AccountAddressPresenter.this.getStringFromId(R.string.success_saveProfile));
            }
        }));
    }

    /**
     * Called from the getCustomerToEdit subscription in onViewVisible().
     */
    public void saveCustomerToEdit(Customer customer) {
        this.customer = customer;
    }


    /**
     * Same non-null, non-empty rule, applied to the zip code.
     */
    public boolean validateZipCode() {
        if (getView().getZipCode() != null && getView().getZipCode().length() != 0) {
            getView().setErrorZipCode(true);
            return true;
        } else {
            getView().setErrorZipCode(false);
            return false;
        }
    }

    /**
     * Same rule, applied to the street line.
     */
    public boolean validateStreet() {
        if (getView().getStreet() != null && getView().getStreet().length() != 0) {
            getView().setErrorStreet(true);
            return true;
        } else {
            getView().setErrorStreet(false);
            return false;
        }
    }

    /**
     * Same rule, applied to the city.
     */
    public boolean validateCity() {
        if (getView().getCity() != null && getView().getCity().length() != 0) {
            getView().setErrorCity(true);
            return true;
        } else {
            getView().setErrorCity(false);
            return false;
        }
    }

    /**
     * Same rule, applied to the country.
     */
    public boolean validateCountry() {
        if (getView().getCountry() != null && getView().getCountry().length() != 0) {
            getView().setErrorCountry(true);
            return true;
        } else {
            getView().setErrorCountry(false);
            return false;
        }
    }
}
