/*
 * Realm-persisted points amount, points type and date string, with no accessors declared.
 */
package com.talronor.clm.data.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class Expiry implements RealmModel {
    private String date;
    private long points;
    private String pointsType;
}
