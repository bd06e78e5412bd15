/*
 * Contract for objects that expose a string through getAuditMD.
 */
package com.talronor.clm.mobileapp.base;

public interface LastUpdateOwner {
    String getAuditMD();
}
