/*
 * Realm-stored digital stamp setup keyed by id, with six optional image slots, stamp text, two
 * integer values and audit strings. The id getters and getImages expose the image references so
 * callers need not null-check each slot.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DigitalStampsRealm extends RealmObject implements PrimaryKeyOwner, ImagesOwner {

    @PrimaryKey
    private String id;

    private File promoImage;
    private File headerImage;
    private File collectImage;
    private File nextImage;
    private File limitImage;
    private File footerImage;

    private String stampText;
    private int stampLimit;
    private int stampValue;


    private String auditCD;
    private String auditMD;
    private String auditRD;

    /**
     * Each image id getter returns null for an unset image instead of throwing, so partly filled
     * records can still be read.
     */
    public String getPromoImageId(){
        return this.promoImage == null ? null : this.promoImage.getId();
    }

    public String getHeaderImageId(){
        return this.headerImage == null ? null : this.headerImage.getId();
    }

    public String getCollectImageId(){
        return this.collectImage == null ? null : this.collectImage.getId();
    }

    public String getNextImageId(){
        return this.nextImage == null ? null : this.nextImage.getId();
    }

    public String getLimitImageId(){
        return this.limitImage == null ? null : this.limitImage.getId();
    }

    public String getFooterImageId(){
        return this.footerImage == null ? null : this.footerImage.getId();
    }

    @Override
    public RealmList<File> getImages() {
        // A new list is built on every call and never stored, so changing the returned list leaves
        // the six image fields untouched.
        RealmList<File> fileRealmList = new RealmList<>();
        // Order is fixed as promo, header, collect, next, limit, footer, and unset slots are
        // skipped; with only header and footer set the result is [header, footer], and with none
        // set it is empty.
        if (promoImage != null) fileRealmList.add(promoImage);
        if (headerImage != null) fileRealmList.add(headerImage);
        if(collectImage != null) fileRealmList.add(collectImage);
        if(nextImage != null) fileRealmList.add(nextImage);
        if(limitImage != null) fileRealmList.add(limitImage);
        if(footerImage != null) fileRealmList.add(footerImage);
        return fileRealmList;
    }
}
