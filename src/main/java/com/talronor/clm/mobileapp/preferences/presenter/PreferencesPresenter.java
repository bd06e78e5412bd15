/*
 * Drives the preferences screen. While the screen is visible, it combines the customer stream with
 * the preference list into one view model and keeps the latest pair. It then either renders them
 * or, when the customer has no preferences yet, asks the use case to handle the empty case.
 * updatePreferences() shows progress, sends the changes and, on success, chains into
 * updateCustomer(), which hides progress whether it succeeds or fails. The isCreated flag, set by
 * a successful update, stops later emissions from re-rendering or repeating the empty handling.
 */
package com.talronor.clm.mobileapp.preferences.presenter;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.CustomerPreference;
import com.talronor.clm.data.model.PreferencesCustomer;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.preferences.usecase.PreferencesUseCase;
import com.talronor.clm.mobileapp.preferences.view.PreferencesView;

import java.util.List;

import rx.Observable;

public class PreferencesPresenter extends NavigationPresenter<PreferencesView> {
    PreferencesUseCase useCase;
    PreferencesViewModel preferencesViewModel;
    /**
     * Only updatePreferences() writes this flag, and only ever to true, so after the first
     * successful update the combined stream no longer redraws the screen for this presenter's
     * life.
     */
    Boolean isCreated = false;

    public PreferencesPresenter(Navigator navigator, ImageRenderer imageRenderer, PreferencesUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }


    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // combineLatest emits only after both streams have emitted at least once. It then emits
        // again whenever either stream emits, pairing the newest customer with the newest
        // preference list.
        addLocalSubscription(Observable.combineLatest(useCase.getCustomer(), useCase.getCustomerPreference(), PreferencesViewModel::new).subscribe(new BaseSubscriber<PreferencesViewModel, Presenter>(this){
            @Override
            public void onNext(PreferencesViewModel preferencesViewModel) {
                super.onNext(preferencesViewModel);
                // Cached even when isCreated blocks rendering, so this field holds the most recent
                // combined values.
                PreferencesPresenter.this.preferencesViewModel = preferencesViewModel;
                if (!isCreated){
                    // For example, customer details with a non-null preferences value render at
                    // once. Null details, or details whose getPreferences() is null, take the
                    // empty-preferences path instead.
                    if (preferencesViewModel.getCustomerDetails() != null && preferencesViewModel.getCustomerDetails().getPreferences() != null) {
                        getView().renderCustomer(preferencesViewModel.getCustomerDetails(), preferencesViewModel.getCustomerPreferences());
                    } else {
                        addLocalSubscription(useCase.onPreferenceEmpty(preferencesViewModel.getCustomerPreferences(), preferencesViewModel.getCustomerPreferences()).subscribe(new SuccessSubscriber(getPresenter())));
                    }
                }
            }
        }));
    }

    public void updatePreferences(PreferencesCustomer customer) {
        // Progress is shown before the request goes out. Each outcome below must hide it: the
        // error path here, and both paths of updateCustomer().
        getView().renderProgress();
        addRemoteSubscription(useCase.updatePreferences(customer).subscribe(new BaseSubscriber<ClmBaseError, Presenter>(this){
            @Override
            public void onNext(ClmBaseError clmBaseError) {
                super.onNext(clmBaseError);
                // Set before the refresh, so any later emission of the combined stream no longer
                // re-renders the form or re-runs the empty-preferences step.
                isCreated = true;
                updateCustomer();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideProgress();
            }
        }));
    }

    public void updateCustomer() {
        addRemoteSubscription(useCase.updateCustomer().subscribe(new BaseSubscriber<Boolean, Presenter>(this){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideProgress();
            }

            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                getView().hideProgress();

            }
        }));
    }

    /**
     * Immutable pair built by combineLatest through the constructor reference. Either part may be
     * null, and onNext checks the customer details for that.
     */
    static class PreferencesViewModel {

        private final CustomerDetails customerDetails;
        private final List<CustomerPreference> customerPreferences;

        public PreferencesViewModel(CustomerDetails customerDetails, List<CustomerPreference> customerPreferences) {
            this.customerDetails = customerDetails;
            this.customerPreferences = customerPreferences;
        }

        public List<CustomerPreference> getCustomerPreferences() {
            return customerPreferences;
        }

        public CustomerDetails getCustomerDetails() {
            return customerDetails;
        }
    }
}
