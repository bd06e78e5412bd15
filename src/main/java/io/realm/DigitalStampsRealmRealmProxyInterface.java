/*
 * Declares a realmGet$ and realmSet$ accessor pair for each stored field of a stamp record. The
 * fields are an id, stamp text, two integer values, six single File image slots and three audit
 * strings.
 */
package io.realm;

import com.talronor.clm.data.model.File;

public interface DigitalStampsRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$stampText();
    public void realmSet$stampText(String value);
    /**
     * stampValue and stampLimit use primitive int, so unlike the String and File fields they can
     * never be null.
     */
    public int realmGet$stampValue();
    public void realmSet$stampValue(int value);
    public int realmGet$stampLimit();
    public void realmSet$stampLimit(int value);
    /**
     * Each image accessor takes and returns one File, not a list, so each slot holds at most one
     * image reference.
     */
    public File realmGet$headerImage();
    public void realmSet$headerImage(File value);
    public File realmGet$footerImage();
    public void realmSet$footerImage(File value);
    public File realmGet$collectImage();
    public void realmSet$collectImage(File value);
    public File realmGet$nextImage();
    public void realmSet$nextImage(File value);
    public File realmGet$promoImage();
    public void realmSet$promoImage(File value);
    public File realmGet$limitImage();
    public void realmSet$limitImage(File value);
    /**
     * The interface puts no format on the audit strings.
     */
    public String realmGet$auditCD();
    public void realmSet$auditCD(String value);
    public String realmGet$auditRD();
    public void realmSet$auditRD(String value);
    public String realmGet$auditMD();
    public void realmSet$auditMD(String value);
}
