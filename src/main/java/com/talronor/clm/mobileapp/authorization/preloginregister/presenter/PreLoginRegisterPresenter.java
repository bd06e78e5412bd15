/*
 * Presenter for the screen shown before login or registration. On init it refreshes dictionaries
 * through the use case, and its click handlers pass navigation to the shared Navigator.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.presenter;

import android.content.Context;

import com.talronor.clm.mobileapp.authorization.preloginregister.usecase.PreLoginRegisterUseCase;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;

import io.realm.Realm;

public class PreLoginRegisterPresenter extends NavigationPresenter {

    private final PreLoginRegisterUseCase useCase;

    public PreLoginRegisterPresenter(Navigator navigator, ImageRenderer renderer, PreLoginRegisterUseCase useCase) {
        super(navigator, renderer, useCase);
        this.useCase = useCase;
    }

    public void init() {
        // The dictionary refresh is registered through addRemoteSubscription. Its result goes to a
        // SuccessSubscriber bound to this presenter.
        addRemoteSubscription(getUseCase().updateDictionaries().subscribe(new SuccessSubscriber(this)));
    }

    public void onEnrollClicked() {
        getNavigator().navigateToFinishEnroll(false, null);
    }

    public void onLoginClicked() {
        getNavigator().navigateToLogin();
    }

    public void navigateToGuest() {
        getNavigator().navigateToGuest();
    }

    /**
     * The callback is handed to the use case unchanged. clearDb comes from UseCase, since
     * PreLoginRegisterUseCase declares no methods of its own.
     */
    public void clearDb(Context context, Realm.Transaction.OnSuccess callback) {
        useCase.clearDb(context, callback);
    }
}
