package com.talronor.clm.pointshub.base;

/**
 * Base MVP presenter interface
 *
 * @param <V> View type
 *
 */

public interface MvpPresenter<V> {

    /**
     * Called by the base activity or fragment once its view exists.
     */
    void onCreate(V view);

    void onDestroy();
}
