/*
 * Subscriber that hides the view's progress indicator after the base handling of the first item,
 * the completion or an error. It also sets a flag so that a later onViewVisible does not show the
 * indicator again.
 */
package com.talronor.clm.mobileapp.base;

public class ProgressHandlingSubscriber<T> extends BaseSubscriber<T, Presenter> {
    private boolean progressStopped = false;

    public ProgressHandlingSubscriber(Presenter presenter) {
        super(presenter);
    }

    /**
     * Shows progress only while a view is attached and before any item, completion or error has
     * arrived.
     */
    public void onViewVisible() {
        BaseView baseView = getPresenter().getView();
        if (baseView != null && !progressStopped)
            baseView.renderProgress();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        hideProgress();
    }

    private void hideProgress() {
        progressStopped = true;
        BaseView baseView = getPresenter().getView();
        if (baseView != null)
            baseView.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        hideProgress();
    }

    @Override
    public void onNext(T item) {
        super.onNext(item);
        hideProgress();
    }
}
