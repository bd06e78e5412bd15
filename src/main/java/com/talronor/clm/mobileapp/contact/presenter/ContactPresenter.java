/*
 * Drives the contact screen: when the view becomes visible it subscribes to the guest flag and the
 * CC phone number, then on submit it validates the message and, for a guest, the e-mail, builds a
 * Contact and sends it through the use case. The isGuest field is set by the first subscription
 * and read by submit and by onSubmit, so it stays false, meaning the customer path, until that
 * value arrives. Progress is shown before the remote call and hidden on both success and error.
 */
package com.talronor.clm.mobileapp.contact.presenter;

import com.talronor.clm.data.model.Contact;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.contact.usecase.ContactUseCase;
import com.talronor.clm.mobileapp.contact.view.ContactView;

public class ContactPresenter extends NavigationPresenter<ContactView> {

    ContactUseCase useCase;
    /**
     * One builder lives as long as the presenter, so each submit sets notes again and a guest
     * submit sets the e-mail again; anything set by an earlier submit stays on the builder unless
     * it is overwritten.
     */
    private Contact.ContactBuilder contactBuilder;
    private boolean isGuest;

    public ContactPresenter(Navigator navigator, ImageRenderer imageRenderer, ContactUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        contactBuilder = Contact.builder();
        this.useCase = useCase;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // A customer is known to the back end, so only a guest is asked for an e-mail.
        addLocalSubscription(useCase.isGuest().subscribe(new BaseSubscriber<Boolean, Presenter>(this) {
            @Override
            public void onNext(Boolean guest) {
                super.onNext(guest);
                isGuest = guest;
                if (!guest)
                    getView().hideEmail();
            }
        }));

        // An empty string means no number was found, so the call button is shown only when a
        // non-empty number arrives.
        addLocalSubscription(useCase.getCCPhoneNumber().subscribe(new BaseSubscriber<String, Presenter>(this){

            @Override
            public void onNext(String phoneNumber) {
                super.onNext(phoneNumber);
                if (!"".equals(phoneNumber))
                    getView().renderCall(phoneNumber);
            }
        }));
    }

    /**
     * Null and zero length both count as empty; the message error is shown or cleared to match,
     * and the return value says whether the message may be sent.
     */
    public boolean validateMessage() {
        boolean result = false;
        if (getView().getMessage() == null || getView().getMessage().length() == 0) {
            getView().setErrorMessageText();
        }
        else {
            getView().disableErrorMessageText();
            result = true;
        }
        return result;
    }

    /**
     * Nothing is sent when the message is empty, nor for a guest without a valid e-mail.
     */
    public void onSubmitClicked() {
        // Order matters here: validateMessage always runs, and validateEmail runs, and changes the
        // e-mail error, only when the message passed and the user is a guest.
        if (validateMessage() && (!isGuest || validateEmail())) {
            contactBuilder.notes(getView().getMessage());
            if (isGuest)
                contactBuilder.email(getView().getEmail());
            onSubmit(contactBuilder.build());
        }
    }

    /**
     * Runs two checks in turn. The result is true only when the text is non-empty and
     * Util.isValidEmail accepts it, while the error left on screen follows the second check alone,
     * since it runs last.
     */
    public boolean validateEmail() {
        boolean result = false;

        if (getView().getEmail() == null || getView().getEmail().length() == 0) {
            getView().setErrorEmailText();
        }
        else {
            getView().disableErrorEmailText();
            result = true;
        }

        if (!Util.isValidEmail(getView().getEmail())) {
            getView().setErrorEmailText();
            result = false;
        }
        else {
            getView().disableErrorEmailText();
        }

        return result;
    }

    public void onSubmit(Contact contact) {
        getView().renderProgress();
        // Picks guestContact or contact from the same isGuest flag used during validation; this
        // send is kept as a remote subscription, unlike the two local ones made when the view
        // appears.
        addRemoteSubscription((isGuest ? useCase.guestContact(contact) : useCase.contact(contact)).subscribe(new BaseSubscriber<Void, Presenter>(this) {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().hideProgress();
                getView().showToast("Something went wrong");
            }

            @Override
            public void onNext(Void v) {
                super.onNext(v);
                getView().hideProgress();
                getView().success();
            }
        }));
    }
}
