/*
 * Six menu visibility flags with Lombok accessors and builder; any flag not set through the
 * all-args constructor, builder or a setter is false.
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
public class MenuParameters {

    private boolean showOffer;
    private boolean showReward;
    private boolean showSurveys;
    private boolean showVirtualCard;
    private boolean showContact;
    private boolean showStampCollections;

}
