package com.talronor.clm.data;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Steps are chained by incrementing oldVersion, so a database at any older version runs every
 * later step in order. The last step must finish at the schemaVersion set in
 * RealmDatabaseProvider.
 */
public class RealmDatabaseMigration implements RealmMigration {

    /**
     * Applies the schema changes step by step, starting at oldVersion.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();

        // The hasField checks let this step run on a schema that already has some of these fields.
        if (oldVersion == 0) {
            RealmObjectSchema questionarieSchema = schema.get("Questionarie");

            if (questionarieSchema != null) {
                if (!questionarieSchema.hasField("endDate")) {
                    questionarieSchema.addField("endDate", Long.class);
                }

                if (!questionarieSchema.hasField("cEndDate")) {
                    questionarieSchema.addField("cEndDate", String.class);
                }

                if (!questionarieSchema.hasField("cStartDate")) {
                    questionarieSchema.addField("cStartDate", String.class);
                }
            }
            oldVersion++;
        }

        if (oldVersion == 1) {
            RealmObjectSchema fileSchema = schema.get("File");
            // DigitalStampsRealm holds its images as links to the File class.
            schema.create("DigitalStampsRealm")
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("stampText", String.class)
                    .addField("stampLimit", int.class)
                    .addField("stampValue", int.class)
                    .addRealmObjectField("promoImage", fileSchema)
                    .addRealmObjectField("headerImage", fileSchema)
                    .addRealmObjectField("collectImage", fileSchema)
                    .addRealmObjectField("nextImage", fileSchema)
                    .addRealmObjectField("limitImage", fileSchema)
                    .addRealmObjectField("footerImage", fileSchema);
            oldVersion++;
        }

        // Renames permissionAdverts by adding the new field, copying each value and only then
        // removing the old one. Removing first would lose the values.
        if (oldVersion == 2) {
            RealmObjectSchema customerDetails = schema.get("CustomerDetails");
            if (customerDetails != null) {
                if (customerDetails.hasField("permissionAdverts")) {
                    customerDetails.addField("permissionCusProgramPromoFlag", boolean.class);
                    customerDetails.transform(object -> object.setBoolean("permissionCusProgramPromoFlag",
                            object.getBoolean("permissionAdverts")));
                    customerDetails.removeField("permissionAdverts");
                } else if (!customerDetails.hasField("permissionCusProgramPromoFlag")) {
                    customerDetails.addField("permissionCusProgramPromoFlag", boolean.class);
                }
            }
            oldVersion++;
        }

        // Adds the auditRD field that saveAndDeleteRestData filters on; unlike step 0, these adds
        // have no hasField checks.
        if (oldVersion == 3) {
            RealmObjectSchema stamps = schema.get("DigitalStampsRealm");
            if (stamps != null) {
                stamps.addField("auditCD", String.class);
                stamps.addField("auditMD", String.class);
                stamps.addField("auditRD", String.class);
            }
            RealmObjectSchema questionarie = schema.get("Questionarie");
            if (questionarie != null) {
                questionarie.addField("auditCD", String.class);
                questionarie.addField("auditMD", String.class);
                questionarie.addField("auditRD", String.class);
            }
            oldVersion++;
        }

        // Final step, so there is no increment. A new step needs oldVersion++ here and a higher
        // schemaVersion in the provider.
        if (oldVersion == 4) {
            RealmObjectSchema loginData = schema.get("LoginData");

            if (loginData != null) {
                loginData.addField("imei", String.class);
                loginData.addField("recaptchaToken", String.class);
            }

        }

    }
}
