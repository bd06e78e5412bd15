/*
 * Parses a digital stamps definition from a SOAP object, where each image and stamp field is
 * optional and is read only when its element exists. It then converts the result to a
 * DigitalStampsRealm model. Images become nested File objects, which are later converted with the
 * big-image flag set. Absent images and null audit values are left off the builder, while the
 * code, text, limit and value are always passed.
 */
package com.talronor.clm.data.model.soap;

import com.talronor.clm.data.model.DigitalStampsRealm;

import org.ksoap2.serialization.SoapObject;

public class DigitalStamps extends BaseInfo {
    private static final String PROMO_IMAGE = "promoImage";
    private static final String HEADER_IMAGE = "headerImage";
    private static final String COLLECT_IMAGE = "collectImage";
    private static final String NEXT_IMAGE = "nextImage";
    private static final String LIMIT_IMAGE = "limitImage";
    private static final String FOOTER_IMAGE = "footerImage";
    private static final String STAMP_TEXT = "stampText";
    private static final String STAMP_LIMIT = "stampLimit";
    private static final String STAMP_VALUE = "stampValue";
    private File promoImage;
    private File headerImage;
    private File collectImage;
    private File nextImage;
    private File limitImage;
    private File footerImage;
    private String stampText;
    /**
     * Stays 0 when the reply has no stampLimit element, and the same holds for stampValue.
     */
    private int stampLimit;
    private int stampValue;

    public DigitalStamps(SoapObject soapObject) {
        super(soapObject);
        if (soapObject.hasProperty(PROMO_IMAGE)) {
            promoImage = new File((SoapObject) soapObject.getProperty(PROMO_IMAGE));
        }
        if (soapObject.hasProperty(HEADER_IMAGE)) {
            headerImage = new File((SoapObject) soapObject.getProperty(HEADER_IMAGE));
        }
        if (soapObject.hasProperty(COLLECT_IMAGE)) {
            collectImage = new File((SoapObject) soapObject.getProperty(COLLECT_IMAGE));
        }
        if (soapObject.hasProperty(NEXT_IMAGE)) {
            nextImage = new File((SoapObject) soapObject.getProperty(NEXT_IMAGE));
        }
        if (soapObject.hasProperty(LIMIT_IMAGE)) {
            limitImage = new File((SoapObject) soapObject.getProperty(LIMIT_IMAGE));
        }
        if (soapObject.hasProperty(FOOTER_IMAGE)) {
            footerImage = new File((SoapObject) soapObject.getProperty(FOOTER_IMAGE));
        }
        if (soapObject.hasProperty(STAMP_TEXT)) {
            stampText = soapObject.getPropertySafelyAsString(STAMP_TEXT);
        }
        if (soapObject.hasProperty(STAMP_LIMIT)) {
            // Integer.valueOf throws NumberFormatException if the element holds text that is not
            // an integer, so a malformed limit or value aborts the whole parse.
            stampLimit = Integer.valueOf(soapObject.getPropertySafelyAsString(STAMP_LIMIT));
        }
        if (soapObject.hasProperty(STAMP_VALUE)) {
            stampValue = Integer.valueOf(soapObject.getPropertySafelyAsString(STAMP_VALUE));
        }
    }

    public DigitalStampsRealm toDigitalStampRealm() {
        DigitalStampsRealm.DigitalStampsRealmBuilder builder = DigitalStampsRealm.builder();
        // Every image is converted with big set to true, so the model marks each of them as a big
        // image.
        if (promoImage != null) builder.promoImage(promoImage.toFile(true));
        if (nextImage != null) builder.nextImage(nextImage.toFile(true));
        if (headerImage != null) builder.headerImage(headerImage.toFile(true));
        if (collectImage != null) builder.collectImage(collectImage.toFile(true));
        if (limitImage != null) builder.limitImage(limitImage.toFile(true));
        if (footerImage != null) builder.footerImage(footerImage.toFile(true));
        // Audit values come from BaseInfo and are set only when non-null; otherwise those builder
        // fields are left unset.
        if (getAuditCD() != null) builder.auditCD(getAuditCD());
        if (getAuditMD() != null) builder.auditMD(getAuditMD());
        if (getAuditRD() != null) builder.auditRD(getAuditRD());

        // The stamp code from BaseInfo becomes the model id. stampText may be null, and the two
        // counts are 0 when they were absent from the reply.
        return builder
                .id(getCode()).stampText(stampText).stampLimit(stampLimit).stampValue(stampValue)
                .build();
    }
}
