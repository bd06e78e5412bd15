/*
 * Maps the AuthorizationData model onto a Realm table with six nullable string columns and a
 * required integer primary key "PK". Managed instances of this proxy read and write their fields
 * straight through a ProxyState row, using column indexes held in AuthorizationDataColumnInfo. The
 * static methods move data into the table from several sources: a JSONObject, a streaming
 * JsonReader, unmanaged model objects (copyOrUpdate, copy, update), and the direct
 * insert/insertOrUpdate paths that write through native table pointers. createDetachedCopy goes
 * the other way and builds unmanaged copies from managed rows. Before a proxy is constructed,
 * callers set the thread-local BaseRealm.objectContext so that realm$injectObjectContext can bind
 * the new instance to its realm, row and column info; they clear it in a finally block afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.data.model.AuthorizationData;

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
 * Subclass of the model whose realmGet$/realmSet$ accessors work on a database row instead of Java
 * fields, so a managed object always shows the current stored values.
 */
@SuppressWarnings("all")
public class AuthorizationDataRealmProxy extends com.talronor.clm.data.model.AuthorizationData
    implements RealmObjectProxy, AuthorizationDataRealmProxyInterface {

    /**
     * Holds the table column index for each persisted field, resolved by name from the schema;
     * every accessor and native write in this class uses these indexes to address cells.
     */
    static final class AuthorizationDataColumnInfo extends ColumnInfo {
        /**
         * Column indexes in schema order; each is filled by addColumnDetails in the schema
         * constructor or copied field by field in copy(ColumnInfo, ColumnInfo).
         */
        long access_tokenIndex;
        long token_typeIndex;
        long refresh_tokenIndex;
        long expires_inIndex;
        long scopeIndex;
        long jtiIndex;
        long PKIndex;

        /**
         * Resolves each column's index by its property name in the "AuthorizationData" object
         * schema, so the indexes follow the real table layout and not the order in which columns
         * were declared here.
         */
        AuthorizationDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of columns registered below; the base class is told how many
            // entries to expect.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthorizationData");
            this.access_tokenIndex = addColumnDetails("access_token", objectSchemaInfo);
            this.token_typeIndex = addColumnDetails("token_type", objectSchemaInfo);
            this.refresh_tokenIndex = addColumnDetails("refresh_token", objectSchemaInfo);
            this.expires_inIndex = addColumnDetails("expires_in", objectSchemaInfo);
            this.scopeIndex = addColumnDetails("scope", objectSchemaInfo);
            this.jtiIndex = addColumnDetails("jti", objectSchemaInfo);
            this.PKIndex = addColumnDetails("PK", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor handles the mutable flag
         * and copy(src, this) then moves over the seven indexes that belong to this subclass.
         */
        AuthorizationDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same indexes, with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AuthorizationDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be AuthorizationDataColumnInfo, since the casts throw
         * ClassCastException for any other ColumnInfo subtype; every index field must appear here
         * or a copied instance would keep a zero index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AuthorizationDataColumnInfo src = (AuthorizationDataColumnInfo) rawSrc;
            final AuthorizationDataColumnInfo dst = (AuthorizationDataColumnInfo) rawDst;
            dst.access_tokenIndex = src.access_tokenIndex;
            dst.token_typeIndex = src.token_typeIndex;
            dst.refresh_tokenIndex = src.refresh_tokenIndex;
            dst.expires_inIndex = src.expires_inIndex;
            dst.scopeIndex = src.scopeIndex;
            dst.jtiIndex = src.jtiIndex;
            dst.PKIndex = src.PKIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the expected table: all six string properties are optional (not primary, not
     * indexed, not required), so they accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AuthorizationData");
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("access_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("refresh_token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expires_in", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scope", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("jti", RealmFieldType.STRING, false, false, false);
        // PK is the single primary key; it is indexed and required, which is why the JSON paths
        // reject a null PK and the setter refuses changes once the object is built.
        builder.addPersistedProperty("PK", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    /**
     * Returns the shared schema description so the schema can be compared with or created from it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Assigned only in realm$injectObjectContext, from the thread-local object context; null until
     * then.
     */
    private AuthorizationDataColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; its null-ness is what realm$injectObjectContext tests
     * to avoid binding the same object twice.
     */
    private ProxyState<com.talronor.clm.data.model.AuthorizationData> proxyState;
    /**
     * Persisted field names in the same order as the schema builder, exposed through
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("access_token");
        fieldNames.add("token_type");
        fieldNames.add("refresh_token");
        fieldNames.add("expires_in");
        fieldNames.add("scope");
        fieldNames.add("jti");
        fieldNames.add("PK");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects proxyState to be set already from the thread-local context; marking construction
     * finished switches every realmSet$ from the default-value branch to the normal checked write
     * path.
     */
    AuthorizationDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds a new proxy to the realm, row, column info, default-value flag and excluded fields
     * that the caller placed in BaseRealm.objectContext before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its first context; repeated calls do nothing.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must set it on the same thread right before
        // constructing the proxy and clear it afterwards, as the factory methods in this class do
        // with try/finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthorizationDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.talronor.clm.data.model.AuthorizationData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether field writes made while the object is under construction are stored or
        // ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the current value from the row on each call; nothing is cached in the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$access_token() {
        // Throws if the realm is closed or invalid, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.access_tokenIndex);
    }

    /**
     * Under construction, a write is stored only if default values are accepted, and it goes
     * through the table with the default flag true; after construction it checks the realm and
     * writes to the row, storing null with setNull.
     */
    public void realmSet$access_token(String value) {
        // This branch is taken only before the constructor has called setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in copy(), which passes false to
            // createObjectInternal, values the model's own initialisation assigns are dropped;
            // copy() then writes the real values after construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the plain row
                // writes made after construction.
                row.getTable().setNull(columnInfo.access_tokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.access_tokenIndex, row.getIndex(), value, true);
            return;
        }
        // Writes after construction need a valid realm; the row setters then apply the change.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.access_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.access_tokenIndex, value);
    }

    /**
     * Reads token_type from its column on each call, after the realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$token_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.token_typeIndex);
    }

    /**
     * Same write rules as realmSet$access_token, applied to the token_type column.
     */
    public void realmSet$token_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.token_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.token_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.token_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.token_typeIndex, value);
    }

    /**
     * Reads refresh_token from its column; null when the cell is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$refresh_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refresh_tokenIndex);
    }

    /**
     * Same write rules as realmSet$access_token, applied to the refresh_token column.
     */
    public void realmSet$refresh_token(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refresh_tokenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.refresh_tokenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refresh_tokenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refresh_tokenIndex, value);
    }

    /**
     * expires_in is stored as a string column, so no numeric conversion happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$expires_in() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expires_inIndex);
    }

    /**
     * Same write rules as realmSet$access_token; the value is kept as given, with no parsing.
     */
    public void realmSet$expires_in(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expires_inIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.expires_inIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expires_inIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expires_inIndex, value);
    }

    /**
     * Reads scope from its column after the realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$scope() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scopeIndex);
    }

    /**
     * Same write rules as realmSet$access_token, applied to the scope column.
     */
    public void realmSet$scope(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scopeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.scopeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scopeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scopeIndex, value);
    }

    /**
     * Reads jti from its column after the realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$jti() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jtiIndex);
    }

    /**
     * Same write rules as realmSet$access_token, applied to the jti column.
     */
    public void realmSet$jti(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jtiIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.jtiIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jtiIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jtiIndex, value);
    }

    /**
     * The column holds a long and the value is narrowed to int; a stored value outside the int
     * range would wrap, for example 2147483648 becomes -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$PK() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.PKIndex);
    }

    /**
     * The primary key is fixed when the row is created (createObjectInternal or
     * createRowWithPrimaryKey), so this setter never writes to the row.
     */
    public void realmSet$PK(int value) {
        // Values assigned during construction are dropped, because the row already carries its
        // key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // This is a primary key field and no change is allowed after the row has been added to the Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Any later write throws, even if the value equals the current key, once the realm passes
        // the validity check.
        throw new RealmException("Primary key field 'PK' cannot be changed after object was created.");
    }

    /**
     * Name of the table backing this model: the "class_" prefix followed by the model name.
     */
    public static String getTableName() {
        return "class_AuthorizationData";
    }

    /**
     * Returns the unmodifiable list built in the static initialiser.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, an existing row
     * whose PK matches is wrapped and updated; otherwise a new row is created from the JSON PK.
     * Only string fields present in the JSON are written, so absent keys leave the row unchanged.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.data.model.AuthorizationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when creating objects from JSON.
        List<String> excludeFields = Collections.emptyList();
        com.talronor.clm.data.model.AuthorizationData obj = null;
        // The lookup is tried only in update mode; in create mode an existing key leads to
        // createObjectInternal below.
        if (update) {
            Table table = realm.getTable(com.talronor.clm.data.model.AuthorizationData.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A missing or null PK leaves rowIndex at NO_MATCH, so no existing row is reused.
            if (!json.isNull("PK")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("PK"));
            }
            // Found row: the proxy is built around it with acceptDefaultValue false, so
            // construction-time writes do not overwrite stored data.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is constructed, because
                    // realm$injectObjectContext reads it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.talronor.clm.data.model.AuthorizationData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AuthorizationDataRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row's
                    // context on the thread for the next object.
                    objectContext.clear();
                }
            }
        }
        // Reached in create mode, or in update mode when no row matched.
        if (obj == null) {
            // A JSON without "PK" is rejected before any row is created.
            if (!json.has("PK")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'PK'.");
            }
            // A "PK" that is present but JSON null is passed on as a null key value, which the
            // object creation receives as is.
            if (json.isNull("PK")) {
                obj = (io.realm.AuthorizationDataRealmProxy) realm.createObjectInternal(com.talronor.clm.data.model.AuthorizationData.class, null, true, excludeFields);
            } else {
                obj = (io.realm.AuthorizationDataRealmProxy) realm.createObjectInternal(com.talronor.clm.data.model.AuthorizationData.class, json.getInt("PK"), true, excludeFields);
            }
        }

        // Both the wrapped and the newly created objects are proxies, so these setters write
        // straight to the row.
        final AuthorizationDataRealmProxyInterface objProxy = (AuthorizationDataRealmProxyInterface) obj;
        // Each field is written only when its key exists; an explicit JSON null stores null, and
        // an absent key keeps the current value. For example {"PK":1,"scope":null} clears scope
        // and leaves the other five columns alone.
        if (json.has("access_token")) {
            if (json.isNull("access_token")) {
                objProxy.realmSet$access_token(null);
            } else {
                objProxy.realmSet$access_token((String) json.getString("access_token"));
            }
        }
        if (json.has("token_type")) {
            if (json.isNull("token_type")) {
                objProxy.realmSet$token_type(null);
            } else {
                objProxy.realmSet$token_type((String) json.getString("token_type"));
            }
        }
        if (json.has("refresh_token")) {
            if (json.isNull("refresh_token")) {
                objProxy.realmSet$refresh_token(null);
            } else {
                objProxy.realmSet$refresh_token((String) json.getString("refresh_token"));
            }
        }
        if (json.has("expires_in")) {
            if (json.isNull("expires_in")) {
                objProxy.realmSet$expires_in(null);
            } else {
                objProxy.realmSet$expires_in((String) json.getString("expires_in"));
            }
        }
        if (json.has("scope")) {
            if (json.isNull("scope")) {
                objProxy.realmSet$scope(null);
            } else {
                objProxy.realmSet$scope((String) json.getString("scope"));
            }
        }
        if (json.has("jti")) {
            if (json.isNull("jti")) {
                objProxy.realmSet$jti(null);
            } else {
                objProxy.realmSet$jti((String) json.getString("jti"));
            }
        }
        // Returns a managed object; changes to it write to the database.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged model object and then copies it into
     * the realm, so every column is set from the parsed object, and absent keys end up with
     * whatever the model holds.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.data.model.AuthorizationData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy: the realmSet$ calls below only set its fields in
        // memory until copyToRealm.
        com.talronor.clm.data.model.AuthorizationData obj = new com.talronor.clm.data.model.AuthorizationData();
        final AuthorizationDataRealmProxyInterface objProxy = (AuthorizationDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched exactly and case-sensitively; an unknown name falls through to
            // skipValue.
            if (name.equals("access_token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$access_token((String) reader.nextString());
                } else {
                    // The null token still has to be consumed so the reader moves on to the next
                    // name.
                    reader.skipValue();
                    objProxy.realmSet$access_token(null);
                }
            } else if (name.equals("token_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$token_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$token_type(null);
                }
            } else if (name.equals("refresh_token")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refresh_token((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refresh_token(null);
                }
            } else if (name.equals("expires_in")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expires_in((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expires_in(null);
                }
            } else if (name.equals("scope")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scope((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scope(null);
                }
            } else if (name.equals("jti")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jti((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jti(null);
                }
            } else if (name.equals("PK")) {
                // PK cannot be null; the token is consumed before throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'PK' to null.");
                } else {
                    // On the unmanaged model this sets the in-memory field; the proxy's refusal to
                    // change keys applies only to managed objects.
                    objProxy.realmSet$PK((int) reader.nextInt());
                }
                // Records that the key was seen, whatever position it had in the object.
                jsonHasPrimaryKey = true;
            } else {
                // Values of unrecognised names, including nested objects and arrays, are skipped
                // whole.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader is then positioned after this object.
        reader.endObject();
        // The key check happens after the whole object is read, since PK may come last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'PK'.");
        }
        // copyToRealm creates the row from the parsed PK and fields and returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one: the same object if it already belongs to this
     * realm file, a cached result if it was already processed in this operation, an updated
     * existing row if update is true and the PK matches, or otherwise a new copy.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.data.model.AuthorizationData copyOrUpdate(Realm realm, com.talronor.clm.data.model.AuthorizationData object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can already be managed; a plain model object always goes through the copy
        // or update path.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to the thread of their realm, so crossing threads
                // throws instead of reading the row from the wrong thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file: the object is already stored, so it is returned unchanged and
                // nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this operation, so an object
        // met twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.data.model.AuthorizationData) cachedRealmObject;
        } else {
            com.talronor.clm.data.model.AuthorizationData realmObject = null;
            // canUpdate drops to false when no row has the key, so the object is created instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.talronor.clm.data.model.AuthorizationData.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the key read from the source object; on a match, that row is updated in
                // place.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((AuthorizationDataRealmProxyInterface) object).realmGet$PK());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Same context pattern as the JSON path: set, construct the proxy, clear
                        // in finally.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.talronor.clm.data.model.AuthorizationData.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.AuthorizationDataRealmProxy();
                        // Cached before update runs, so a second reference to the same source
                        // object within this operation gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the six string fields of the found row; copy creates a new row
            // keyed by the object's PK.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with the source's PK and copies the six string fields; the key is set at
     * creation, not through realmSet$PK.
     */
    public static com.talronor.clm.data.model.AuthorizationData copy(Realm realm, com.talronor.clm.data.model.AuthorizationData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.data.model.AuthorizationData) cachedRealmObject;
        } else {
            // acceptDefaultValue is false, so the model's construction-time field assignments are
            // not stored; the real values are written below.
            com.talronor.clm.data.model.AuthorizationData realmObject = realm.createObjectInternal(com.talronor.clm.data.model.AuthorizationData.class, ((AuthorizationDataRealmProxyInterface) newObject).realmGet$PK(), false, Collections.<String>emptyList());
            // Cached before fields are copied so references back to this source resolve to the
            // same managed object.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            AuthorizationDataRealmProxyInterface realmObjectSource = (AuthorizationDataRealmProxyInterface) newObject;
            AuthorizationDataRealmProxyInterface realmObjectCopy = (AuthorizationDataRealmProxyInterface) realmObject;

            // The new object is fully constructed here, so these setters take the checked write
            // path.
            realmObjectCopy.realmSet$access_token(realmObjectSource.realmGet$access_token());
            realmObjectCopy.realmSet$token_type(realmObjectSource.realmGet$token_type());
            realmObjectCopy.realmSet$refresh_token(realmObjectSource.realmGet$refresh_token());
            realmObjectCopy.realmSet$expires_in(realmObjectSource.realmGet$expires_in());
            realmObjectCopy.realmSet$scope(realmObjectSource.realmGet$scope());
            realmObjectCopy.realmSet$jti(realmObjectSource.realmGet$jti());
            return realmObject;
        }
    }

    /**
     * Writes one object through native table calls without creating a proxy and returns its row
     * index. A key that already exists throws a duplicate-key exception instead of updating.
     */
    public static long insert(Realm realm, com.talronor.clm.data.model.AuthorizationData object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not rewritten; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.talronor.clm.data.model.AuthorizationData.class);
        long tableNativePtr = table.getNativePtr();
        AuthorizationDataColumnInfo columnInfo = (AuthorizationDataColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.data.model.AuthorizationData.class);
        long pkColumnIndex = table.getPrimaryKey();
        AuthorizationDataRealmProxyInterface objProxy = (AuthorizationDataRealmProxyInterface) object;
        // Boxed from the int getter; the key lookup uses the same value.
        Integer primaryKeyValue = objProxy.realmGet$PK();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objProxy.realmGet$PK());
        }
        // No row with this key: a new row is created holding the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, objProxy.realmGet$PK());
        } else {
            // A row with this key already exists, so the insert is refused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row index for this source object.
        cache.put(object, rowIndex);
        String realmGet$access_token = objProxy.realmGet$access_token();
        // Null strings are skipped, not written as null: the row was just created, so its cells
        // already hold the defaults.
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
        }
        String realmGet$token_type = objProxy.realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
        }
        String realmGet$refresh_token = objProxy.realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
        }
        String realmGet$expires_in = objProxy.realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
        }
        String realmGet$scope = objProxy.realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        }
        String realmGet$jti = objProxy.realmGet$jti();
        if (realmGet$jti != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer, column info and key column are looked up once,
     * and then each object follows the single insert rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Looked up once for the whole batch rather than once per object.
        Table table = realm.getTable(com.talronor.clm.data.model.AuthorizationData.class);
        long tableNativePtr = table.getNativePtr();
        AuthorizationDataColumnInfo columnInfo = (AuthorizationDataColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.data.model.AuthorizationData.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.talronor.clm.data.model.AuthorizationData object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.data.model.AuthorizationData) objects.next();
            // Objects already in the cache were handled earlier, so a duplicate in the iterator is
            // written once.
            if(!cache.containsKey(object)) {
                // Objects already managed by this realm are recorded with their current row index
                // and not written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                AuthorizationDataRealmProxyInterface objProxy = (AuthorizationDataRealmProxyInterface) object;
                Integer primaryKeyValue = objProxy.realmGet$PK();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objProxy.realmGet$PK());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // New key: create the row; an existing key throws on the next branch and stops
                    // the batch at that object.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, objProxy.realmGet$PK());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$access_token = objProxy.realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
                }
                String realmGet$token_type = objProxy.realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
                }
                String realmGet$refresh_token = objProxy.realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
                }
                String realmGet$expires_in = objProxy.realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
                }
                String realmGet$scope = objProxy.realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
                }
                String realmGet$jti = objProxy.realmGet$jti();
                if (realmGet$jti != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * causing an error, and it returns that row's index.
     */
    public static long insertOrUpdate(Realm realm, com.talronor.clm.data.model.AuthorizationData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.talronor.clm.data.model.AuthorizationData.class);
        long tableNativePtr = table.getNativePtr();
        AuthorizationDataColumnInfo columnInfo = (AuthorizationDataColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.data.model.AuthorizationData.class);
        long pkColumnIndex = table.getPrimaryKey();
        AuthorizationDataRealmProxyInterface objProxy = (AuthorizationDataRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = objProxy.realmGet$PK();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objProxy.realmGet$PK());
        }
        // Only a missing key creates a row; a found row is kept and its fields are replaced below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, objProxy.realmGet$PK());
        }
        // Cached before the field writes, like the other write paths.
        cache.put(object, rowIndex);
        String realmGet$access_token = objProxy.realmGet$access_token();
        if (realmGet$access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, false);
        }
        String realmGet$token_type = objProxy.realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.token_typeIndex, rowIndex, false);
        }
        String realmGet$refresh_token = objProxy.realmGet$refresh_token();
        if (realmGet$refresh_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, false);
        }
        String realmGet$expires_in = objProxy.realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expires_inIndex, rowIndex, false);
        }
        String realmGet$scope = objProxy.realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
        }
        String realmGet$jti = objProxy.realmGet$jti();
        if (realmGet$jti != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jtiIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; table details are resolved once, then each object not yet in
     * the cache is upserted by its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.data.model.AuthorizationData.class);
        long tableNativePtr = table.getNativePtr();
        AuthorizationDataColumnInfo columnInfo = (AuthorizationDataColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.data.model.AuthorizationData.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.talronor.clm.data.model.AuthorizationData object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.data.model.AuthorizationData) objects.next();
            // Each source object is written at most once per call, even if the iterator yields it
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                AuthorizationDataRealmProxyInterface objProxy = (AuthorizationDataRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = objProxy.realmGet$PK();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, objProxy.realmGet$PK());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, objProxy.realmGet$PK());
                }
                cache.put(object, rowIndex);
                String realmGet$access_token = objProxy.realmGet$access_token();
                if (realmGet$access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, realmGet$access_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.access_tokenIndex, rowIndex, false);
                }
                String realmGet$token_type = objProxy.realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.token_typeIndex, rowIndex, realmGet$token_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.token_typeIndex, rowIndex, false);
                }
                String realmGet$refresh_token = objProxy.realmGet$refresh_token();
                if (realmGet$refresh_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, realmGet$refresh_token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refresh_tokenIndex, rowIndex, false);
                }
                String realmGet$expires_in = objProxy.realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expires_inIndex, rowIndex, realmGet$expires_in, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expires_inIndex, rowIndex, false);
                }
                String realmGet$scope = objProxy.realmGet$scope();
                if (realmGet$scope != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scopeIndex, rowIndex, realmGet$scope, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scopeIndex, rowIndex, false);
                }
                String realmGet$jti = objProxy.realmGet$jti();
                if (realmGet$jti != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jtiIndex, rowIndex, realmGet$jti, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jtiIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged model instance. The cache is shared across a
     * detach operation and records the shallowest depth at which each object was copied.
     */
    public static com.talronor.clm.data.model.AuthorizationData createDetachedCopy(com.talronor.clm.data.model.AuthorizationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, nothing is copied; for example with maxDepth 0
        // only the object at depth 0 is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.talronor.clm.data.model.AuthorizationData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.talronor.clm.data.model.AuthorizationData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level: the earlier copy is already complete,
                // so it is returned as is. Cached at depth 2 and met at depth 3 gives 3 >= 2 and
                // returns the cached object.
                return (com.talronor.clm.data.model.AuthorizationData) cachedObject.object;
            }
            // Met at a shallower depth than before: the same instance is filled again and minDepth
            // is lowered. Cached at depth 2 and met at depth 1 sets minDepth to 1.
            unmanagedObject = (com.talronor.clm.data.model.AuthorizationData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AuthorizationDataRealmProxyInterface unmanagedCopy = (AuthorizationDataRealmProxyInterface) unmanagedObject;
        AuthorizationDataRealmProxyInterface realmSource = (AuthorizationDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$access_token(realmSource.realmGet$access_token());
        unmanagedCopy.realmSet$token_type(realmSource.realmGet$token_type());
        unmanagedCopy.realmSet$refresh_token(realmSource.realmGet$refresh_token());
        unmanagedCopy.realmSet$expires_in(realmSource.realmGet$expires_in());
        unmanagedCopy.realmSet$scope(realmSource.realmGet$scope());
        unmanagedCopy.realmSet$jti(realmSource.realmGet$jti());
        // Unlike copy and update, the key is copied too, because the target is an unmanaged object
        // and not a proxy row.
        unmanagedCopy.realmSet$PK(realmSource.realmGet$PK());

        return unmanagedObject;
    }

    /**
     * Overwrites the six string fields of an existing managed row with the source's values; the
     * key is left alone because the row was found by it and realmSet$PK would throw.
     */
    static com.talronor.clm.data.model.AuthorizationData update(Realm realm, com.talronor.clm.data.model.AuthorizationData realmObject, com.talronor.clm.data.model.AuthorizationData newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AuthorizationDataRealmProxyInterface realmObjectTarget = (AuthorizationDataRealmProxyInterface) realmObject;
        AuthorizationDataRealmProxyInterface realmObjectSource = (AuthorizationDataRealmProxyInterface) newObject;
        // A null in the source clears the target column, as the setter stores null with setNull.
        realmObjectTarget.realmSet$access_token(realmObjectSource.realmGet$access_token());
        realmObjectTarget.realmSet$token_type(realmObjectSource.realmGet$token_type());
        realmObjectTarget.realmSet$refresh_token(realmObjectSource.realmGet$refresh_token());
        realmObjectTarget.realmSet$expires_in(realmObjectSource.realmGet$expires_in());
        realmObjectTarget.realmSet$scope(realmObjectSource.realmGet$scope());
        realmObjectTarget.realmSet$jti(realmObjectSource.realmGet$jti());
        return realmObject;
    }

    /**
     * Builds a one-line view of every field; an invalid or deleted object gives "Invalid object"
     * without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below call checkIfValid and would throw on a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like AuthorizationData =
        // proxy[{access_token:abc},{token_type:null},...,{PK:7}], with the literal text null for
        // null strings.
        StringBuilder stringBuilder = new StringBuilder("AuthorizationData = proxy[");
        stringBuilder.append("{access_token:");
        stringBuilder.append(realmGet$access_token() != null ? realmGet$access_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token_type:");
        stringBuilder.append(realmGet$token_type() != null ? realmGet$token_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refresh_token:");
        stringBuilder.append(realmGet$refresh_token() != null ? realmGet$refresh_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expires_in:");
        stringBuilder.append(realmGet$expires_in() != null ? realmGet$expires_in() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scope:");
        stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jti:");
        stringBuilder.append(realmGet$jti() != null ? realmGet$jti() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PK:");
        stringBuilder.append(realmGet$PK());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code access to the row and realm this proxy is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash is built from realm path, table name and row index, the same three values equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Each part is folded in with the usual 31 multiplier starting from 17; a null path or
        // table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For rowIndex 5 this is 5 ^ 0 = 5; for 4294967297
        // (2^32 + 1) it is 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact proxy class matches count; a plain AuthorizationData is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        AuthorizationDataRealmProxy otherAuthorizationData = (AuthorizationDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherAuthorizationData.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths match, and a null path against a non-null one
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherAuthorizationData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides whether both proxies address one
        // row.
        if (proxyState.getRow$realm().getIndex() != otherAuthorizationData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
