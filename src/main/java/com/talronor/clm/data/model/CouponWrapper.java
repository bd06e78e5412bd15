/*
 * Not a Realm model: it wraps a list of coupons in a single field named coupon, with a no-argument
 * constructor and a builder.
 */
package com.talronor.clm.data.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponWrapper {

    List<Coupon> coupon;

    public CouponWrapper() {
    }

    @Builder
    public CouponWrapper(List<Coupon> coupon) {
        this.coupon = coupon;
    }
}
