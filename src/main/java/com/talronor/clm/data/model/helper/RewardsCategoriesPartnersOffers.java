/*
 * Bundles rewards, a reward category wrapper, partners and offers into one value so they can be
 * passed or returned together; Lombok generates the builder, constructors, getters and setters.
 */
package com.talronor.clm.data.model.helper;

import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.Partner;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardCategoryWrapper;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor @AllArgsConstructor
@Setter
@Getter
public class RewardsCategoriesPartnersOffers {
	private List<Reward> rewards;
	private RewardCategoryWrapper rewardCategoryWrapper;
	private List<Partner> partners;
	private List<Offer> offers;
	
}
