/*
 * Drives the screen that adds a credit card: it validates the CCV and card-number fields, then
 * sends both through AttachMediumUseCase. The view is told to show progress before the remote
 * call. On success it hides progress, shows a confirmation and navigates back; on error it hides
 * progress and leaves the rest to BaseSubscriber. The subscription is registered through
 * addRemoteSubscription, so the base presenter manages its lifetime.
 */
package com.talronor.clm.mobileapp.myprofile.attachmedium.presenter;

import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.myprofile.attachmedium.usecase.AttachMediumUseCase;
import com.talronor.clm.mobileapp.myprofile.attachmedium.view.AttachMediumView;

public class AttachMediumPresenter extends NavigationPresenter<AttachMediumView> {
    AttachMediumUseCase useCase;

    public AttachMediumPresenter(Navigator navigator, ImageRenderer imageRenderer,
                                 AttachMediumUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    /**
     * Returns true for any non-null, non-empty CCV, with no check on format or length. Passing
     * true to setErrorCCV follows the view's convention that true clears the error.
     */
    public boolean validateCCV() {
        if(getView().getCCV() != null && getView().getCCV().length() != 0) {
            getView().setErrorCCV(true);
            return  true;
        } else {
            getView().setErrorCCV(false);
            return  false;
        }
    }

    /**
     * Same rule as validateCCV: an empty or null card number fails, and any other text passes.
     */
    public boolean validateCreditCard() {
        if(getView().getCreditCard() != null && getView().getCreditCard().length() != 0) {
            getView().setErrorCreditCard(true);
            return  true;
        } else {
            getView().setErrorCreditCard(false);
            return  false;
        }
    }

    public void saveCreditCard() {

        // The values are read before validation, and validation reads the view again. If the
        // fields change in between, the call sends these earlier values.
        String CCV = getView().getCCV();
        String creditCard = getView().getCreditCard();

        // The non-short-circuit & makes both validations run, so both fields show their error
        // state even when the first one fails.
        if(validateCCV() & validateCreditCard()) {
            getView().renderProgress();
            addRemoteSubscription(useCase.addCreditCard(CCV, creditCard)
                    .subscribe(new BaseSubscriber<ClmBaseError, Presenter>(this) {
                        @Override
                        public void onNext(ClmBaseError clmBaseError) {
                            super.onNext(clmBaseError);
                            AttachMediumPresenter.this.getView().hideProgress();
                            AttachMediumPresenter.this.getView().showSnackbar("ADDED SUCCESFULL");
                            // Leaving through onBackPressed closes this screen once the card is
                            // added.
                            AttachMediumPresenter.this.getView().getActivity().onBackPressed();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only progress is reset here; the error itself is handled by
                            // BaseSubscriber.onError.
                            AttachMediumPresenter.this.getView().hideProgress();
                        }
                    }));
        }
    }
}
