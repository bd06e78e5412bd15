/*
 * Drives the account-details edit screen. When the view becomes visible, it subscribes to two
 * streams: a remote stream that supplies the editable Customer, which is kept in a field, and a
 * local stream whose CustomerDetails are handed to the view for display. On save, editCustomer
 * checks the first name, last name and gender through the view. It then copies the form values
 * into the stored Customer, shows progress and sends the update. A reply hides the progress and
 * shows a success snackbar, while an error only hides it. Nothing is sent until the remote
 * Customer has arrived.
 */
package com.talronor.clm.mobileapp.myprofile.details.presenter;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.ProgressHandlingSubscriber;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.myprofile.details.usecase.AccountDetailsUseCase;
import com.talronor.clm.mobileapp.myprofile.details.view.AccountDetailsView;

public class AccountDetailsPresenter extends NavigationPresenter<AccountDetailsView> {
    /**
     * Null until getCustomerToEdit emits. Edits are written into this same object, which is then
     * passed to updateCustomer.
     */
    Customer customer;
    AccountDetailsUseCase useCase;
    ProgressHandlingSubscriber<Boolean> subscriber;

    public AccountDetailsPresenter(Navigator navigator, ImageRenderer imageRenderer, AccountDetailsUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // A new subscriber is created each time a view attaches.
        subscriber = new ProgressHandlingSubscriber<>(this);
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // Each emission replaces the stored customer, so a later emission discards edits copied
        // into the earlier object.
        addRemoteSubscription(useCase.getCustomerToEdit()
                .subscribe(new BaseSubscriber<Customer, Presenter>(this) {
                    @Override
                    public void onNext(Customer customer) {
                        super.onNext(customer);
                        saveCustomerToEdit(customer);
                    }
                }));
        // Every local emission re-renders the form, including the fields the user may have already
        // changed.
        addLocalSubscription(useCase.getCustomer()
                .subscribe(new BaseSubscriber<CustomerDetails, Presenter>(this) {
                    @Override
                    public void onNext(CustomerDetails req) {
                        super.onNext(req);
                        getView().renderCustomer(req);
                    }
                }));


    }

    public void saveCustomerToEdit(Customer customerToEdit){
        customer = customerToEdit;
    }

    /**
     * Only an empty string counts as missing. The view is passed false to show the error and true
     * to clear it, and the same convention holds for the other validators.
     */
    public boolean validateBirthdate (){
        if(getView().getBirthday().equals("")) {
            getView().setErrorBirthdateText(false);
            return false;
        } else {
            getView().setErrorBirthdateText(true);
            return true;
        }
    }
    public boolean validateFirstName (){
        // Null or zero-length input fails, but whitespace-only input such as " " passes.
        if(getView().getFirstName() == null || getView().getFirstName().length() == 0 ) {
            getView().setErrorFirstName(false);
            return false;
        } else {
            getView().setErrorFirstName(true);
            return true;
        }
    }
    public boolean validateLastName (){
        if(getView().getLastName() == null || getView().getLastName().length() == 0) {
            getView().setErrorLastName(false);
            return false;
        } else {
            getView().setErrorLastName(true);
            return true;
        }
    }
    /**
     * Only null fails, so any string returned by the view passes.
     */
    public boolean validateGender (){
        if(getView().getGender() == null) {
            getView().setErrorGender(false);
            return false;
        } else {
            getView().setErrorGender(true);
            return true;
        }
    }

    public void editCustomer(){
        // The non-short-circuit & runs all three validators. A missing first name therefore still
        // lets the last-name and gender errors be shown or cleared in the same tap. The birthdate
        // is not part of this check.
        if (validateFirstName() & validateLastName() & validateGender())
            editCustomerReq();
    }

    private void editCustomerReq() {
        // Returns silently if the remote customer has not arrived yet, so a save tapped too early
        // does nothing.
        if (customer == null) return;
        customer.setFirstName(getView().getFirstName());
        customer.setLastName(getView().getLastName());
        customer.setDateOfBirth(getView().getBirthday());
        customer.setGender(getView().getGender());
        customer.getAddress().setEmail(getView().getEmail());
        customer.getAddress().setMobile(getView().getPhoneNumber());
        // In the fragment, this also disables the save button until hideProgress runs, which
        // blocks duplicate submissions.
        getView().renderProgress();

        addRemoteSubscription(useCase.updateCustomer(customer)
                .subscribe(new BaseSubscriber<ClmBaseError, AccountDetailsPresenter>(this){
                    @Override
                    public void onNext(ClmBaseError clmBaseError) {
                        super.onNext(clmBaseError);
                        getView().hideProgress();
                        getView().showSnackbar(getStringFromId(R.string.success_saveProfile));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideProgress();
                    }
                }));
    }
}
