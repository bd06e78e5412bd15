/*
 * Wraps an image or file delivered by the service: its metadata plus raw bytes, decoded from
 * Base64 in a SOAP reply or read as a blob from a cursor, and stored back through ContentValues.
 * The decoded Bitmap is cached in a field, so whichever getBitmap variant runs first fixes the
 * size that later calls get. When no bytes are held, the context-aware variants start an
 * ImageFileLoader for the code and return a resource bitmap or null meanwhile. toFile maps the
 * fields to the app's File model.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES10;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.talronor.clm.data.model.FileContent;
import com.talronor.clm.data.webservice.ImageFileLoader;
import com.talronor.clm.mobileapp.R;

import org.ksoap2.serialization.SoapObject;

public class File {
    public static final String
        CONTENT_TYPE = "contentType",
        CODE = "code",
        LAST_UPDATE = "lastUpdate",
        TEXT = "text",
        FILE_CONTENT = "fileContent",
        IMAGE_BLOB = "imageBlob";

    /**
     * Lazily decoded cache; once it is set, every getBitmap variant returns it regardless of the
     * size requested.
     */
    private Bitmap bitmap;
    String contentType;
    private String code;
    String lastUpdate;
    private String text;
    /**
     * Null means no content is held; isEmpty reports exactly this.
     */
    byte[] bytes;

    public File(SoapObject soapObject) {
        this.contentType = soapObject.getPropertySafelyAsString(CONTENT_TYPE);
        this.code = soapObject.getPropertySafelyAsString(CODE);
        this.lastUpdate = soapObject.getPropertySafelyAsString(LAST_UPDATE);
        this.text = soapObject.getPropertySafelyAsString(TEXT);
        String data = soapObject.getPropertySafelyAsString(FILE_CONTENT);
        // Flag 0 is Base64.DEFAULT. Content that is absent or empty leaves bytes null, so isEmpty
        // stays true.
        if (!TextUtils.isEmpty(data)) bytes = Base64.decode(data, 0);
    }

    public File(Cursor cursor) {
        this.contentType = cursor.getString(cursor.getColumnIndex(CONTENT_TYPE));
        this.code = cursor.getString(cursor.getColumnIndex(CODE));
        this.lastUpdate = cursor.getString(cursor.getColumnIndex(LAST_UPDATE));
        this.text = cursor.getString(cursor.getColumnIndex(TEXT));
        this.bytes = cursor.getBlob(cursor.getColumnIndex(IMAGE_BLOB));
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // Null fields are written with putNull so that an update clears the column instead of
        // leaving its old value untouched.
        if(contentType != null) values.put(CONTENT_TYPE, contentType);
        else values.putNull(CONTENT_TYPE);
        if(code != null) values.put(CODE, code);
        else values.putNull(CODE);
        if(lastUpdate != null) values.put(LAST_UPDATE, lastUpdate);
        else values.putNull(LAST_UPDATE);
        if(text != null) values.put(TEXT, text);
        else values.putNull(TEXT);
        if(bytes != null) values.put(IMAGE_BLOB, bytes);
        else values.putNull(IMAGE_BLOB);
        return values;
    }

    public String getCode() {
        return code;
    }

    public boolean isEmpty() {
        return bytes == null;
    }

    public static BitmapFactory.Options getBitmapFactoryOptions() {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // inPurgeable and inDither are decoder hints; ARGB_8888 keeps full colour at four bytes
        // per pixel.
        options.inPurgeable = true;
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return options;
    }

    public Bitmap getBitmap() {
        if (bitmap == null) {
            if (isEmpty()) return null;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, getBitmapFactoryOptions());
        }
        return bitmap;
    }

    public Bitmap getBitmap(int imgWidth, int imgHeight, Context context, ImageView imageView, ImageFileLoader.ImageLoadListener listener) {
        // With nothing cached or held, an asynchronous load is started for this code with the
        // given listener, and the survey_button drawable is returned for now.
        if (bitmap == null && isEmpty()) {
            new ImageFileLoader(context, code, imageView, listener).execute();
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.survey_button);
        } else if (bitmap == null) {
            return getBitmap(imgWidth, imgHeight);
        } else return bitmap;
    }

    public Bitmap getBitmapToList(int imgWidth, int imgHeight, Context context, int position, View imageView, ImageFileLoader.ImageListLoadListener listener) {
        // Works like the ImageView variant, but returns null while loading and passes the list
        // position along to the loader.
        if (bitmap == null && isEmpty()) {
            new ImageFileLoader(context, code, imageView, position, listener).execute();
            return null;
        } else if (bitmap == null) {
            return getBitmap(imgWidth, imgHeight);
        } else return bitmap;
    }

    public Bitmap getBitmap(int imgWidth, int imgHeight) {
        if (bitmap == null) {
            if (isEmpty()) return null;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass decodes only the bounds into outWidth and outHeight, without
            // allocating pixels.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // Requested sizes are clamped to the real size. For example, asking 800x800 for a
            // 400x300 image gives 400x300, and calculateInSampleSize then returns 1.
            imgWidth = Math.min(imgWidth, options.outWidth);
            imgHeight = Math.min(imgHeight, options.outHeight);
            options.inPurgeable = true;
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inSampleSize = calculateInSampleSize(options, imgWidth, imgHeight);
            // A zero or negative request would give a meaningless factor (a float division by zero
            // rounds to Integer.MAX_VALUE), so no subsampling is done.
            if(imgWidth <= 0 || imgHeight <= 0) options.inSampleSize = 1;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            return bitmap;
        } else
            return bitmap;
    }

    public Bitmap getBitmapToFitScreenWidth(int screenWidth, int screenHeight) {
        if (bitmap == null) {
            if (isEmpty()) return null;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            int[] maxSize = new int[1];
            // The scaled height is capped at the GL maximum texture size, because a bitmap larger
            // than that cannot be drawn as a single hardware texture.
            GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            if (maxSize[0] <= 0) maxSize[0] = 2048; //default max texture size

            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Scales to the screen width. A 500x1000 image on a 1080-wide screen gives ratio 2.16
            // and height 2160. Against a 2048 limit it instead scales by 2048/1000 to 1024x2048,
            // keeping the aspect ratio.
            float ratio = (float) screenWidth / bitmap.getWidth();
            int height = (int) (bitmap.getHeight() * ratio);

            if (height > maxSize[0]) {
                float r = (float) maxSize[0] / bitmap.getHeight();
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * r), maxSize[0], true);
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, (int) (bitmap.getHeight() * ratio), true);
            }
            return bitmap;
        } else
            return bitmap;
    }

    /**
     * Returns 1 when the image already fits both requested sides. Otherwise it divides the shorter
     * side by the matching requested side and rounds: 2000x1000 with a 500x500 request gives
     * round(1000/500) = 2. BitmapFactory rounds the factor down to a power of two.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);

            }
        }
        return inSampleSize;
    }


    public String getText() {
        return text;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The bytes are wrapped in a FileContent even when they are null. lastUpdate is passed as
     * auditMD and the code as the id.
     */
    public com.talronor.clm.data.model.File toFile(boolean big) {
        return com.talronor.clm.data.model.File.builder()
                .auditMD(lastUpdate)
                .contentType(contentType)
                .id(code)
                .isBigImage(big)
                .fileContent(FileContent.builder().content(bytes).build())
                .text(text)
                .build();
    }
}
