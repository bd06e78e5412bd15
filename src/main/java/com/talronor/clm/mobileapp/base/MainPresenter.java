/*
 * Presenter for the launch screen. It picks the first destination once a two-second splash delay
 * and the settings model have both arrived. MainActivity sets the notification title, message id
 * and digital stamp id before attach, and that choice reads them. A dictionary update runs
 * alongside as a separate subscription, and stamp broadcasts that arrive later open the bonus card
 * directly.
 */
package com.talronor.clm.mobileapp.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.text.TextUtils;

import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.pointshub.base.util.BroadcastReceiverUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MainPresenter extends NavigationPresenter<MainView> {
    /**
     * Null means no message notification. Unlike the stamp id, an empty string here still counts
     * as present.
     */
    private String notificationId;
    private String notificationTitle;
    private String notificationDigitalStampId;

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setNotificationDigitalStampId(String digitalStampId) {
        this.notificationDigitalStampId = digitalStampId;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // zip waits for both sources, so navigation happens no sooner than 2000 ms and no sooner
        // than the settings load; the Boolean from the delay is discarded.
        addRemoteSubscription(Observable.zip(splashDelay(), getSettingsModel(), (o, settingsModel) -> settingsModel)
                .subscribe(new BaseSubscriber<SettingsModel, Presenter>(this){
                    @Override
                    public void onNext(SettingsModel model) {
                        // Worked case: keep-logged-in with message id 7 and stamp id S1 opens
                        // message details, because that branch is tested before the stamp one.
                        // Without keep-logged-in, both ids are ignored.
                        super.onNext(model);
                        // Order matters. With keep-logged-in and neither a message id nor a
                        // stamp id, the app goes home with the back stack cleared. A message id
                        // opens its details, a stamp id its bonus card. Otherwise the user goes
                        // to login.
                        if(model.isKeepLoggedIn() && notificationId == null && TextUtils.isEmpty(notificationDigitalStampId)) {
                            getNavigator().navigateToHome(Navigator.BackstackOption.CLEAR);
                        } else if ((model.isKeepLoggedIn() && notificationId != null)) {
                            getNavigator().navigateToMessageDetails(notificationTitle, notificationId);
                        } else if (model.isKeepLoggedIn() && !TextUtils.isEmpty(notificationDigitalStampId)) {
                            getNavigator().navigateToBonusCard(notificationDigitalStampId, true);
                        }else {
                            getNavigator().navigateToLogin();
                        }
                        // After navigating, this activity's content is replaced by the white
                        // layout.
                        getView().getActivity().setContentView(R.layout.white);
                    }
                }));

        // Runs alongside the splash logic and has no part in the navigation choice.
        addRemoteSubscription(getUseCase().updateDictionaries()
                .subscribe(new SuccessSubscriber(this)));
    }

    private Observable<Boolean> splashDelay() {
        // Emits once after 2000 ms and then moves to the main thread.
        return Observable.just(true)
                .delay(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<SettingsModel> getSettingsModel() {
        return getUseCase().getSettingsModel();
    }

    public MainPresenter(Navigator navigator, ImageRenderer imageRenderer, UseCase useCase) {
        super(navigator, imageRenderer, useCase);
    }

    public void setNotificationId(String id) {
        notificationId = id;
    }

    /**
     * Passes false where the launch path passes true to navigateToBonusCard.
     */
    void showDigitalStampFor(String digitalStampId) {
        getNavigator().navigateToBonusCard(digitalStampId, false);
    }

    BroadcastReceiver prepareBroadcastReceiver(Activity activity) {
        // The receiver calls back into showDigitalStampFor, so each matching broadcast opens a
        // bonus card.
        return new BroadcastReceiverUtils(activity, this::showDigitalStampFor, getUseCase());
    }

}
