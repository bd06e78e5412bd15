/*
 * Three ways of paying: points, money, or both mixed.
 */
package com.talronor.clm.data.model;

public enum PaymentOption {
    POINTS, MONEY, MIXED
}
