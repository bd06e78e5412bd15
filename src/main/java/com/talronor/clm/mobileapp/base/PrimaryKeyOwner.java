/*
 * Contract for objects that expose a string identifier through getId.
 */
package com.talronor.clm.mobileapp.base;

public interface PrimaryKeyOwner {
    String getId();
}
