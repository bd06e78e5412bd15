/*
 * Realm model holding three audit strings with no primary key, so Realm cannot match or update
 * stored copies by key.
 */
package com.talronor.clm.data.model;

import io.realm.RealmModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Builder
public class Audits implements RealmModel {

    private String auditCD;
    private String auditMD;
    private String auditRD;

    public String getAuditCD() {
        return auditCD;
    }
    public String getAuditMD() {
        return auditMD;
    }
    public String getAuditRD() {
        return auditRD;
    }
}
