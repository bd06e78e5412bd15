/*
 * Dagger module that builds the coupon presenter from an image renderer and a coupon use case.
 */
package com.talronor.clm.mobileapp.coupon.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.coupon.presenter.CouponPresenter;
import com.talronor.clm.mobileapp.coupon.usecase.CouponUseCase;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CouponModule {
    /**
     * Under the activity scope, each component instance returns one presenter.
     */
    @Provides
    @ActivityScope
    CouponPresenter providePresenter(ImageRenderer renderer, CouponUseCase cuc) {
        return new CouponPresenter(renderer, cuc);
    }

    @Singleton
    @ActivityScope
    CouponUseCase provideUseCase(Repository repository) {
        // The use case wraps the repository that the presenter's data calls go through.
        return new CouponUseCase(repository);
    }
}
