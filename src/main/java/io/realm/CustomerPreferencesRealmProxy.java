/*
 * Backs the CustomerPreferences model with one row of a Realm table. Each realmGet$/realmSet$
 * accessor reads or writes a single column of the row held in proxyState, at the column index that
 * CustomerPreferencesColumnInfo looks up by property name in the schema. Static helpers bring data
 * into the table from a JSONObject, a JSON stream or a plain instance, either creating a row keyed
 * by the integer PK or rewriting the row that already holds that key. createDetachedCopy copies a
 * row's values back into a plain object, and equality rests on the file path, table name and row
 * index. realm$injectObjectContext must run before any accessor, because every accessor
 * dereferences proxyState and columnInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.data.model.CustomerPreferences;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose inherited fields are not used by these accessors: every getter and
 * setter goes to the row through proxyState. The static methods take a shared cache map so that
 * one source object met twice in a single operation maps to one row.
 */
public class CustomerPreferencesRealmProxy extends CustomerPreferences
    implements RealmObjectProxy, CustomerPreferencesRealmProxyInterface {

    /**
     * Column indices for the eleven persisted properties, resolved by name so the accessors never
     * hard-code column positions.
     */
    static final class CustomerPreferencesColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the table column index of the property with the matching name;
         * the accessors and the native setters in insert and insertOrUpdate all address columns
         * through these values.
         */
        long PKIndex;
        long shoppingIndex;
        long notificationsIndex;
        long locationPermissionIndex;
        long lastLatIndex;
        long lastLngIndex;
        long cameraIndex;
        long synchronizationIndex;
        long virtualCardLightingAcceptedIndex;
        long notificationIdIndex;
        long locationIndex;

        CustomerPreferencesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 equals the number of addColumnDetails calls below; adding a property means
            // adding a call, a field, and a line in copy(ColumnInfo, ColumnInfo).
            super(11);
            // Properties are looked up in the object schema named "CustomerPreferences", the same
            // name that createExpectedObjectSchemaInfo builds.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerPreferences");
            this.PKIndex = addColumnDetails("PK", objectSchemaInfo);
            this.shoppingIndex = addColumnDetails("shopping", objectSchemaInfo);
            this.notificationsIndex = addColumnDetails("notifications", objectSchemaInfo);
            this.locationPermissionIndex = addColumnDetails("locationPermission", objectSchemaInfo);
            this.lastLatIndex = addColumnDetails("lastLat", objectSchemaInfo);
            this.lastLngIndex = addColumnDetails("lastLng", objectSchemaInfo);
            this.cameraIndex = addColumnDetails("camera", objectSchemaInfo);
            this.synchronizationIndex = addColumnDetails("synchronization", objectSchemaInfo);
            this.virtualCardLightingAcceptedIndex = addColumnDetails("virtualCardLightingAccepted", objectSchemaInfo);
            this.notificationIdIndex = addColumnDetails("notificationId", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", objectSchemaInfo);
        }

        /**
         * The superclass constructor handles the state it owns, and copy(src, this) then fills the
         * index fields declared in this class, which would otherwise stay 0.
         */
        CustomerPreferencesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomerPreferencesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerPreferencesColumnInfo src = (CustomerPreferencesColumnInfo) rawSrc;
            final CustomerPreferencesColumnInfo dst = (CustomerPreferencesColumnInfo) rawDst;
            dst.PKIndex = src.PKIndex;
            dst.shoppingIndex = src.shoppingIndex;
            dst.notificationsIndex = src.notificationsIndex;
            dst.locationPermissionIndex = src.locationPermissionIndex;
            dst.lastLatIndex = src.lastLatIndex;
            dst.lastLngIndex = src.lastLngIndex;
            dst.cameraIndex = src.cameraIndex;
            dst.synchronizationIndex = src.synchronizationIndex;
            dst.virtualCardLightingAcceptedIndex = src.virtualCardLightingAcceptedIndex;
            dst.notificationIdIndex = src.notificationIdIndex;
            dst.locationIndex = src.locationIndex;
        }
    }

    /**
     * Property names in the same order as the schema built below, handed out by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("PK");
        fieldNames.add("shopping");
        fieldNames.add("notifications");
        fieldNames.add("locationPermission");
        fieldNames.add("lastLat");
        fieldNames.add("lastLng");
        fieldNames.add("camera");
        fieldNames.add("synchronization");
        fieldNames.add("virtualCardLightingAccepted");
        fieldNames.add("notificationId");
        fieldNames.add("location");
        // Wrapping the list makes any add or remove through getFieldNames throw
        // UnsupportedOperationException, so every caller sees the same eleven names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only by realm$injectObjectContext; null until then.
     */
    private CustomerPreferencesColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded fields for this proxy; a
     * null value is what realm$injectObjectContext tests to tell whether the proxy has been set up
     * yet.
     */
    private ProxyState<CustomerPreferences> proxyState;

    /**
     * proxyState has no initializer, so this line only works if realm$injectObjectContext has
     * already run during superclass construction; otherwise it would dereference null. Once
     * construction is marked finished, the setters leave their construction branch and write
     * through the row.
     */
    CustomerPreferencesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerPreferencesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerPreferences>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$PK() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.PKIndex);
    }

    /**
     * While the proxy is under construction, any value is dropped whatever the accept-default flag
     * says, because the row already received its key when it was created. After construction every
     * call throws, even one that passes the current key.
     */
    public void realmSet$PK(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so on an invalid realm its error is raised instead of
        // the RealmException below.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'PK' cannot be changed after object was created.");
    }

    public boolean realmGet$shopping() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shoppingIndex);
    }

    /**
     * The pattern shared by every non-key setter: under construction, write only when the
     * accept-default flag is true, going through Table with a trailing true flag, and return.
     * Otherwise check the realm, then write through the row.
     */
    public void realmSet$shopping(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // With the flag false, a value set while the proxy is still being built is dropped and
            // the row keeps the contents it already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The table-level setter takes the row index explicitly, because during construction
            // the write goes through the table rather than the row accessor used after
            // construction.
            row$realm.getTable().setBoolean(columnInfo.shoppingIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes go straight to the row; the boxed or primitive value is not kept on the Java
        // side.
        proxyState.getRow$realm().setBoolean(columnInfo.shoppingIndex, value);
    }

    /**
     * Same validity check and direct row read as the shopping getter, here for the notifications
     * column.
     */
    public boolean realmGet$notifications() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.notificationsIndex);
    }

    /**
     * Follows the same construction and acceptance rules as realmSet$shopping, here for
     * notifications.
     */
    public void realmSet$notifications(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.notificationsIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.notificationsIndex, value);
    }

    /**
     * Plain boolean column read; this column is declared non-nullable in the expected schema.
     */
    public boolean realmGet$locationPermission() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.locationPermissionIndex);
    }

    /**
     * Same two-branch pattern as realmSet$shopping, for locationPermission.
     */
    public void realmSet$locationPermission(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.locationPermissionIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.locationPermissionIndex, value);
    }

    /**
     * The column is nullable, so isNull is checked before getDouble: for example a null cell
     * returns null, while a cell holding 32.1 returns Double 32.1.
     */
    public Double realmGet$lastLat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLatIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastLatIndex);
    }

    /**
     * A null argument becomes setNull and any other value is unboxed into setDouble, both during
     * construction and afterwards; the accept-default rule is the same as for the boolean setters.
     */
    public void realmSet$lastLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Handling null explicitly keeps the unboxing in the setDouble call below from
            // throwing NullPointerException.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastLatIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.lastLatIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, so a later realmGet$lastLat returns null instead of a number.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLatIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.lastLatIndex, value);
        }
    }

    /**
     * Mirrors realmGet$lastLat for the nullable lastLng column: the isNull check runs first.
     */
    public Double realmGet$lastLng() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLngIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastLngIndex);
    }

    /**
     * Same null-or-double split as realmSet$lastLat, for lastLng.
     */
    public void realmSet$lastLng(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastLngIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setDouble(columnInfo.lastLngIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLngIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.lastLngIndex, value);
        }
    }

    /**
     * Non-nullable boolean column read after the realm validity check.
     */
    public boolean realmGet$camera() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cameraIndex);
    }

    /**
     * Same construction and acceptance handling as realmSet$shopping, for camera.
     */
    public void realmSet$camera(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.cameraIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cameraIndex, value);
    }

    /**
     * Non-nullable boolean column read after the realm validity check.
     */
    public boolean realmGet$synchronization() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.synchronizationIndex);
    }

    /**
     * Same two-branch setter pattern, for synchronization.
     */
    public void realmSet$synchronization(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.synchronizationIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.synchronizationIndex, value);
    }

    /**
     * Non-nullable boolean column read after the realm validity check.
     */
    public boolean realmGet$virtualCardLightingAccepted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.virtualCardLightingAcceptedIndex);
    }

    /**
     * Same two-branch setter pattern, for virtualCardLightingAccepted.
     */
    public void realmSet$virtualCardLightingAccepted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.virtualCardLightingAcceptedIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.virtualCardLightingAcceptedIndex, value);
    }

    /**
     * Unlike the Double getters there is no separate isNull test; the value returned by getString
     * is passed straight back.
     */
    public String realmGet$notificationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notificationIdIndex);
    }

    /**
     * Null is routed to setNull and any other string to setString, on both the construction path
     * and the normal path.
     */
    public void realmSet$notificationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.notificationIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.notificationIdIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notificationIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.notificationIdIndex, value);
        }
    }

    /**
     * Non-nullable boolean column read after the realm validity check.
     */
    public boolean realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.locationIndex);
    }

    /**
     * Same two-branch setter pattern as realmSet$shopping, for location.
     */
    public void realmSet$location(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.locationIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.locationIndex, value);
    }

    /**
     * Describes the table this class expects: a name, a type and three flags per property. The
     * first flag is true only for PK, the column that getPrimaryKey and the findFirst lookups
     * search. The third flag is false exactly for lastLat, lastLng and notificationId, the three
     * properties whose accessors accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CustomerPreferences");
        builder.addPersistedProperty("PK", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("shopping", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notifications", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("locationPermission", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lastLat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("lastLng", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("camera", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("synchronization", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("virtualCardLightingAccepted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("notificationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("location", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema through the constructor that calls
     * addColumnDetails.
     */
    public static CustomerPreferencesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerPreferencesColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Table name for this model; it differs from the object schema name used in this class by
        // the class_ prefix.
        return "class_CustomerPreferences";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills one row from a JSONObject. Example: with update true and {"PK":5,"shopping":true}, if
     * a row with key 5 exists it is wrapped and only shopping is written; if none exists, a new
     * row with key 5 is created. Keys missing from the JSON are never touched, so they keep the
     * row's current or default values.
     */
    @SuppressWarnings("cast")
    public static CustomerPreferences createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new row is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        CustomerPreferences obj = null;
        if (update) {
            Table table = realm.getTable(CustomerPreferences.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 means no matching row. It stays -1 when PK is JSON null, so a null key never
            // selects an existing row.
            long rowIndex = -1L;
            // isNull is also true when PK is absent, which sends that case to the creation branch
            // below, where it throws.
            if (!json.isNull("PK")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("PK"));
            }
            if (rowIndex != -1L) {
                // The proxy constructor reads this context in realm$injectObjectContext, so it
                // must be set immediately before the new call. Clearing it in finally stops a
                // failed construction from leaving it behind for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomerPreferences.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CustomerPreferencesRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; a new row can only be created
        // when PK is present in the JSON.
        if (obj == null) {
            if (json.has("PK")) {
                if (json.isNull("PK")) {
                    // A JSON null key is passed through to createObjectInternal as null.
                    obj = (io.realm.CustomerPreferencesRealmProxy) realm.createObjectInternal(CustomerPreferences.class, null, true, excludeFields);
                } else {
                    // getInt converts the JSON value to int following org.json rules, throwing
                    // JSONException if it cannot.
                    obj = (io.realm.CustomerPreferencesRealmProxy) realm.createObjectInternal(CustomerPreferences.class, json.getInt("PK"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'PK'.");
            }
        }
        // Fields are applied one by one in this order, so a JSON null for camera, for example,
        // throws only after shopping through lastLng have already been written to the row.
        final CustomerPreferencesRealmProxyInterface objProxy = (CustomerPreferencesRealmProxyInterface) obj;
        // has() separates an absent key, which is skipped, from a key whose value is JSON null,
        // which throws for this non-nullable field.
        if (json.has("shopping")) {
            if (json.isNull("shopping")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shopping' to null.");
            } else {
                objProxy.realmSet$shopping((boolean) json.getBoolean("shopping"));
            }
        }
        if (json.has("notifications")) {
            if (json.isNull("notifications")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notifications' to null.");
            } else {
                objProxy.realmSet$notifications((boolean) json.getBoolean("notifications"));
            }
        }
        if (json.has("locationPermission")) {
            if (json.isNull("locationPermission")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locationPermission' to null.");
            } else {
                objProxy.realmSet$locationPermission((boolean) json.getBoolean("locationPermission"));
            }
        }
        // lastLat is nullable, so JSON null is stored as null instead of being rejected.
        if (json.has("lastLat")) {
            if (json.isNull("lastLat")) {
                objProxy.realmSet$lastLat(null);
            } else {
                // getDouble follows org.json conversion, so a numeric string such as "1.5" yields
                // 1.5, and a value that cannot be converted throws JSONException.
                objProxy.realmSet$lastLat((double) json.getDouble("lastLat"));
            }
        }
        if (json.has("lastLng")) {
            if (json.isNull("lastLng")) {
                objProxy.realmSet$lastLng(null);
            } else {
                objProxy.realmSet$lastLng((double) json.getDouble("lastLng"));
            }
        }
        if (json.has("camera")) {
            if (json.isNull("camera")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'camera' to null.");
            } else {
                objProxy.realmSet$camera((boolean) json.getBoolean("camera"));
            }
        }
        if (json.has("synchronization")) {
            if (json.isNull("synchronization")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synchronization' to null.");
            } else {
                objProxy.realmSet$synchronization((boolean) json.getBoolean("synchronization"));
            }
        }
        if (json.has("virtualCardLightingAccepted")) {
            if (json.isNull("virtualCardLightingAccepted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'virtualCardLightingAccepted' to null.");
            } else {
                objProxy.realmSet$virtualCardLightingAccepted((boolean) json.getBoolean("virtualCardLightingAccepted"));
            }
        }
        // notificationId is nullable; JSON null clears it.
        if (json.has("notificationId")) {
            if (json.isNull("notificationId")) {
                objProxy.realmSet$notificationId(null);
            } else {
                // getString follows org.json rules and returns a text form of non-string values,
                // so 42 becomes "42".
                objProxy.realmSet$notificationId((java.lang.String) json.getString("notificationId"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
            } else {
                objProxy.realmSet$location((boolean) json.getBoolean("location"));
            }
        }
        return obj;
    }

    /**
     * Builds a plain CustomerPreferences from the stream, then inserts it with copyToRealm. Unlike
     * the JSONObject path, a null PK throws and other keys never update an existing row directly.
     * A key repeated in the stream is applied each time, so its last value wins.
     */
    public static CustomerPreferences createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CustomerPreferences obj = new CustomerPreferences();
        final CustomerPreferencesRealmProxyInterface objProxy = (CustomerPreferencesRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of a JSON object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("PK")) {
                // Recorded as soon as the name is seen, so the check after the loop passes even if
                // the value then fails to parse.
                jsonHasPrimaryKey = true;
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'PK' to null.");
                } else {
                    // nextInt throws if the token cannot be read as an int.
                    objProxy.realmSet$PK((int) reader.nextInt());
                }
            } else if (name.equals("shopping")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shopping' to null.");
                } else {
                    objProxy.realmSet$shopping((boolean) reader.nextBoolean());
                }
            } else if (name.equals("notifications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notifications' to null.");
                } else {
                    objProxy.realmSet$notifications((boolean) reader.nextBoolean());
                }
            } else if (name.equals("locationPermission")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locationPermission' to null.");
                } else {
                    objProxy.realmSet$locationPermission((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastLat")) {
                // Nullable field: a null token is skipped and null stored, instead of throwing as
                // for the boolean fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastLat(null);
                } else {
                    objProxy.realmSet$lastLat((double) reader.nextDouble());
                }
            } else if (name.equals("lastLng")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastLng(null);
                } else {
                    objProxy.realmSet$lastLng((double) reader.nextDouble());
                }
            } else if (name.equals("camera")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'camera' to null.");
                } else {
                    objProxy.realmSet$camera((boolean) reader.nextBoolean());
                }
            } else if (name.equals("synchronization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synchronization' to null.");
                } else {
                    objProxy.realmSet$synchronization((boolean) reader.nextBoolean());
                }
            } else if (name.equals("virtualCardLightingAccepted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'virtualCardLightingAccepted' to null.");
                } else {
                    objProxy.realmSet$virtualCardLightingAccepted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("notificationId")) {
                // Nullable string: null is accepted; any other token is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$notificationId(null);
                } else {
                    objProxy.realmSet$notificationId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
                } else {
                    objProxy.realmSet$location((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped, including any nested object or array values they
                // carry.
                reader.skipValue();
            }
        }
        // Must balance beginObject; it throws if the object is not closed here.
        reader.endObject();
        // The key check runs only after the whole object is read, so a stream without PK inserts
        // nothing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'PK'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given instance. An object already managed by a realm at the
     * same path is returned as is; one from another thread is rejected. Otherwise, when update is
     * true and a row with the same key exists, that row is rewritten through update; in every
     * other case a new row is made through copy.
     */
    public static CustomerPreferences copyOrUpdate(Realm realm, CustomerPreferences object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but owned by another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a managed object at a different path falls through and gets copied into
                // this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts, so a source met twice
        // within one operation resolves to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerPreferences) cachedRealmObject;
        }

        CustomerPreferences realmObject = null;
        // canUpdate begins as the caller's flag and drops to false when no row holds the key, so
        // update true with an unknown key still creates a row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomerPreferences.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is read through the interface; findFirstLong returns -1 when no row holds
            // it.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row in a proxy under a context set just for this
                    // construction and cleared in finally, the same sequence used in
                    // createOrUpdateUsingJsonObject.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomerPreferences.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.CustomerPreferencesRealmProxy();
                    // The cache entry is made before update runs, so a cycle back to this source
                    // would return the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The original update flag is passed on to copy even though the lookup found no row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's PK and copies every other field into it. Callers check
     * the cache first, so a source already copied in this operation returns its existing managed
     * object.
     */
    public static CustomerPreferences copy(Realm realm, CustomerPreferences newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerPreferences) cachedRealmObject;
        }

        // The key is set at creation time because realmSet$PK throws once construction is over.
        CustomerPreferences realmObject = realm.createObjectInternal(CustomerPreferences.class, ((CustomerPreferencesRealmProxyInterface) newObject).realmGet$PK(), false, Collections.<String>emptyList());
        // Recorded before any field is copied, so a repeat visit of newObject finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        CustomerPreferencesRealmProxyInterface realmObjectSource = (CustomerPreferencesRealmProxyInterface) newObject;
        CustomerPreferencesRealmProxyInterface realmObjectCopy = (CustomerPreferencesRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$shopping(realmObjectSource.realmGet$shopping());
        realmObjectCopy.realmSet$notifications(realmObjectSource.realmGet$notifications());
        realmObjectCopy.realmSet$locationPermission(realmObjectSource.realmGet$locationPermission());
        // Nullable values pass through as they are: a null lastLat becomes a null cell.
        realmObjectCopy.realmSet$lastLat(realmObjectSource.realmGet$lastLat());
        realmObjectCopy.realmSet$lastLng(realmObjectSource.realmGet$lastLng());
        realmObjectCopy.realmSet$camera(realmObjectSource.realmGet$camera());
        realmObjectCopy.realmSet$synchronization(realmObjectSource.realmGet$synchronization());
        realmObjectCopy.realmSet$virtualCardLightingAccepted(realmObjectSource.realmGet$virtualCardLightingAccepted());
        realmObjectCopy.realmSet$notificationId(realmObjectSource.realmGet$notificationId());
        realmObjectCopy.realmSet$location(realmObjectSource.realmGet$location());
        return realmObject;
    }

    /**
     * Writes one object straight into the table and returns its row index. An object already
     * managed at this realm's path returns its own row index and nothing is written. A key that
     * already has a row raises a duplicate-key exception before any column is written.
     */
    public static long insert(Realm realm, CustomerPreferences object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The row index of the managed object is returned, but its column values are not
                // rewritten.
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CustomerPreferences.class);
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        CustomerPreferencesColumnInfo columnInfo = (CustomerPreferencesColumnInfo) realm.getSchema().getColumnInfo(CustomerPreferences.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // The int key is boxed into an Object so that it can be handed to
        // throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
        }
        if (rowIndex == -1L) {
            // The new row already carries the key, so only the other columns are set below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
        } else {
            // Raises the duplicate-key error with the key value; no column of the existing row is
            // touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the object to its new row index for callers that track what has been
        // written.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shoppingIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$shopping(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$notifications(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.locationPermissionIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$locationPermission(), false);

        Double realmGet$lastLat = ((CustomerPreferencesRealmProxyInterface) object).realmGet$lastLat();
        // A null lastLat is skipped rather than written, so the new row keeps whatever the column
        // holds by default; insertOrUpdate writes null explicitly instead.
        if (realmGet$lastLat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastLatIndex, rowIndex, realmGet$lastLat, false);
        }

        Double realmGet$lastLng = ((CustomerPreferencesRealmProxyInterface) object).realmGet$lastLng();
        if (realmGet$lastLng != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastLngIndex, rowIndex, realmGet$lastLng, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cameraIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$camera(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.synchronizationIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$synchronization(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.virtualCardLightingAcceptedIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$virtualCardLightingAccepted(), false);

        // A null notificationId is likewise skipped, leaving the new row's default for that
        // column.
        String realmGet$notificationId = ((CustomerPreferencesRealmProxyInterface) object).realmGet$notificationId();
        if (realmGet$notificationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationIdIndex, rowIndex, realmGet$notificationId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.locationIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$location(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert with the same rules per object: objects already in the cache are
     * skipped, so an object that appears twice in the iterator is written once. A key clash throws
     * in the middle of the loop, after earlier objects in the iterator have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerPreferences.class);
        long tableNativePtr = table.getNativePtr();
        CustomerPreferencesColumnInfo columnInfo = (CustomerPreferencesColumnInfo) realm.getSchema().getColumnInfo(CustomerPreferences.class);
        long pkColumnIndex = table.getPrimaryKey();
        CustomerPreferences object = null;
        while (objects.hasNext()) {
            object = (CustomerPreferences) objects.next();
            // The cache check comes before anything else, so objects recorded by an earlier call
            // sharing this map are skipped too.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects at this path are recorded with their existing row index
                        // and not rewritten.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
                } else {
                    // Throws on a key already in the table, including a key written earlier in
                    // this same loop.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shoppingIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$shopping(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$notifications(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.locationPermissionIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$locationPermission(), false);

                Double realmGet$lastLat = ((CustomerPreferencesRealmProxyInterface) object).realmGet$lastLat();
                if (realmGet$lastLat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lastLatIndex, rowIndex, realmGet$lastLat, false);
                }

                Double realmGet$lastLng = ((CustomerPreferencesRealmProxyInterface) object).realmGet$lastLng();
                if (realmGet$lastLng != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lastLngIndex, rowIndex, realmGet$lastLng, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cameraIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$camera(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.synchronizationIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$synchronization(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.virtualCardLightingAcceptedIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$virtualCardLightingAccepted(), false);

                String realmGet$notificationId = ((CustomerPreferencesRealmProxyInterface) object).realmGet$notificationId();
                if (realmGet$notificationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationIdIndex, rowIndex, realmGet$notificationId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.locationIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$location(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * rejected. Example: a row with PK 4 and lastLat 1.5, given an object with PK 4 and lastLat
     * null, ends with lastLat null, because nulls are written explicitly.
     */
    public static long insertOrUpdate(Realm realm, CustomerPreferences object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CustomerPreferences.class);
        long tableNativePtr = table.getNativePtr();
        CustomerPreferencesColumnInfo columnInfo = (CustomerPreferencesColumnInfo) realm.getSchema().getColumnInfo(CustomerPreferences.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
        }
        // Only a missing key creates a row; otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shoppingIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$shopping(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$notifications(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.locationPermissionIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$locationPermission(), false);

        Double realmGet$lastLat = ((CustomerPreferencesRealmProxyInterface) object).realmGet$lastLat();
        if (realmGet$lastLat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastLatIndex, rowIndex, realmGet$lastLat, false);
        } else {
            // Writing null here matters when the row already existed: skipping it would leave the
            // old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLatIndex, rowIndex, false);
        }

        Double realmGet$lastLng = ((CustomerPreferencesRealmProxyInterface) object).realmGet$lastLng();
        if (realmGet$lastLng != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastLngIndex, rowIndex, realmGet$lastLng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLngIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cameraIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$camera(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.synchronizationIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$synchronization(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.virtualCardLightingAcceptedIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$virtualCardLightingAccepted(), false);

        String realmGet$notificationId = ((CustomerPreferencesRealmProxyInterface) object).realmGet$notificationId();
        if (realmGet$notificationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationIdIndex, rowIndex, realmGet$notificationId, false);
        } else {
            // Same reason as for lastLat: an existing row must lose its old notificationId when
            // the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.locationIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$location(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. A key repeated in the iterator by two different objects leaves
     * the later object's values in the single shared row, because each write overwrites every
     * column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerPreferences.class);
        long tableNativePtr = table.getNativePtr();
        CustomerPreferencesColumnInfo columnInfo = (CustomerPreferencesColumnInfo) realm.getSchema().getColumnInfo(CustomerPreferences.class);
        long pkColumnIndex = table.getPrimaryKey();
        CustomerPreferences object = null;
        while (objects.hasNext()) {
            object = (CustomerPreferences) objects.next();
            // Objects already in the cache, whether from this loop or an earlier call, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
                }
                if (rowIndex == -1L) {
                    // Rows are created only for keys not yet in the table; existing rows are
                    // overwritten below with no error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((CustomerPreferencesRealmProxyInterface) object).realmGet$PK());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shoppingIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$shopping(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.notificationsIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$notifications(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.locationPermissionIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$locationPermission(), false);

                Double realmGet$lastLat = ((CustomerPreferencesRealmProxyInterface) object).realmGet$lastLat();
                if (realmGet$lastLat != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lastLatIndex, rowIndex, realmGet$lastLat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastLatIndex, rowIndex, false);
                }

                Double realmGet$lastLng = ((CustomerPreferencesRealmProxyInterface) object).realmGet$lastLng();
                if (realmGet$lastLng != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lastLngIndex, rowIndex, realmGet$lastLng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastLngIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cameraIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$camera(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.synchronizationIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$synchronization(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.virtualCardLightingAcceptedIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$virtualCardLightingAccepted(), false);

                String realmGet$notificationId = ((CustomerPreferencesRealmProxyInterface) object).realmGet$notificationId();
                if (realmGet$notificationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationIdIndex, rowIndex, realmGet$notificationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notificationIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.locationIndex, rowIndex, ((CustomerPreferencesRealmProxyInterface) object).realmGet$location(), false);
            }
        }
    }

    /**
     * Copies a managed row into a plain object, honouring a depth limit and a cache of CacheData
     * entries. Example: with maxDepth 1, a call at depth 2 returns null. An object first copied at
     * depth 3 and then reached at depth 1 has its copy refilled, and its minDepth drops to 1.
     */
    public static CustomerPreferences createDetachedCopy(CustomerPreferences realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, and for a null source, the result is null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerPreferences unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerPreferences();
            // The new copy is cached with its depth before the fields are filled.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is already complete and is
            // returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomerPreferences)cachedObject.object;
            }
            unmanagedObject = (CustomerPreferences) cachedObject.object;
            // A shallower revisit reuses the same instance, so earlier references to it see the
            // refilled values, and records the new, smaller depth.
            cachedObject.minDepth = currentDepth;
        }
        // The target is a plain model instance, so the PK can be set here, unlike on a managed
        // proxy.
        CustomerPreferencesRealmProxyInterface unmanagedCopy = (CustomerPreferencesRealmProxyInterface) unmanagedObject;
        CustomerPreferencesRealmProxyInterface realmSource = (CustomerPreferencesRealmProxyInterface) realmObject;

        // Deep copy of PK
        unmanagedCopy.realmSet$PK(realmSource.realmGet$PK());

        // Deep copy of shopping
        unmanagedCopy.realmSet$shopping(realmSource.realmGet$shopping());

        // Deep copy of notifications
        unmanagedCopy.realmSet$notifications(realmSource.realmGet$notifications());

        // Deep copy of locationPermission
        unmanagedCopy.realmSet$locationPermission(realmSource.realmGet$locationPermission());

        // Deep copy of lastLat
        unmanagedCopy.realmSet$lastLat(realmSource.realmGet$lastLat());

        // Deep copy of lastLng
        unmanagedCopy.realmSet$lastLng(realmSource.realmGet$lastLng());

        // Deep copy of camera
        unmanagedCopy.realmSet$camera(realmSource.realmGet$camera());

        // Deep copy of synchronization
        unmanagedCopy.realmSet$synchronization(realmSource.realmGet$synchronization());

        // Deep copy of virtualCardLightingAccepted
        unmanagedCopy.realmSet$virtualCardLightingAccepted(realmSource.realmGet$virtualCardLightingAccepted());

        // Deep copy of notificationId
        unmanagedCopy.realmSet$notificationId(realmSource.realmGet$notificationId());

        // Deep copy of location
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());

        // Returns the same instance that was stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key column of the managed realmObject with values read from newObject,
     * then returns realmObject. PK is left alone because realmSet$PK throws after construction;
     * the key already matched when copyOrUpdate found this row.
     */
    static CustomerPreferences update(Realm realm, CustomerPreferences realmObject, CustomerPreferences newObject, Map<RealmModel, RealmObjectProxy> cache) {
        CustomerPreferencesRealmProxyInterface realmObjectTarget = (CustomerPreferencesRealmProxyInterface) realmObject;
        CustomerPreferencesRealmProxyInterface realmObjectSource = (CustomerPreferencesRealmProxyInterface) newObject;

        realmObjectTarget.realmSet$shopping(realmObjectSource.realmGet$shopping());
        realmObjectTarget.realmSet$notifications(realmObjectSource.realmGet$notifications());
        realmObjectTarget.realmSet$locationPermission(realmObjectSource.realmGet$locationPermission());
        // Null values are carried over, so a null lastLat on the source clears the stored one.
        realmObjectTarget.realmSet$lastLat(realmObjectSource.realmGet$lastLat());
        realmObjectTarget.realmSet$lastLng(realmObjectSource.realmGet$lastLng());
        realmObjectTarget.realmSet$camera(realmObjectSource.realmGet$camera());
        realmObjectTarget.realmSet$synchronization(realmObjectSource.realmGet$synchronization());
        realmObjectTarget.realmSet$virtualCardLightingAccepted(realmObjectSource.realmGet$virtualCardLightingAccepted());
        realmObjectTarget.realmSet$notificationId(realmObjectSource.realmGet$notificationId());
        realmObjectTarget.realmSet$location(realmObjectSource.realmGet$location());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because each getter below calls checkIfValid and would otherwise throw on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form CustomerPreferences =
        // proxy[{PK:5},{shopping:true},...,{lastLat:null},...], with each property in braces and
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("CustomerPreferences = proxy[");
        stringBuilder.append("{PK:");
        stringBuilder.append(realmGet$PK());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopping:");
        stringBuilder.append(realmGet$shopping());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notifications:");
        stringBuilder.append(realmGet$notifications());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationPermission:");
        stringBuilder.append(realmGet$locationPermission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLat:");
        // Nullable values are shown as the text null instead of calling a method on a missing
        // value.
        stringBuilder.append(realmGet$lastLat() != null ? realmGet$lastLat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLng:");
        stringBuilder.append(realmGet$lastLng() != null ? realmGet$lastLng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{camera:");
        stringBuilder.append(realmGet$camera());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synchronization:");
        stringBuilder.append(realmGet$synchronization());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{virtualCardLightingAccepted:");
        stringBuilder.append(realmGet$virtualCardLightingAccepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationId:");
        stringBuilder.append(realmGet$notificationId() != null ? realmGet$notificationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row so the static helpers can tell whether an object is already
        // managed and at which path.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its high and low halves; for an index
        // below 2^32 that is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check rejects subclasses and plain model instances before the cast
        // below.
        if (o == null || getClass() != o.getClass()) return false;

        CustomerPreferencesRealmProxy aCustomerPreferences = (CustomerPreferencesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCustomerPreferences.proxyState.getRealm$realm().getPath();
        // The null-safe form treats two null paths as equal and one null path as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerPreferences.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; only all three matches give true.
        if (proxyState.getRow$realm().getIndex() != aCustomerPreferences.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
