/*
 * Plain object carrying a price plan id, a Long that stays null when unset.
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
public class WishListSynchronizationResponse {

    private Long pricePlanId;

}
