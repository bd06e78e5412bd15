package com.talronor.clm.pointshub.base.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    private static final String HANDLE_ERRORS_METHOD_NAME = "handleErrors";

    private RxUtils() {
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logs an error under the given tag and passes it on unchanged, so operators further down
     * (such as onErrorReturn) and the subscriber still see it. Items and completion pass through.
     */
    public static <T> Observable.Transformer<T, T> handleErrors(String tag) {
        return observable -> observable
                .doOnError(throwable -> LogUtils.logError(tag, HANDLE_ERRORS_METHOD_NAME, throwable));
    }
}
