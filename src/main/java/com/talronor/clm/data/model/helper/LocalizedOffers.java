/*
 * Realm-persisted record linking an offer to a beacon id and a signal strength value, identified
 * by a string primary key; the accessors are written by hand while Lombok adds the builder and
 * constructors.
 */
package com.talronor.clm.data.model.helper;

import com.talronor.clm.data.model.Offer;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor @AllArgsConstructor
public class LocalizedOffers extends RealmObject{
	/**
	 * Realm primary key, so no two stored records can share the same value.
	 */
	private @PrimaryKey String LocalizedOfferPK;
	private Offer offer;
	private String beaconId;
	private int rssi;

	public void setBeaconId(String beaconId) {
		this.beaconId = beaconId;
	}

	public void setLocalizedOfferPK(String LocalizedOfferPK) {
		this.LocalizedOfferPK = LocalizedOfferPK;
	}

	public void setOffer(Offer offer) {
		this.offer = offer;
	}

	public void setRssi(int rssi) {
		this.rssi = rssi;
	}
	
	public String getLocalizedOfferPK() {
		return LocalizedOfferPK;
	}			
	
	public Offer getOffer() {
		return offer;
	}

	public String getBeaconId() {
		return beaconId;
	}

	public int getRssi() {
		return rssi;
	}
	
}
