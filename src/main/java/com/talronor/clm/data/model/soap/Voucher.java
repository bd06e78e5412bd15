/*
 * Holds one voucher parsed from a SOAP voucher element, which Transaction's constructor creates,
 * and flattens it into ContentValues for a SQLite row. Dates, status and codes are kept as the raw
 * strings from the response, and value stays null when absent. A nested image element becomes a
 * File, but the row stores only imageId, which stays -1 until setImageId is called.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class Voucher
{
    public static final String CODE = "code";
    public static final String TYPE = "type";
    public static final String GENERATE_DATE = "generateDate";
    public static final String EXPIRY_DATE = "expiryDate";
    public static final String VALUE = "value";
    public static final String POS_CODE = "posCode";
    public static final String IMAGE_ID = "imageId";
    public static final String BURN_DATE = "burnDate";
    public static final String STATUS = "status";

    /**
     * Property name of the nested image element in the SOAP data; getContentValues does not write
     * it as a column.
     */
    public static final String IMAGE = "image";

    //FIELDS
    private String code;
    private String type;
    private String generateDate;
    private String expiryDate;
    private Double value;
    private String posCode;
    private File image;
    /**
     * -1 means no stored image is linked to this voucher.
     */
    private long imageId = -1;
    private String burnDate;
    private String status;

    /**
     * Package-private, so only classes in this package, such as Transaction, can build a Voucher
     * from SOAP.
     */
    Voucher(SoapObject soapVoucher)
    {
        code = soapVoucher.getPropertySafelyAsString("code");
        type = soapVoucher.getPropertySafelyAsString("type");
        generateDate = soapVoucher.getPropertySafelyAsString("generateDate");
        expiryDate = soapVoucher.getPropertySafelyAsString("expiryDate");
        burnDate = soapVoucher.getPropertySafelyAsString("burnDate");
        status = soapVoucher.getPropertySafelyAsString("status");

        // The hasProperty check skips parsing a missing value; a value that is present but not
        // numeric still throws NumberFormatException.
        if(soapVoucher.hasProperty("value"))
        {
            value = Double.parseDouble(soapVoucher.getPropertySafelyAsString("value"));
        }
        posCode = soapVoucher.getPropertySafelyAsString("posCode");

        // All properties are scanned by name to find the image child; if several are present, the
        // last one is kept.
        for (int i = 0; i < soapVoucher.getPropertyCount(); i++)
        {
            PropertyInfo pi = new PropertyInfo();
            soapVoucher.getPropertyInfo(i, pi);

            if(pi.name.equals(IMAGE))
            {
                // The image property must be a nested complex object for this cast to succeed.
                SoapObject soapImg = (SoapObject) soapVoucher.getProperty(i);
                image = new File(soapImg);
            }
        }
    }

    public ContentValues getContentValues()
    {
        ContentValues cv = new ContentValues();

        cv.put(CODE, code);
        cv.put(TYPE, type);
        cv.put(GENERATE_DATE, generateDate);
        cv.put(EXPIRY_DATE, expiryDate);
        cv.put(BURN_DATE, burnDate);
        cv.put(STATUS, status);

        // A missing value is written as an explicit SQL NULL, so the column is set rather than
        // left out.
        if(value != null) cv.put(VALUE, value);
        else cv.putNull(VALUE);

        cv.put(POS_CODE, posCode);
        // The File itself is not written here; the row links to it only through imageId.
        cv.put(IMAGE_ID, imageId);

        return cv;
    }

    //GETTERS&SETTERS

    public String getCode()
    {
        return code;
    }
    public void setCode(String code)
    {
        this.code = code;
    }

    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    public String getGenerateDate()
    {
        return generateDate;
    }
    public void setGenerateDate(String generateDate)
    {
        this.generateDate = generateDate;
    }

    public String getExpiryDate()
    {
        return expiryDate;
    }
    public void setExpiryDate(String expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    public Double getValue()
    {
        return value;
    }
    public void setValue(Double value)
    {
        this.value = value;
    }

    public String getPosCode()
    {
        return posCode;
    }
    public void setPosCode(String posCode)
    {
        this.posCode = posCode;
    }

    public File getImage()
    {
        return image;
    }
    public void setImage(File img)
    {
        image = img;
    }

    public long getImageId()
    {
        return imageId;
    }

    public void setImageId(long imageId)
    {
        this.imageId = imageId;
    }

    public String getBurnDate()
    {
        return burnDate;
    }
    public void setBurnDate(String burnDate)
    {
        this.burnDate = burnDate;
    }

    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }
}
