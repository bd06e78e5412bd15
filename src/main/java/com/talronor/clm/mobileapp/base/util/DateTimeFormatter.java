/*
 * Static helpers that format epoch-millisecond timestamps, given as a Long or as decimal text, for
 * display with Joda-Time in the default time zone. They also parse text back to milliseconds and
 * compare timestamps with the current time; the String-returning formatDate overloads catch
 * failures and return null.
 */
package com.talronor.clm.mobileapp.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class DateTimeFormatter {

    /**
     * A null timestamp fails when unboxed inside the try, so it yields null rather than throwing.
     */
    public static String formatDate(Long timestamp) {
        String formatted = null;
        try {
            formatted = DateTimeFormat.forPattern("dd.MM.YYYY")
                    .print(timestamp);
        } catch (Exception e) {
            Timber.d("date format exception");
        }
        return formatted;
    }

    public static String formatDate(String timestamp) {
        String formatted = null;
        try {
            formatted = formatDate(Long.parseLong(timestamp));
        } catch (Exception e) {
            Timber.d("date format exception");
        }
        return formatted;
    }

    /**
     * Returns 0 when the text does not match the pattern; null arguments are not caught.
     */
    public static Long formatDate(String value, String format) {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat(format);
        long ret = 0;
        try {
            ret = dateFormat.parse(value).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Unlike formatDate, non-numeric input here throws NumberFormatException.
     */
    public static String formatTime(String timestamp) {
        return DateTimeFormat.forPattern("h:m:s a")
                .print(Long.parseLong(timestamp));
    }

    public static String getDaysLeft(String timestamp) {
        LocalDate today = new LocalDate();
        LocalDate goal = new LocalDate(Long.parseLong(timestamp));
        // Counts whole calendar days from today to the target date, giving 0 for today and a
        // negative number for past dates.
        int daysLeft = Days.daysBetween(today, goal).getDays();
        return daysLeft + "";
    }

    /**
     * True when the timestamp is now or earlier; at the current millisecond both this and
     * isLessThanNow return true.
     */
    public static boolean isGreaterThanNow(Long timestamp) {
        return (new Date()).getTime() >= timestamp;
    }

    public static boolean isLessThanNow(Long timestamp) {
        return (new Date()).getTime() <= timestamp;
    }
}
