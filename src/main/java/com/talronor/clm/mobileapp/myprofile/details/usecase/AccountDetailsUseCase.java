/*
 * Supplies data to the account-details presenter. getCustomer reads stored CustomerDetails from
 * the repository. updateCustomer sends an edited Customer remotely, runs the inherited refresh,
 * and then re-emits the update's result.
 */
package com.talronor.clm.mobileapp.myprofile.details.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import io.realm.RealmObject;

import rx.Observable;

public class AccountDetailsUseCase extends UseCase {
    public AccountDetailsUseCase(Repository repository) {
        super(repository);
    }

    @Override
    public Observable<CustomerDetails> getCustomer() {
        // The filter drops Realm objects that are no longer valid, so the view is never given a
        // deleted or detached record.
        return queryLocal(() -> getRepository().<CustomerDetails>getObservable(CustomerDetails.class)
                .filter(RealmObject::isValid));
    }

    public Observable<ClmBaseError> updateCustomer (Customer customer){
        // The flatMap waits for each emission of the no-argument updateCustomer and maps it back
        // to req. Subscribers therefore receive the update's ClmBaseError only after the refresh
        // has emitted.
        return queryRemote(() -> getRepository().updateCustomer(customer)
                .flatMap(req->  updateCustomer().map(data->req)));
    }
}
