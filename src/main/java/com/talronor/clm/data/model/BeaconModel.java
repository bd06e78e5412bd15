/*
 * Plain holder for one beacon reading: proximity UUID, signal strength, major, minor and
 * proximity, all kept as strings. Values come in through the constructor, the Lombok builder or
 * setters, and go out through hand-written getters. Unlike several sibling models, it is not a
 * Realm class.
 */
package com.talronor.clm.data.model;

import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Builder
@NoArgsConstructor
public class BeaconModel {
    private String proximityUuid;
    private String rssi;
    private String major;
    private String minor;
    private String proximity;

    public BeaconModel(String proximityUuid, String rssi, String major, String minor,  String proximity) {
        this.proximityUuid = proximityUuid;
        this.rssi = rssi;
        this.major = major;
        this.minor = minor;
        this.proximity = proximity;
    }

    public String getProximityUuid() {
        return proximityUuid;
    }

    public String getRssi() {
        return rssi;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public String getProximity() {
        return proximity;
    }
}
