package com.talronor.clm.mobileapp.base;

import rx.Subscriber;

/**
 * Subscriber bound to a presenter: errors go to the presenter's error handling, items and
 * completion are left to subclasses.
 */
public class BaseSubscriber<T, P extends Presenter> extends Subscriber<T> {
    private final P presenter;

    public BaseSubscriber(P presenter) {
        this.presenter = presenter;
    }

    protected P getPresenter() {
        return presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.onError(e);
    }

    @Override
    public void onNext(T item) {
    }
}
