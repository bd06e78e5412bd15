/*
 * Realm-persisted offer from a partner, keyed by a required string id, carrying its images, opt-in
 * and interactive flags, status, dates and audit strings. Lombok generates the accessors, and
 * getCStartDate and getCEndDate feed the date check that ModelUtils runs on ClmActiveObject.
 * getSmallImageId picks an image id from the images list.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
public class Offer extends RealmObject implements ImagesOwner, PrimaryKeyOwner, ClmActiveObject {

    /**
     * Name strings for Realm queries, which must match the field names. ACCEPTED_FIELD_NAME points
     * at optedIn.
     */
    public static final String END_DATE = "endDate";
    public static final String ACTIVE = "ACTIVE";
    public static final String STATUS = "status";
    public static final String ACCEPTED_FIELD_NAME = "optedIn";
    public static final String INTERACTIVE_FIELD_NAME = "interactive";

    private RealmList<File> images;
    private boolean optedIn;
    private boolean interactive;
    private String status;
    private Integer order;
    private int advertProbability;
    private boolean cWasRead;
    private String youtubeCode;
    private String mobilePageContext;

    @PrimaryKey
    @Required
    private String id;
    private String name;
    private String description;
    private String startDate;
    /**
     * These c-prefixed dates, not startDate and endDate, are the epoch-millisecond strings that
     * ModelUtils parses.
     */
    private String cEndDate;
    private String cStartDate;
    private String endDate;
    private String auditCD;
    private String auditMD;
    private String auditRD;
    private String partnerId;
    private Partner cPartner;

    @Override
    public RealmList<File> getImages() {
        return images;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Only the exact status "INACTIVE" gives false, so any other value counts as active, unlike
     * ModelUtils, which requires "ACTIVE". getStatus() must be non-null here.
     */
    public boolean isActive() {
        return !getStatus().equals("INACTIVE");
    }

    /**
     * Returns the id of the first image whose getIsBigImage is false, or null when there are no
     * images or every image is big.
     */
    public String getSmallImageId() {

        List<File> images = getImages();

        if(images == null || images.isEmpty()) {
            return null;
        } else {
            for (int i = 0; i < images.size(); i++) {
                if (!images.get(i).getIsBigImage()) {
                    return images.get(i).getId();
                }
            }
        }
        return null;
    }
}
