/*
 * Decides whether a ClmActiveObject counts as active from its status and its optional cStartDate
 * and cEndDate, which hold epoch milliseconds as strings, and filters lists down to the active
 * items. filterActive calls isObjectActive on each element, and isObjectActive checks the dates
 * only when at least one is set. The shared constants give field names and messages.
 */
package com.talronor.clm.data.model;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class ModelUtils {

    private static final String ACTIVE = "ACTIVE";
    public static final int DEBOUNCE_TIMEOUT = 100;

    public static final String PARTNER_ID = "partnerId";
    public static final String CODE_FIELD = "code";
    public static final String DOMAIN_FIELD = "domain";
    public static final String STANDARD_PRIMARY_KEY = "id";
    public static final String STANDARD_SORT_KEY = "order";

    public static final String INTERNAL_ERROR_PLEASE_CONTACT_WITH_ADMINISTRATOR = "Server currently unavailable";
    public static final String BAD_CREDENTIALS = "Bad credentials";

    /**
     * With no dates, the status alone decides. A date that Long.parseLong rejects, including an
     * empty one beside a set one, throws NumberFormatException, a subclass of
     * IllegalArgumentException, so the object counts as inactive.
     */
    public static boolean isObjectActive(ClmActiveObject object) {

        if (bothDatesAreNullOrEmpty(object)) {

            return isStatusActive(object);
        }

        try {
            if (dateIsNotInStartEndRange(object)) {
                return false;
            }
        } catch (IllegalArgumentException e) {
            Timber.e("invalid date format");
            Timber.e(e.getMessage());
            return false;
        }

        return isStatusActive(object);

    }

    private static boolean isStatusActive(ClmActiveObject object) {
        return ACTIVE.equals(object.getStatus());
    }

    private static boolean dateIsNotInStartEndRange(ClmActiveObject object) {
        // Each bound is widened by one day against the current time: a start of noon on day 10
        // admits from noon on day 9, and an end of noon on day 20 admits until noon on day 21.
        return (object.getCStartDate() != null && ((new DateTime().isBefore(new DateTime(Long.parseLong(object.getCStartDate())).minusDays(1)))) ||
                        (object.getCEndDate() != null && (new DateTime().isAfter(new DateTime(Long.parseLong(object.getCEndDate())).plusDays(1)))));
    }

    public static boolean isTrue(String value) {
        // Exact match only, so "TRUE", "yes" or null give false.
        return "1".equals(value) || "true".equals(value);
    }

    private static boolean bothDatesAreNullOrEmpty(ClmActiveObject object) {
        return (object.getCStartDate() == null || object.getCStartDate().equals("")) &&
                (object.getCEndDate() == null || object.getCEndDate().equals(""));
    }

    public  static <T extends ClmActiveObject> List<T> filterActive(List<T> list) {
        // Builds a new list in input order and leaves the argument unchanged.
        List<T> result = new ArrayList<T>();
        for(T model: list) {
            if(isObjectActive(model)) {
                result.add(model);
            }
        }
        return result;
    }
}
