/*
 * Menu visibility flags plus a guest flag, with Lombok accessors and builder; unset flags default
 * to false.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MenuStateModel {

    /**
     * Lombok generates isGuest() and setGuest() for this field.
     */
    private boolean isGuest;
    private boolean showOffer;
    private boolean showRewards;
    private boolean showSurveys;
    private boolean showVirtualCard;
    private boolean showContact;
    private boolean showCoupons;

}
