/*
 * Wraps repository access for the contact screen: two remote sends, one for a customer and one for
 * a guest, both run through queryRemote, and a lookup of the CC_DEFAULT_PHONE_NUMBER parameter.
 */
package com.talronor.clm.mobileapp.contact.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.Contact;
import com.talronor.clm.data.model.Parameter;
import com.talronor.clm.mobileapp.base.UseCase;

import io.realm.RealmObject;

import rx.Observable;

public class ContactUseCase extends UseCase {
    public ContactUseCase(Repository repository) {
        super(repository);
    }

    public Observable<Void> contact(Contact contact) {
        return queryRemote(()  -> {
            return getRepository().contact(contact);
        });
    }

    /**
     * Guest path: the message and the e-mail go without a customer session.
     */
    public Observable<Void> guestContact(Contact contact) {
        return queryRemote(() -> getRepository().guestContact(contact));
    }

    public Observable<String> getCCPhoneNumber() {
        // Maps the matching Parameter to its value, or to an empty string when no valid object is
        // there; the presenter reads the empty string as no number to show.
        return getRepository().getObservable(Parameter.class, q -> q.equalTo("code", "CC_DEFAULT_PHONE_NUMBER"))
                .map(parameter -> {
                    if(RealmObject.isValid(parameter) && parameter != null) {
                        return parameter.getValue();
                    }
                    return "";
                });
    }
}
