/*
 * Passes the card number and CVV to the repository's addIdentifier inside the base class's
 * queryRemote, and returns the result as an Observable of ClmBaseError.
 */
package com.talronor.clm.mobileapp.myprofile.attachmedium.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import rx.Observable;

public class AttachMediumUseCase extends UseCase {

    public AttachMediumUseCase(Repository repository) {
        super(repository);
    }

    /**
     * The lambda defers the repository call, so nothing reaches the repository until queryRemote
     * invokes it.
     */
    public Observable<ClmBaseError> addCreditCard(String creditCard, String cvv) {
        return queryRemote(() -> getRepository().addIdentifier(creditCard, cvv));
    }
}
