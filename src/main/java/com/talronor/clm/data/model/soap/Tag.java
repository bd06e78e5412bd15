/*
 * Wraps one loyalty tag (type, image, status, code, default flag) and converts it between a parsed
 * SOAP object, a SQLite row and the app's builder-based Tag model. The SOAP constructor and
 * getContentValues fill a local cache that the Cursor constructor reads back. The image arrives
 * from the service as Base64 text and is stored in the database as PNG bytes.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.ksoap2.serialization.SoapObject;

public class Tag
{
    public static final String TAG_TYPE = "type";
    public static final String IMAGE = "image";
    public static final String IMAGE_BLOB = "imageBlob";
    public static final String STATUS = "status";
    public static final String CODE = "code";
    public static final String IS_DEFAULT = "isDefault";

    public enum TagType {EAN13, QR, QRMINI, RFID, LINK, ACTIVATION_LINK}

    private TagType type;

    private Bitmap bitmap;

    private String status;

    private String code;

    private boolean isDefault;

    public Tag(SoapObject object)
    {
        // valueOf needs the text to match a TagType constant exactly, e.g. "QR"; any other text,
        // including a different case, throws IllegalArgumentException.
        this.type = TagType.valueOf(object.getPropertySafelyAsString("type"));
        byte[] decodedString = Base64.decode(object.getPropertySafelyAsString("image"), Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image, which leaves
        // bitmap null; getContentValues then stores a NULL blob.
        bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        this.status = object.getPropertySafelyAsString("status");
        this.code = object.getPropertySafelyAsString("code");
        this.isDefault = Boolean.parseBoolean(object.getPropertySafelyAsString("isDefault"));
    }

    public Tag(Cursor cursor)
    {
        // The column names are the same constants getContentValues writes, so a row it produced
        // can be read back here.
        this.type =  TagType.valueOf(cursor.getString(cursor.getColumnIndex(TAG_TYPE)));
        byte[] imageBlob = cursor.getBlob(cursor.getColumnIndex(IMAGE_BLOB));
        if (imageBlob != null) {
            this.bitmap = BitmapFactory.decodeByteArray(imageBlob, 0, imageBlob.length);
        }
        this.status = cursor.getString(cursor.getColumnIndex(STATUS));
        this.code = cursor.getString(cursor.getColumnIndex(CODE));
        // SQLite binds the boolean from getContentValues as 1 or 0, so 1 maps back to true and any
        // other value to false.
        this.isDefault = (cursor.getInt(cursor.getColumnIndex(IS_DEFAULT)) == 1) ? true : false;
    }

    public ContentValues getContentValues()
    {
        ContentValues cv = new ContentValues();
        cv.put(TAG_TYPE, type.toString());
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect; the stored bytes are a
            // re-encoding, not the service's original payload.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            cv.put(IMAGE_BLOB, imageBytes);
        } else {
            cv.putNull(IMAGE_BLOB);
        }
        cv.put(STATUS, this.status);
        cv.put(CODE, this.code);
        cv.put(IS_DEFAULT, this.isDefault);
        return cv;
    }

    public TagType getType()
    {
        return type;
    }

    public void setType(TagType type)
    {
        this.type = type;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public void setDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }

    /**
     * The enum name becomes formattype and code becomes barcode; the bitmap is not carried over.
     */
    public com.talronor.clm.data.model.Tag toTag(){
        return com.talronor.clm.data.model.Tag.builder()
                .formattype(type.toString())
                .barcode(code)
                .status(status)
                .isDefault(isDefault)
                .build();
    }
}
