/*
 * Stores the app's login and onboarding flags, plus the last login string, as a Realm object keyed
 * by PK.
 */
package com.talronor.clm.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@RealmClass
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SettingsModel extends RealmObject {

    @PrimaryKey
    private int PK = 0;

    private boolean isLoggedIn;
    private boolean keepLoggedIn;
    private boolean isGettingStarted;
    private boolean termsAndConditionsAccepted;

    private String lastLogin;
}
