package com.talronor.clm.mobileapp.base;

/**
 * Base of the screens that live in MainActivity, the app's single activity, and are swapped by
 * Navigator.
 */
public abstract class BaseFragmentSingleActivity<P extends Presenter<V>, V extends BaseView> extends BaseFragment<P, V> {
}
