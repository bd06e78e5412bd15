/*
 * Dagger component for the coupon screen that takes its shared services from ApplicationComponent
 * and fills the fields of a CouponFragment.
 */
package com.talronor.clm.mobileapp.coupon.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.coupon.view.CouponFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class,
        modules = CouponModule.class)
public interface CouponComponent {
    /**
     * Fills the fragment's injected fields, its drawer manager and its presenter.
     */
    void inject(CouponFragment fragment);
}
