/*
 * Links a beacon, named by proximity UUID, major and minor strings, to a list of offer ids. Lombok
 * provides the builder and setters, and the getters are hand-written.
 */
package com.talronor.clm.data.model;

import java.util.List;

import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Builder
@NoArgsConstructor
public class BeaconOffer {
    private String proximityUuid;
    private String major;
    private String minor;
    private List<String> offersId;

    public BeaconOffer(String proximityUuid, String major, String minor, List<String> offersId) {
        this.proximityUuid = proximityUuid;
        this.major = major;
        this.minor = minor;
        this.offersId = offersId;
    }

    public String getProximityUuid() {
        return proximityUuid;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    /**
     * Returns the list passed in, not a copy, so changes made through it are shared.
     */
    public List<String> getOffersId(){
        return offersId;
    }
}
