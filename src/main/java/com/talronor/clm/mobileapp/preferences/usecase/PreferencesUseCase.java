/*
 * Provides the data operations behind the preferences screen, all built on the shared Repository.
 * It reads the stored customer and the list-type preference definitions locally, fills a list with
 * id-only preference entries, and sends a preference change remotely. Reads go through queryLocal
 * and the update through queryRemote.
 */
package com.talronor.clm.mobileapp.preferences.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.CustomerPreference;
import com.talronor.clm.data.model.PreferencesCustomer;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import io.realm.RealmObject;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Logika dotyczące Preferences
 */
public class PreferencesUseCase extends UseCase {

    public PreferencesUseCase(Repository repository) {
        super(repository);
    }


    @Override
    public Observable<CustomerDetails> getCustomer() {
        // Realm objects that are no longer valid are dropped, so subscribers only get live
        // customer records.
        return queryLocal(() -> getRepository().getObservable(CustomerDetails.class)
                .filter(RealmObject::isValid));
    }

    /**
     * Zwraca preferencje klienta
     */
    public Observable<List<CustomerPreference>> getCustomerPreference() {
        // Only definitions whose valueType is "L" are kept, sorted ascending by order. The cast
        // exposes the result as a plain List.
        return queryLocal(() -> getRepository().getListObservable(CustomerPreference.class,
                params -> params.equalTo("valueType", "L").findAll().sort("order")
        ).map(t -> (List<CustomerPreference>) t));
    }

    /**
     * Emits true once, after arrayList has received one new CustomerPreference per entry of
     * preferencee. Each new entry carries only that entry's id, and arrayList is changed in place.
     */
    public Observable<Boolean> onPreferenceEmpty(List<CustomerPreference> preferencee, List<CustomerPreference> arrayList) {
        return Observable.just(arrayList)
                .doOnNext(savePreferenceEmpty(preferencee))
                .map(t -> true);
    }

    private Action1<List<CustomerPreference>> savePreferenceEmpty(List<CustomerPreference> preferencee) {
        // The loop runs inside the repository's executeTransaction, and call() is invoked on its
        // result at once, so target is filled before the item passes doOnNext. Example: ids 5 and
        // 9 in preferencee append two entries with ids 5 and 9.
        return target -> {
            Void call = (Void) getRepository().executeTransaction(realm -> {
                for (int i = 0; i < preferencee.size(); i++) {
                    CustomerPreference customerPreference = new CustomerPreference();
                    customerPreference.setId(preferencee.get(i).getId());
                    target.add(customerPreference);
                }
                return null;
            }).call();
        };

    }

    public Observable<ClmBaseError> updatePreferences(PreferencesCustomer preferencesCustomer) {
        // Sends one preference id and its comma-separated codes through queryRemote.
        return queryRemote(() -> {
            return getRepository().updatePreferences(preferencesCustomer);
        });
    }
}
