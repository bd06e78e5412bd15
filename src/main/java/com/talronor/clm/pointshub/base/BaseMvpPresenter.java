/*
 * Holds the view between onCreate and onDestroy and tracks RxJava subscriptions by tag, keeping at
 * most one live subscription per tag and cancelling all of them when the presenter is destroyed.
 * Subclasses register subscriptions as they start work and route failures through showError, which
 * maps exception types to view calls.
 */
package com.talronor.clm.pointshub.base;

import com.talronor.clm.data.webservice.error.ClmException;
import com.talronor.clm.pointshub.base.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Base MVP presenter
 *
 * @param <V> View type
 *
 */

public abstract class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {
    private static final String DEFAULT_SUBSCRIPTION_TAG = "DEFAULT_SUBSCRIPTION_TAG";
    protected V view;
    private Map<String, Subscription> subscriptions = new HashMap<>();

    @Override
    public void onCreate(V view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        unsubscribeAll();

        this.view = null;
    }

    protected void registerSubscription(String tag, Subscription subscription) {
        if (subscriptions != null) {
            // Cancels any subscription already stored under this tag first, so registering twice
            // with the default tag stops the first request and keeps only the second.
            unsubscribe(tag);
            subscriptions.put(tag, subscription);
        }
    }

    protected void registerSubscription(Subscription subscription) {
        registerSubscription(DEFAULT_SUBSCRIPTION_TAG, subscription);
    }

    private void unsubscribeAll() {
        if (subscriptions != null) {
            for (Subscription subscription : subscriptions.values()) {
                unsubscribe(subscription);
            }
            subscriptions.clear();
        }
    }

    public void unsubscribe(String tag) {
        if (subscriptions != null && subscriptions.containsKey(tag)) {
            Subscription subscription = subscriptions.get(tag);

            if (subscription != null) {
                // Removal happens only for a non-null stored value; a null entry stays in the map
                // until unsubscribeAll clears it.
                unsubscribe(subscriptions.remove(tag));
            }
        }
    }

    public void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    protected void handleError(Throwable throwable) {
        LogUtils.logError(getClass().getSimpleName(), "handleError", throwable);
    }

    /**
     * A ClmException shows its message and a NullPointerException shows the generic internal
     * error, while anything else is only logged. With no view bound, as after onDestroy, nothing
     * happens, not even logging.
     */
    protected void showError(Throwable throwable) {
        if (view != null)
            if (throwable instanceof ClmException) {
                view.showError(throwable.getMessage());

            } else if (throwable instanceof NullPointerException) {
                view.showInternalError();
            } else {
                handleError(throwable);
            }
    }
}
