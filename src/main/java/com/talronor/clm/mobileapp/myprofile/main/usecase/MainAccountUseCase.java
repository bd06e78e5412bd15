/*
 * Supplies the account screen's data as Rx observables. Remote work is wrapped in queryRemote and
 * local Realm reads in queryLocal. updateCustomer fetches the customer, saves it, and then
 * refreshes the avatar when an image id exists. The local observables re-emit the saved data for
 * rendering.
 */
package com.talronor.clm.mobileapp.myprofile.main.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.LastUpdateTime;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import io.realm.RealmObject;

import rx.Observable;

public class MainAccountUseCase extends UseCase {
    public MainAccountUseCase(Repository repository) {
        super(repository);
    }

    @Override
    public Observable<Boolean> updateCustomer(){
        return queryRemote(()-> getRepository().getCustomerDetails()
                .flatMap(customerDetails -> getRepository().saveData(customerDetails)
                        .flatMap(aBoolean -> {
                            // Both the image and its id must be present; otherwise the save result
                            // is passed on and no avatar request is made.
                            if (customerDetails.getImage() != null && customerDetails.getImage().getId() != null) {
                                return updateAvatar(customerDetails.getImage().getId(), CustomerDetails.class);
                            } else {
                                return Observable.just(aBoolean);
                            }
                        })));
    }


    @Override
    public Observable<CustomerDetails> getCustomer(){
        return queryLocal(()-> getRepository().getObservable(CustomerDetails.class)
                .filter(RealmObject::isValid));
    }

    public Observable<Long> getLastSynchronization() {
        return queryLocal(()-> getRepository()
                .getObservable(LastUpdateTime.class, query-> query.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_KEY))
                .map(time -> time != null ? time.getTimestamp() : -1L));
    }

    public Observable<ClmBaseError> closeAccount() {
        return queryRemote(()->  getRepository().closeAccount());
    }
}
