/*
 * Recognition is a Realm object with id, name, description, date, audit, priority and schema
 * fields plus a list of ImageCode entries, and it declares no accessors.
 */
package com.talronor.clm.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Recognition extends RealmObject {
    private String id;
    private int schemaId;
    private String name;
    private String description;
    private String startDate;
    private String endDate;
    private String auditCD;
    private int priority;
    private String schemaCode;
    private RealmList<ImageCode> images;

    public Recognition() {
    }
}
