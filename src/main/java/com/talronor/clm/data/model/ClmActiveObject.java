/*
 * Contract exposing start date, end date and status as strings.
 */
package com.talronor.clm.data.model;

public interface ClmActiveObject {
    String getCEndDate();
    String getCStartDate();
    String getStatus();

}
