/*
 * Handles the change-password form: onSubmit validates both fields through the view, loads stored
 * login data and, only if the typed old password matches the stored one and differs from the new
 * one, sends a change request. When the request emits a result, the new password is saved locally
 * against the loaded login data; otherwise the view shows a dialog.
 */
package com.talronor.clm.mobileapp.changepassword.presenter;

import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.model.PasswordChangeRequest;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.changepassword.usecase.ChangePasswordUseCase;
import com.talronor.clm.mobileapp.changepassword.view.ChangePasswordView;
import com.talronor.clm.mobileapp.error.ClmBaseError;

public class ChangePasswordPresenter extends NavigationPresenter<ChangePasswordView> {
    ChangePasswordUseCase useCase;

    public ChangePasswordPresenter(Navigator navigator, ImageRenderer imageRenderer, ChangePasswordUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    public void onSubmit(String oldpassword, String newPassword){
        // Computed up front so both fields get their error state set; calling it inside the &&
        // would skip it whenever the new-password check fails.
        boolean oldPasswordValid = validateOldPassword();
        if(validateNewPassword() && oldPasswordValid){

            // Local subscription for the stored auth read; the change request below is tracked
            // separately as a remote subscription.
            addLocalSubscription(useCase.getAuth().subscribe(new BaseSubscriber<LoginData, Presenter>(this) {
                @Override
                public void onNext(LoginData loginData) {
                    super.onNext(loginData);

                    // Example: stored "abc", old "abc", new "xyz" submits; new "abc" or old "abd"
                    // falls through to the dialog.
                    if(!loginData.getPassword().equals(newPassword) && loginData.getPassword().equals(oldpassword)) {
                        ChangePasswordPresenter.this.addRemoteSubscription(ChangePasswordPresenter.this.useCase.changePassword(PasswordChangeRequest.builder().newPassword(newPassword).password(oldpassword).build()).subscribe(new BaseSubscriber<ClmBaseError, Presenter>(getPresenter()) {
                            @Override
                            public void onNext(ClmBaseError e) {
                                super.onNext(e);
                                ChangePasswordPresenter.this.useCase.savePassword(loginData, newPassword).subscribe();
                            }
                        }));
                    }else{
                        ChangePasswordPresenter.this.getView().showDialog("Wachtwoorden zijn dezelfde look wachtwoord of is onjuist");
                    }
                }
            }));


        }
    }


    public boolean validateOldPassword(){

        // Null and empty both count as invalid and return false; onSubmit uses the returned flag,
        // and the view flag is set to the same value.
        if(getView().getOldPassword() != null && getView().getOldPassword().length() != 0){
            getView().setErrorOldPassword(true);
            return true;
        }
        getView().setErrorOldPassword(false);
        return false;
    }
    public boolean validateNewPassword(){

        if(getView().getNewPassword() != null && getView().getNewPassword().length() != 0){
            getView().setErrorNewPassword(true);
            return true;
        }
        getView().setErrorNewPassword(false);
        return false;
    }
}
