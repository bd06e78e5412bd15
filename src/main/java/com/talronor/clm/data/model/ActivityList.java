/*
 * Fixed set of section identifiers, including a NONE value and BANNER_LIST, that the rest of the
 * application can switch on.
 */
package com.talronor.clm.data.model;

/**
 * Enum with all Activities available in application
 */
public enum ActivityList {
    /**
     * Inserting a constant above others shifts their ordinal() values, so add new ones at the end
     * if ordinals are ever stored.
     */
    HOME,
    REWARDS,
    OFFERS,
    LOCATIONS,
    MESSAGES,
    PREFERENCES,
    SURVEYS,
    CONTACT,
    FAQ,
    TAC,
    POLICY,
    COUPONS,
    TRANSACTION,
    PROFILE,
    SETTINGS,
    CARD,
    PRIVACY_POLICY,
    WISHLIST, MORE, MENU, BANK,
    NONE,
    BANNER_LIST
}
