/*
 * Exposes the virtual card data as Rx streams over the local repository: the default tag, the
 * lighting-notice flag and the customer's last update time, each wrapped in queryLocal, plus a
 * fire-and-forget write that marks the notice accepted.
 */
package com.talronor.clm.mobileapp.virtualcard.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.CustomerPreferences;
import com.talronor.clm.data.model.LastUpdateTime;
import com.talronor.clm.data.model.Tag;
import com.talronor.clm.mobileapp.base.UseCase;

import rx.Observable;

public class VirtualCardUseCase extends UseCase {

    public VirtualCardUseCase(Repository repository) {
        super(repository);
    }

    /**
     * Realm filter: only Tag records whose isDefault field is true are queried.
     */
    public Observable<Tag> showVirtualCard() {
        return queryLocal(() ->
                getRepository().getObservable(Tag.class, realmQuery -> realmQuery.equalTo("isDefault", true))
        );
    }

    public Observable<Boolean> getVirtualCardLightAccepted() {
        // first() keeps a single emission, so later changes are not observed; missing preferences
        // read as false.
        return queryLocal(() -> getRepository()
                .getObservable(CustomerPreferences.class)
                .first()
                .map(customerPreferences -> customerPreferences != null && customerPreferences.isVirtualCardLightingAccepted()));

    }

    public void setVirtualCardLightAccepted() {
        // Subscribes itself and returns nothing to the caller; the flag is set inside a repository
        // transaction.
        getRepository().getObservable(CustomerPreferences.class).first()
                .flatMap(customerPreferences -> {
                    getRepository().executeTransaction(realm -> {
                        customerPreferences.setVirtualCardLightingAccepted(true);
                        return null;
                    }).call();
                    return null;
                }).subscribe();
    }

    public Observable<Long> getLastUpdate() {
        return queryLocal(() -> getRepository()
                .getObservable(LastUpdateTime.class,
                        realmQuery -> realmQuery.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.CUSTOMER_KEY))
                .map(lastUpdateTime -> {
                    if (lastUpdateTime != null) {
                        return lastUpdateTime.getTimestamp();
                    }
                    // -1L stands for no stored record under the customer key.
                    return -1L;
                })
        );
    }
}
