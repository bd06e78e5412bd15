/*
 * Lists four channel constants, C, P, W and M, in this order.
 */
package com.talronor.clm.data.model;

public enum PricePlanChannel {
    C,P,W,M;
}
