/*
 * Gives the address screen its customer data: getCustomer reads the locally stored CustomerDetails
 * stream and drops Realm objects that are no longer valid. updateCustomer sends an edited customer
 * through the remote path, then runs the inherited no-argument updateCustomer before passing on
 * the remote result.
 */
package com.talronor.clm.mobileapp.myprofile.address.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import io.realm.RealmObject;

import rx.Observable;

public class AccountAddressUseCase extends UseCase {

    public AccountAddressUseCase(Repository repository) {
        super(repository);
    }

    @Override
    public Observable<CustomerDetails> getCustomer() {
        return queryLocal(() -> getRepository().getObservable(CustomerDetails.class).filter(RealmObject::isValid));
    }

    public Observable<ClmBaseError> updateCustomer(Customer customer){
        // The map(b -> e) throws away what the follow-up updateCustomer() emits and re-emits the
        // remote result e, so subscribers still receive the ClmBaseError from the remote update.
        return queryRemote(() -> getRepository().updateCustomer(customer)
                .flatMap(e -> updateCustomer()
                        .map(b -> e)));
    }
}
