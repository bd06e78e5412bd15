/*
 * Realm-stored location keyed by a string id, with name, partner, address, description, status,
 * dynamic attributes, offers and coordinates. The public constants give the field names used in
 * Realm queries and sorts, so code can refer to those fields without repeating literals.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@Getter
@NoArgsConstructor
@RealmClass
public class ClmLocation implements PrimaryKeyOwner, RealmModel {
    public static final String SORT_FIELD_NAME = "cDistance";
    /**
     * These strings must match the Double field names exactly, because Realm resolves queries by
     * name. Renaming cLat or cLng without updating them breaks those queries.
     */
    public static final String LAT_FIELD_NAME = "cLat";
    public static final String LNG_FIELD_NAME = "cLng";
    public static final String STATUS_FIELD_NAME = "status";

    @PrimaryKey
    private String id;
    private String name;
    /**
     * Plain string form of the partner. The related Partner object is held separately in cPartner.
     */
    private String partner;
    private RealmList<DynamicAttribute> cDynamicAttributes;               // RealmList of CDynamicAttributes
    private RealmList<DynamicAttributeSkeleton> dynamicAttributes;        // RealmList of Dynamic Attribute Skeleton
    private Address address;
    private Partner cPartner;
    private RealmList<Offer> cOffers;
    private String description;
    private String status;
    /**
     * Coordinates are stored twice: latitude and longitude as strings, and cLat and cLng as
     * Doubles.
     */
    private String latitude;
    private Double cLat;
    private String longitude;
    private Double cLng;

    public ClmLocation(String id, String name, String partner, RealmList<DynamicAttribute> cDynamicAttributes, RealmList<DynamicAttributeSkeleton> dynamicAttributes, Address address, Partner cPartner, RealmList<Offer> cOffers, String description, String status, String latitude,
                       Double cLat, String longitude, Double cLng) {
        this.id = id;
        this.name = name;
        this.partner = partner;
        this.cDynamicAttributes = cDynamicAttributes;
        this.dynamicAttributes = dynamicAttributes;
        this.address = address;
        this.cPartner = cPartner;
        this.cOffers = cOffers;
        this.description = description;
        this.status = status;
        this.latitude = latitude;
        this.cLat = cLat;
        this.longitude = longitude;
        this.cLng = cLng;
    }
}
