/*
 * Subscriber for Boolean results tied to a presenter, with no behaviour added to BaseSubscriber.
 */
package com.talronor.clm.mobileapp.base;

public class SuccessSubscriber extends BaseSubscriber<Boolean, Presenter> {
    public SuccessSubscriber(Presenter presenter) {
        super(presenter);
    }
}
