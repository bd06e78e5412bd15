/*
 * Coupon use case with a remote refresh that fetches coupons and replaces the saved coupon data,
 * and a local query that streams the stored coupon list.
 */
package com.talronor.clm.mobileapp.coupon.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.Coupon;
import com.talronor.clm.mobileapp.base.UseCase;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CouponUseCase extends UseCase {

	@Inject
	public CouponUseCase(final Repository repository) {
		super(repository);
	}

    public Observable<Boolean> updateCoupons() {
	    // The fetched list goes to saveAndDeleteRestData, so the emitted Boolean comes from the
	    // save step, not the fetch.
	    return queryRemote(() -> getRepository().getCoupons()
                .flatMap(coupons -> getRepository().<Coupon>saveAndDeleteRestData(coupons, Coupon.class))
        );
    }

    public Observable<List<Coupon>> getCoupons() {
	    return queryLocal(() -> getRepository().getListObservable(Coupon.class)
                .map(coupons -> coupons));
    }
}
