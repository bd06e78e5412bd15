/*
 * Wraps the list of beacon offers returned for a beacon query; Lombok supplies the builder, both
 * constructors, getters and setters.
 */
package com.talronor.clm.data.model.helper;

import com.talronor.clm.data.model.BeaconOffer;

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
public class BeaconResponse {
	private List<BeaconOffer> beacons;
	
}
