/*
 * Fills CouponFragment's injected fields from two providers. The drawer manager goes through the
 * base fragment's injector, then the presenter is written to the field directly. Each
 * injectMembers call asks each provider for a value once, so the fragment gets whatever the
 * providers return at that moment.
 */
package com.talronor.clm.mobileapp.coupon.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.coupon.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
    private final Provider<DrawerManager> drawerManagerProvider;
    private final Provider<CouponPresenter> presenterProvider;

    public CouponFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider, Provider<CouponPresenter> presenterProvider) {
        this.drawerManagerProvider = drawerManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CouponFragment> create(Provider<DrawerManager> drawerManagerProvider, Provider<CouponPresenter> presenterProvider) {
        return new CouponFragment_MembersInjector(drawerManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CouponFragment instance) {
        // The drawer manager is injected before the presenter, following the
        // base-class-then-subclass field order.
        BaseFragment_MembersInjector.injectDrawerManager(instance, this.drawerManagerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Static and assigning the field directly, which works only because CouponFragment.presenter
     * is not private and this class sits in the same package.
     */
    public static void injectPresenter(CouponFragment instance, CouponPresenter presenter) {
        instance.presenter = presenter;
    }
}
