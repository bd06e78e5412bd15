/*
 * Presenter base that also holds a Navigator, set once in the constructor and exposed to
 * subclasses through getNavigator.
 */
package com.talronor.clm.mobileapp.base;

public class NavigationPresenter<V extends BaseView> extends Presenter<V> {

    private final Navigator navigator;

    protected Navigator getNavigator() {
        return navigator;
    }

    public NavigationPresenter(Navigator navigator, ImageRenderer imageRenderer, UseCase useCase) {
        super(imageRenderer, useCase);
        this.navigator = navigator;
    }
}
