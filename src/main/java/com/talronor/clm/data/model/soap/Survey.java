/*
 * Holds a survey header as BaseInfo plus a status text, built from a SOAP response or a database
 * cursor and written back as ContentValues. toQuestionarie maps it to the Questionarie model,
 * turning the yyyy-MM-dd start and end texts into epoch values through parseDate.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.mobileapp.base.util.DateTimeFormatter;

import org.ksoap2.serialization.SoapObject;

import timber.log.Timber;

public class Survey extends BaseInfo {

    /**
     * Key for both the SOAP property and the database column.
     */
    public static final String STATUS = "status";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";
    private String status;

    public Survey() {
    }


    public Survey(SoapObject soapObject) {
        super(soapObject);
        status = soapObject.getPropertySafelyAsString(STATUS);
    }

    public Survey(Cursor cursor) {
        super(cursor);
        status = cursor.getString(cursor.getColumnIndex(Survey.STATUS));
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        // Base columns go in first, then status is added on top of them.
        contentValues.putAll(super.getContentValues());

        contentValues.put(Survey.STATUS, status);

        return contentValues;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * An unparseable date becomes a null epoch value. cStartDate and cEndDate carry the epoch
     * values as strings, as ModelUtils.isObjectActive reads them.
     */
    public Questionarie toQuestionarie() {
        Long startDate = parseDate(getStartDate(), "yyyy-MM-dd", "start");
        Long endDate = parseDate(getEndDate(), "yyyy-MM-dd", "end");
        // When a date failed to parse, String.valueOf turns the null Long into the four-letter
        // text null for cStartDate or cEndDate.
        return Questionarie.builder()
                .id(getCode())
                .name(getName() != null ? getName().getRawValue() : null)
                .description(getDescription() != null ? getDescription().getRawValue() : null)
                .status(status)
                .startDate(startDate)
                .cStartDate(String.valueOf(startDate))
                .endDate(endDate)
                .cEndDate(String.valueOf(endDate))
                .auditCD(getAuditCD())
                .auditMD(getAuditMD())
                .auditRD(getAuditRD())
                .build();
    }

    /**
     * Catches any exception from DateTimeFormatter.formatDate, logs at debug level which date
     * (start or end) failed, and returns null instead, so one bad date never stops the conversion.
     */
    private Long parseDate(String dateString, String format, String dateName) {
        Long date = null;

        try {
            date = DateTimeFormatter.formatDate(dateString, format);
        } catch (Exception ex) {
            Timber.d("error parsing questionary %s date", dateName);
        }

        return date;
    }
}
