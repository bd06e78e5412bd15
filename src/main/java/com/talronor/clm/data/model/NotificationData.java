/*
 * Realm model of one notification with a title, body, status and send date, all strings, keyed by
 * a required non-null string id. It implements RealmModel rather than extending RealmObject, and
 * exposes its id through PrimaryKeyOwner.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@RealmClass
public class NotificationData implements RealmModel, PrimaryKeyOwner{


    /**
     * Must stay equal to the sendDate field's name, because Realm queries refer to fields by name
     * string.
     */
    public static final String SENDDATA_FIELD_NAME = "sendDate";

    @PrimaryKey
    @Required
    private String id;
    private String sendDate;
    private String body;
    private String status;
    private String title;

    @Override
    public String getId() {
        return id;
    }

}
