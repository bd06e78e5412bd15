/*
 * Base presenter that holds a view of type V, an image renderer, an optional navigator and a use
 * case, and turns use-case observables into calls on the view. onViewCreated stores the view and
 * then runs the onViewAttached hook, and onViewDestroyed drops it, so getView returns null until
 * the next onViewCreated. Subscriptions are kept in two groups: remote ones last until the view is
 * destroyed, and local ones are cleared each time onViewHidden runs. Error codes from the server
 * are mapped to dialogs, a logout or a crash report.
 */
package com.talronor.clm.mobileapp.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.data.webservice.error.ErrorHandler;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.pointshub.base.model.VersionModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.crash.FirebaseCrash;
import com.squareup.picasso.Callback;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class Presenter<V extends BaseView> {
    private V view;
    private ImageRenderer renderer;
    private Navigator navigator;
    private final UseCase useCase;

    /**
     * Cleared only in onViewDestroyed, so remote work keeps running while the view is merely
     * hidden.
     */
    protected CompositeSubscription remoteSubscriptions = new CompositeSubscription();

    /**
     * Cleared in onViewHidden; the logout, version and customer subscriptions are added here, so
     * they stop when the view is hidden.
     */
    private CompositeSubscription localSubscriptions = new CompositeSubscription();

    /**
     * Receives any raw Throwable passed to onError(Throwable), with this presenter as its second
     * argument.
     */
    private ErrorHandler errorHandler = new ErrorHandler();
    public static int CMA_INVALID_RECAPTCHA_TOKEN = 15;

    protected void addRemoteSubscription(Subscription sub) {
        remoteSubscriptions.add(sub);
    }

    protected void addLocalSubscription(Subscription sub) {
        localSubscriptions.add(sub);
    }

    public Presenter(ImageRenderer renderer, UseCase useCase) {
        this.renderer = renderer;
        this.useCase = useCase;
    }

    protected UseCase getUseCase() {
        return useCase;
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Final, so subclasses cannot skip storing the view; they override onViewAttached instead,
     * which runs after the view is set and can therefore call getView.
     */
    public final void onViewCreated(V view) {
        this.view = view;
        onViewAttached();
    }

    public void onViewAttached() {
    }

    public Activity getActivity() {
        return getView().getActivity();
    }

    /**
     * On a true result the view runs its logout with the message; on false it only shows the
     * message as a dialog. The subscription is local, so hiding the view before the result arrives
     * cancels it.
     */
    public void logout(String errorString) {
        addLocalSubscription(
                useCase.logoutUser().subscribe(
                        new BaseSubscriber<Boolean, Presenter>(this) {
                            @Override
                            public void onNext(Boolean success) {
                                if (success)
                                    getView().logoutUser(errorString);
                                else
                                    getView().showDialog(errorString);
                            }
                        }
                )
        );
    }

    /**
     * Only remote subscriptions are cleared here; local ones are cleared by onViewHidden.
     */
    public void onViewDestroyed() {
        if (remoteSubscriptions.hasSubscriptions())
            remoteSubscriptions.clear();

        view = null;
    }

    protected V getView() {
        return view;
    }

    /**
     * Logs the id at debug level, then returns the renderer's boolean result unchanged.
     */
    public boolean renderImage(ImageView target, String id, ImgPlaceholders placeholder, ImageState state) {
        Timber.d("rendering image code = %s", id);
        return this.renderer.renderImage(target, id, placeholder, state);
    }

    public void renderImage(ImageView imgView, String id) {
        this.renderer.renderImage(imgView, id);
    }

    /**
     * Returns an empty string both when no view is attached and when the view's lookup throws, so
     * callers get an empty string instead of an exception.
     */
    public String getStringFromId(int res) {
        if (getView() != null)
            try {
                return getView().getStringFromId(res);
            } catch (Exception e) {
                return "";
            }
        else
            return "";
    }

    public enum ImageState {
        FIT_PRESERVE_SCALE,
        FIT,
        AVATAR,
        CROP
    }

    /**
     * Puts main's id first, then each other file's id in list order, skipping any equal to main's.
     * Example: main id b and a list with ids a, b, c gives b, a, c. Other repeated ids are kept,
     * but main's id appears only once even if it is listed several times.
     */
    protected ArrayList<String> getIdsFromFileMainAndRest(File main, List<File> fileList) {
        ArrayList<String> fromFile = new ArrayList<>(fileList.size());
        fromFile.add(main.getId());
        for (int i = 0; i < fileList.size(); i++) {
            if (!fileList.get(i).getId().equals(main.getId()))
                fromFile.add(fileList.get(i).getId());
        }
        return fromFile;
    }

    /**
     * Ids come out in list order with duplicates kept; an empty list gives an empty result.
     */
    protected ArrayList<String> getIdsFromFile(List<File> list) {
        ArrayList<String> fromFile = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            fromFile.add(list.get(i).getId());
        }
        return fromFile;
    }

    /**
     * getVersion is subscribed only after updateVersion emits, and concatMap keeps these runs in
     * sequence. Tracked as local, so it stops on hiding and starts again on the next show.
     */
    public void onViewVisible() {
        addLocalSubscription(useCase.updateVersion()
                .concatMap(upd -> useCase.getVersion())
                .subscribe(new BaseSubscriber<VersionModel, Presenter>(this) {
                    @Override
                    public void onNext(VersionModel versionModel) {
                        super.onNext(versionModel);
                    }
                }));
    }

    /**
     * Cancels every local subscription, including a logout or customer load still in flight;
     * renderCustomer has to be called again to reload the customer.
     */
    public void onViewHidden() {
        if (localSubscriptions.hasSubscriptions())
            localSubscriptions.clear();
    }

    /**
     * Uses only the first SettingsModel emission. internal_error, access_denied and invalid_client
     * show a fixed unavailable message. An application exception, or a server_error whose
     * localized description is the salt-version text, shows that description. unauthorized and
     * invalid_grant log out only when the user is logged in. Any other code goes to crash
     * reporting, and nothing runs if the view has gone by the time settings arrive.
     */
    public void onError(ClmBaseError error) {
        // Login state decides whether an authorization error logs the user out or only shows a dialog
        useCase.getRepository().getObservable(SettingsModel.class).first().subscribe(settings -> {
            if (getView() == null) {
                return;
            }
            if ("cma_internal_error".equals(error.getError())) {
                getView().showDialog("Server currently unavailable");
            } else if ("cma_application_exception".equals(error.getError())
                    || ("server_error".equals(error.getError())
                    && "Invalid salt version".equals(Util.multiLangString(getActivity(), error.getError_description())))) {
                getView().showDialog(Util.multiLangString(getActivity(), error.getError_description()));
            } else if ("unauthorized".equals(error.getError())
                    || "invalid_grant".equals(error.getError())) {
                if (settings.isLoggedIn()) {
                    logout(Util.multiLangString(getActivity(), error.getError_description()));
                } else {
                    getView().showDialog(Util.multiLangString(getActivity(), error.getError_description()));
                }
            } else if ("access_denied".equals(error.getError()) || "invalid_client".equals(error.getError())) {
                getView().showDialog("Server currently unavailable");
            } else {
                FirebaseCrash.report(error);
            }
        });
    }

    /**
     * Plain holder of a current point balance and the points still needed for the next reward.
     */
    public static class PointsHelper {
        int currentPoints;
        int pointsUntilNextReward;

        public PointsHelper(int currentPoints, int pointsUntilNextReward) {
            this.currentPoints = currentPoints;
            this.pointsUntilNextReward = pointsUntilNextReward;
        }
    }

    public void onError(Throwable e) {
        this.errorHandler.handle(e, this);
    }

    /**
     * Checks for a null view first, so it can be called after onViewDestroyed without effect.
     */
    public void showDialog(String msg) {
        V baseView = getView();
        if (baseView != null)
            baseView.showDialog(msg);
    }

    public void showUpdateAlert(VersionModel versionModel){
        getView().showUpdateAlert(versionModel);
    }

    /**
     * Does nothing when no use case was supplied. The filter drops customer objects that are no
     * longer valid in Realm, and onNext rechecks validity and also skips when the view has been
     * destroyed.
     */
    public void renderCustomer() {
        if (useCase != null)
            addLocalSubscription(useCase.getCustomer()
                    .filter(RealmObject::isValid)
                    .subscribe(new BaseSubscriber<CustomerDetails, Presenter>(this) {
                        @Override
                        public void onNext(CustomerDetails customer) {
                            super.onNext(customer);
                            if (getView() == null)
                                return;

                            if (RealmObject.isValid(customer)) {
                                getView().renderCustomer(customer);
                            }
                        }
                    }));
    }

    public void renderImage(ImageView imageView, ImageView bgView, String avatarUrl) {
        renderer.renderImage(imageView, bgView, avatarUrl);
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the activity's content resolver, so a view must be
     * attached.
     */
    public String getImei() {
        return Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void onPhoneCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        getView().getActivity().startActivity(intent);
    }

    /**
     * Ignored silently when setNavigator has not been called.
     */
    public void onUrlClicked(String url) {
        if (navigator != null) {
            navigator.openUrlInBrowser(url);
        }
    }

    public void renderImage(PhotoView iv, String path, Callback listener) {
        renderer.renderImage(iv, path, listener);
    }
}
