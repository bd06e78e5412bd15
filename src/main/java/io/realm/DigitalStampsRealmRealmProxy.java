/*
 * Binds the DigitalStampsRealm model to one Realm table row, with the Realm library as its
 * persistence layer. Each realmGet$/realmSet$ accessor reads or writes one column of the row held
 * in proxyState, using column indexes cached in DigitalStampsRealmColumnInfo. In this file each
 * proxy is constructed right after BaseRealm.objectContext has been set for the current thread,
 * and the context is cleared in a finally block, so realm$injectObjectContext can take the Realm,
 * row and column info from it. The static methods move data into the Realm from a JSONObject, a
 * streaming JsonReader, another model instance (copyOrUpdate, copy, update) or directly into
 * native tables (insert, insertOrUpdate), and createDetachedCopy turns a managed object back into
 * plain ones. The six File links are filled by calling the matching FileRealmProxy method, and a
 * cache map passed through every call makes one source object map to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.data.model.DigitalStampsRealm;
import com.talronor.clm.data.model.File;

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
 * Managed subclass of DigitalStampsRealm whose accessors go to a database row instead of Java
 * fields; it also implements RealmObjectProxy so Realm can reach its proxyState, and
 * DigitalStampsRealmRealmProxyInterface so the static helpers can call the realmGet$/realmSet$
 * accessors on plain and managed objects alike.
 */
public class DigitalStampsRealmRealmProxy extends com.talronor.clm.data.model.DigitalStampsRealm
    implements RealmObjectProxy, DigitalStampsRealmRealmProxyInterface {

    /**
     * Holds the native column index of each of the 13 persisted fields, resolved once by field
     * name from the schema so that accessors use plain long indexes rather than name lookups on
     * each call.
     */
    static final class DigitalStampsRealmColumnInfo extends ColumnInfo {
        /**
         * Each index field below is filled by addColumnDetails in the schema constructor and
         * copied field by field in copy(ColumnInfo, ColumnInfo); adding a column means touching
         * the field list, both places and the count passed to super.
         */
        long idIndex;
        long promoImageIndex;
        long headerImageIndex;
        long collectImageIndex;
        long nextImageIndex;
        long limitImageIndex;
        long footerImageIndex;
        long stampTextIndex;
        long stampLimitIndex;
        long stampValueIndex;
        long auditCDIndex;
        long auditMDIndex;
        long auditRDIndex;

        /**
         * Looks up the object schema under the name "DigitalStampsRealm", so this must match the
         * name used in createExpectedObjectSchemaInfo or the lookup finds no schema for this
         * class.
         */
        DigitalStampsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of columns registered below, one per entry in FIELD_NAMES.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DigitalStampsRealm");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.promoImageIndex = addColumnDetails("promoImage", objectSchemaInfo);
            this.headerImageIndex = addColumnDetails("headerImage", objectSchemaInfo);
            this.collectImageIndex = addColumnDetails("collectImage", objectSchemaInfo);
            this.nextImageIndex = addColumnDetails("nextImage", objectSchemaInfo);
            this.limitImageIndex = addColumnDetails("limitImage", objectSchemaInfo);
            this.footerImageIndex = addColumnDetails("footerImage", objectSchemaInfo);
            this.stampTextIndex = addColumnDetails("stampText", objectSchemaInfo);
            this.stampLimitIndex = addColumnDetails("stampLimit", objectSchemaInfo);
            this.stampValueIndex = addColumnDetails("stampValue", objectSchemaInfo);
            this.auditCDIndex = addColumnDetails("auditCD", objectSchemaInfo);
            this.auditMDIndex = addColumnDetails("auditMD", objectSchemaInfo);
            this.auditRDIndex = addColumnDetails("auditRD", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag is handed to the base class,
         * and the subclass indexes are then taken from src by copy(src, this).
         */
        DigitalStampsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column info carrying the same indexes, with the mutability chosen by the
         * caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DigitalStampsRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info that belongs to another
         * model throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DigitalStampsRealmColumnInfo src = (DigitalStampsRealmColumnInfo) rawSrc;
            final DigitalStampsRealmColumnInfo dst = (DigitalStampsRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.promoImageIndex = src.promoImageIndex;
            dst.headerImageIndex = src.headerImageIndex;
            dst.collectImageIndex = src.collectImageIndex;
            dst.nextImageIndex = src.nextImageIndex;
            dst.limitImageIndex = src.limitImageIndex;
            dst.footerImageIndex = src.footerImageIndex;
            dst.stampTextIndex = src.stampTextIndex;
            dst.stampLimitIndex = src.stampLimitIndex;
            dst.stampValueIndex = src.stampValueIndex;
            dst.auditCDIndex = src.auditCDIndex;
            dst.auditMDIndex = src.auditMDIndex;
            dst.auditRDIndex = src.auditRDIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the columns, types and link targets this proxy
     * expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Persisted field names in column order, wrapped as an unmodifiable list so callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("id");
        field_names.add("promoImage");
        field_names.add("headerImage");
        field_names.add("collectImage");
        field_names.add("nextImage");
        field_names.add("limitImage");
        field_names.add("footerImage");
        field_names.add("stampText");
        field_names.add("stampLimit");
        field_names.add("stampValue");
        field_names.add("auditCD");
        field_names.add("auditMD");
        field_names.add("auditRD");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Column indexes for the Realm this proxy lives in; set only by realm$injectObjectContext.
     */
    private DigitalStampsRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; every accessor reads through it, so it
     * must be set before any accessor runs.
     */
    private ProxyState<com.talronor.clm.data.model.DigitalStampsRealm> proxyState;

    /**
     * Relies on realm$injectObjectContext having set proxyState before this body runs; otherwise
     * this line throws NullPointerException. Marking construction finished is what moves every
     * setter out of its under-construction branch and into the checked branch.
     */
    DigitalStampsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context; the early return makes
     * a second call a no-op, so the first context seen wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only meaningful between objectContext.set and objectContext.clear, which
        // is why the callers in this file create the proxy inside that try block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DigitalStampsRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters should write default values while the object is still being built; read
        // by every setter's under-construction branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields the caller will fill itself; the link setters skip these during construction so
        // that no default File is created only to be overwritten.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Primary key getter; the column is nullable, so this can return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter checks that the Realm is still usable before touching the row, so a read
        // after the Realm is closed fails here rather than inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is set when the row is created (createObjectInternal or
     * createRowWithPrimaryKey), so a write during construction is silently dropped.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction the key cannot change: after the validity check this setter always
        // throws, which is why copy, update and createDetachedCopy's managed paths never call it
        // on a managed object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the linked File as a managed object, or null when the link column is empty.
     */
    public File realmGet$promoImage() {
        proxyState.getRealm$realm().checkIfValid();
        // Null links are tested first because getLink has no row index to return for an empty
        // link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.promoImageIndex)) {
            return null;
        }
        // Looks the File up by the row index stored in the link; the false and empty list mean no
        // default values and no excluded fields for that lookup.
        return proxyState.getRealm$realm().get(File.class, proxyState.getRow$realm().getLink(columnInfo.promoImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the promoImage link; during construction it may copy an unmanaged File into the Realm,
     * but afterwards it only accepts a managed File from the same Realm.
     */
    public void realmSet$promoImage(File value) {
        if (proxyState.isUnderConstruction()) {
            // When the construction context refuses default values, a model-level default for this
            // link is ignored and the column keeps what the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller listed promoImage in excludeFields, as
            // createOrUpdateUsingJsonObject does when the JSON carries that key and will set it
            // right after.
            if (proxyState.getExcludeFields$realm().contains("promoImage")) {
                return;
            }
            // Only in this branch is an unmanaged File copied in; this requires the proxy's Realm
            // to be a Realm rather than another BaseRealm, since the cast would fail otherwise.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                File $realmCopy = realm.copyToRealm(value);
                value = $realmCopy;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.promoImageIndex);
            } else {
                // A File that was copied in just above passes; a managed File that has been
                // deleted fails here.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Links can only point to rows in the same Realm instance, so a File managed by
                // another instance is rejected even if it has the same path.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes through the table with true as the last argument, which marks this link
                // write as a default value during object construction.
                row.getTable().setLink(columnInfo.promoImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // From here on the object is fully built; the Realm must still be valid before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.promoImageIndex);
            return;
        }
        // Unlike the construction branch, an unmanaged File is not copied in here; callers must
        // copy it into the Realm first.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the row index of the target File in this row's link column.
        proxyState.getRow$realm().setLink(columnInfo.promoImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same pattern as realmGet$promoImage, reading the headerImage link column.
     */
    public File realmGet$headerImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.headerImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(File.class, proxyState.getRow$realm().getLink(columnInfo.headerImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$promoImage, applied to headerImage, including the excludeFields check
     * under its own name.
     */
    public void realmSet$headerImage(File value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("headerImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                File $realmCopy = realm.copyToRealm(value);
                value = $realmCopy;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.headerImageIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.headerImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.headerImageIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.headerImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the collectImage link; an empty link gives null.
     */
    public File realmGet$collectImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.collectImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(File.class, proxyState.getRow$realm().getLink(columnInfo.collectImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets collectImage with the promoImage rules: copy-in only during construction, same-Realm
     * managed File otherwise.
     */
    public void realmSet$collectImage(File value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("collectImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                File $realmCopy = realm.copyToRealm(value);
                value = $realmCopy;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.collectImageIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.collectImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.collectImageIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.collectImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the nextImage link; an empty link gives null.
     */
    public File realmGet$nextImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nextImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(File.class, proxyState.getRow$realm().getLink(columnInfo.nextImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets nextImage; during construction an excluded or refused default leaves the column
     * untouched.
     */
    public void realmSet$nextImage(File value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nextImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                File $realmCopy = realm.copyToRealm(value);
                value = $realmCopy;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nextImageIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.nextImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nextImageIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.nextImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the limitImage link; an empty link gives null.
     */
    public File realmGet$limitImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.limitImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(File.class, proxyState.getRow$realm().getLink(columnInfo.limitImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets limitImage under the same construction and validity rules as the other link setters.
     */
    public void realmSet$limitImage(File value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("limitImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                File $realmCopy = realm.copyToRealm(value);
                value = $realmCopy;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.limitImageIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.limitImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.limitImageIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.limitImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the footerImage link; an empty link gives null.
     */
    public File realmGet$footerImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.footerImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(File.class, proxyState.getRow$realm().getLink(columnInfo.footerImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets footerImage under the same construction and validity rules as the other link setters.
     */
    public void realmSet$footerImage(File value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("footerImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                File $realmCopy = realm.copyToRealm(value);
                value = $realmCopy;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.footerImageIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.getTable().setLink(columnInfo.footerImageIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.footerImageIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.footerImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable string column; returns null when the row holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$stampText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampTextIndex);
    }

    /**
     * String setters do not consult excludeFields during construction, only whether default values
     * are accepted.
     */
    public void realmSet$stampText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as an explicit null, flagged as a default-value write like the
                // non-null case below.
                row.getTable().setNull(columnInfo.stampTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stampTextIndex, row.getIndex(), value, true);
            return;
        }

        // After construction a null value clears the column with setNull rather than storing an
        // empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stampTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stampTextIndex, value);
    }

    /**
     * The column is stored as a long and narrowed to int; a stored value outside int range, e.g.
     * 4294967297, would come back as 1, while values written through the int setter fit.
     */
    public int realmGet$stampLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stampLimitIndex);
    }

    /**
     * The int is widened to long for storage; the column is required, so there is no null case.
     */
    public void realmSet$stampLimit(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stampLimitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stampLimitIndex, value);
    }

    /**
     * Same long-to-int narrowing as realmGet$stampLimit.
     */
    public int realmGet$stampValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stampValueIndex);
    }

    /**
     * Widens the int to long; during construction the write is flagged as a default value.
     */
    public void realmSet$stampValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stampValueIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stampValueIndex, value);
    }

    /**
     * Nullable string column read as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$auditCD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.auditCDIndex);
    }

    /**
     * Same null handling as realmSet$stampText, for auditCD.
     */
    public void realmSet$auditCD(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.auditCDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.auditCDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.auditCDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.auditCDIndex, value);
    }

    /**
     * Nullable string column read as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$auditMD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.auditMDIndex);
    }

    /**
     * Same null handling as realmSet$stampText, for auditMD.
     */
    public void realmSet$auditMD(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.auditMDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.auditMDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.auditMDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.auditMDIndex, value);
    }

    /**
     * Nullable string column read as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$auditRD() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.auditRDIndex);
    }

    /**
     * Same null handling as realmSet$stampText, for auditRD.
     */
    public void realmSet$auditRD(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.auditRDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.auditRDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.auditRDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.auditRDIndex, value);
    }

    /**
     * Describes the table this proxy expects; property order here matches FIELD_NAMES and the
     * column info indexes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DigitalStampsRealm");
        // The three flags are primary key, indexed and required: id is the primary key and indexed
        // but not required, so a null id is allowed and lookups use findFirstNull for it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Each image column is a single-object link whose target class is File.
        builder.addPersistedLinkProperty("promoImage", RealmFieldType.OBJECT, "File");
        builder.addPersistedLinkProperty("headerImage", RealmFieldType.OBJECT, "File");
        builder.addPersistedLinkProperty("collectImage", RealmFieldType.OBJECT, "File");
        builder.addPersistedLinkProperty("nextImage", RealmFieldType.OBJECT, "File");
        builder.addPersistedLinkProperty("limitImage", RealmFieldType.OBJECT, "File");
        builder.addPersistedLinkProperty("footerImage", RealmFieldType.OBJECT, "File");
        // Strings are not required, so stampText and the audit columns may be null.
        builder.addPersistedProperty("stampText", RealmFieldType.STRING, false, false, false);
        // stampLimit and stampValue are required integers, which is why the JSON readers reject
        // null for them.
        builder.addPersistedProperty("stampLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("stampValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("auditCD", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("auditMD", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("auditRD", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; the same instance is shared by every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema; this must run before any proxy for this
     * class can read or write.
     */
    public static DigitalStampsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DigitalStampsRealmColumnInfo(schemaInfo);
    }

    /**
     * The returned list is unmodifiable; trying to add to it throws UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Name of the backing table in the database file, which differs from the class name by its
     * prefix.
     */
    public static String getTableName() {
        return "class_DigitalStampsRealm";
    }

    /**
     * Creates or updates one managed object from a JSONObject: with update set it first looks for
     * an existing row by id, otherwise or on no match it creates a row, then it writes only the
     * keys present in the JSON.
     */
    public static com.talronor.clm.data.model.DigitalStampsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 6 matches the six link fields, which are the only names ever added to this
        // list.
        final List<String> excludeFields = new ArrayList<String>(6);
        com.talronor.clm.data.model.DigitalStampsRealm obj = null;
        // Only the update path searches by id; without update a row is always created, and an id
        // that already exists is left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(com.talronor.clm.data.model.DigitalStampsRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id is matched against a null primary key, so null acts as one valid key
            // value.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // On a match the existing row is wrapped in a new proxy; nothing is created and
            // excludeFields stays empty.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The thread-local context must be set before the constructor runs, since
                    // realm$injectObjectContext reads it; false means no default values for this
                    // wrapped row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.talronor.clm.data.model.DigitalStampsRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DigitalStampsRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving a stale context
                    // for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or with update but no row for this id.
        if (obj == null) {
            // Every link the JSON provides is excluded from defaults at creation, so the row is
            // not given a default File that the code below would replace at once.
            if (json.has("promoImage")) {
                excludeFields.add("promoImage");
            }
            if (json.has("headerImage")) {
                excludeFields.add("headerImage");
            }
            if (json.has("collectImage")) {
                excludeFields.add("collectImage");
            }
            if (json.has("nextImage")) {
                excludeFields.add("nextImage");
            }
            if (json.has("limitImage")) {
                excludeFields.add("limitImage");
            }
            if (json.has("footerImage")) {
                excludeFields.add("footerImage");
            }
            // A present id is used as the primary key of the new row; true lets model defaults
            // apply to columns not in excludeFields.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.DigitalStampsRealmRealmProxy) realm.createObjectInternal(com.talronor.clm.data.model.DigitalStampsRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DigitalStampsRealmRealmProxy) realm.createObjectInternal(com.talronor.clm.data.model.DigitalStampsRealm.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Creating a row needs the key, so a JSON object with no id key fails here; with
                // update and a match this check is not reached.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here the same code fills a found row and a new one; keys absent from the JSON leave
        // the row's current values alone.
        final DigitalStampsRealmRealmProxyInterface objProxy = (DigitalStampsRealmRealmProxyInterface) obj;
        // For each link, a JSON null clears it and an object is turned into a File through
        // FileRealmProxy with the same update flag before being linked.
        if (json.has("promoImage")) {
            if (json.isNull("promoImage")) {
                objProxy.realmSet$promoImage(null);
            } else {
                // The nested File is created or updated first, so the link setter receives a
                // managed File from this Realm.
                com.talronor.clm.data.model.File promoImageObj = FileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("promoImage"), update);
                objProxy.realmSet$promoImage(promoImageObj);
            }
        }
        if (json.has("headerImage")) {
            if (json.isNull("headerImage")) {
                objProxy.realmSet$headerImage(null);
            } else {
                com.talronor.clm.data.model.File headerImageObj = FileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("headerImage"), update);
                objProxy.realmSet$headerImage(headerImageObj);
            }
        }
        if (json.has("collectImage")) {
            if (json.isNull("collectImage")) {
                objProxy.realmSet$collectImage(null);
            } else {
                com.talronor.clm.data.model.File collectImageObj = FileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("collectImage"), update);
                objProxy.realmSet$collectImage(collectImageObj);
            }
        }
        if (json.has("nextImage")) {
            if (json.isNull("nextImage")) {
                objProxy.realmSet$nextImage(null);
            } else {
                com.talronor.clm.data.model.File nextImageObj = FileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nextImage"), update);
                objProxy.realmSet$nextImage(nextImageObj);
            }
        }
        if (json.has("limitImage")) {
            if (json.isNull("limitImage")) {
                objProxy.realmSet$limitImage(null);
            } else {
                com.talronor.clm.data.model.File limitImageObj = FileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("limitImage"), update);
                objProxy.realmSet$limitImage(limitImageObj);
            }
        }
        if (json.has("footerImage")) {
            if (json.isNull("footerImage")) {
                objProxy.realmSet$footerImage(null);
            } else {
                com.talronor.clm.data.model.File footerImageObj = FileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("footerImage"), update);
                objProxy.realmSet$footerImage(footerImageObj);
            }
        }
        // String keys are copied as given; a JSON null becomes a database null.
        if (json.has("stampText")) {
            if (json.isNull("stampText")) {
                objProxy.realmSet$stampText(null);
            } else {
                objProxy.realmSet$stampText((String) json.getString("stampText"));
            }
        }
        // stampLimit is required, so a present but null value is rejected rather than stored; an
        // absent key leaves the column unchanged.
        if (json.has("stampLimit")) {
            if (json.isNull("stampLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stampLimit' to null.");
            } else {
                // getInt converts what org.json can convert, such as a numeric string; anything
                // else throws JSONException.
                objProxy.realmSet$stampLimit((int) json.getInt("stampLimit"));
            }
        }
        if (json.has("stampValue")) {
            if (json.isNull("stampValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stampValue' to null.");
            } else {
                objProxy.realmSet$stampValue((int) json.getInt("stampValue"));
            }
        }
        if (json.has("auditCD")) {
            if (json.isNull("auditCD")) {
                objProxy.realmSet$auditCD(null);
            } else {
                objProxy.realmSet$auditCD((String) json.getString("auditCD"));
            }
        }
        if (json.has("auditMD")) {
            if (json.isNull("auditMD")) {
                objProxy.realmSet$auditMD(null);
            } else {
                objProxy.realmSet$auditMD((String) json.getString("auditMD"));
            }
        }
        if (json.has("auditRD")) {
            if (json.isNull("auditRD")) {
                objProxy.realmSet$auditRD(null);
            } else {
                objProxy.realmSet$auditRD((String) json.getString("auditRD"));
            }
        }
        // Returns the managed object, either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain DigitalStampsRealm and copies it into the
     * Realm at the end, so on failure partway no row for this object is added.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.data.model.DigitalStampsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are gathered on an unmanaged instance; the accessors called below therefore do
        // not touch the database.
        final com.talronor.clm.data.model.DigitalStampsRealm obj = new com.talronor.clm.data.model.DigitalStampsRealm();
        final DigitalStampsRealmRealmProxyInterface objProxy = (DigitalStampsRealmRealmProxyInterface) obj;
        // Consumes the opening brace; the reader must be positioned at an object or this throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming the null token; skipValue is
                // needed so the reader moves past the null before the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set whether the id was a string or null, since a null key is still a key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("promoImage")) {
                // For links a null clears the field; otherwise the nested object is read in place
                // from the same stream by FileRealmProxy, which leaves the reader after that
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$promoImage(null);
                } else {
                    com.talronor.clm.data.model.File promoImageObj = FileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$promoImage(promoImageObj);
                }
            } else if (name.equals("headerImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headerImage(null);
                } else {
                    com.talronor.clm.data.model.File headerImageObj = FileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$headerImage(headerImageObj);
                }
            } else if (name.equals("collectImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$collectImage(null);
                } else {
                    com.talronor.clm.data.model.File collectImageObj = FileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$collectImage(collectImageObj);
                }
            } else if (name.equals("nextImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nextImage(null);
                } else {
                    com.talronor.clm.data.model.File nextImageObj = FileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$nextImage(nextImageObj);
                }
            } else if (name.equals("limitImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$limitImage(null);
                } else {
                    com.talronor.clm.data.model.File limitImageObj = FileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$limitImage(limitImageObj);
                }
            } else if (name.equals("footerImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$footerImage(null);
                } else {
                    com.talronor.clm.data.model.File footerImageObj = FileRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$footerImage(footerImageObj);
                }
            } else if (name.equals("stampText")) {
                // Same null handling as the id, for stampText.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stampText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stampText(null);
                }
            } else if (name.equals("stampLimit")) {
                // The null token is consumed before throwing, though the exception still ends the
                // read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stampLimit' to null.");
                } else {
                    objProxy.realmSet$stampLimit((int) reader.nextInt());
                }
            } else if (name.equals("stampValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stampValue' to null.");
                } else {
                    objProxy.realmSet$stampValue((int) reader.nextInt());
                }
            } else if (name.equals("auditCD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$auditCD((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$auditCD(null);
                }
            } else if (name.equals("auditMD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$auditMD((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$auditMD(null);
                }
            } else if (name.equals("auditRD")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$auditRD((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$auditRD(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key check runs after the whole object has been read, so a late id key is
        // still accepted.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the row with the collected id and values; nothing is written before
        // this line.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a DigitalStampsRealm into this Realm: objects already in it are
     * returned as is, objects already handled in this pass come from the cache, and otherwise
     * update either refreshes the row found by id or a new row is created.
     */
    public static com.talronor.clm.data.model.DigitalStampsRealm copyOrUpdate(Realm realm, com.talronor.clm.data.model.DigitalStampsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm; plain model instances skip straight to the
        // cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Realm objects are tied to one thread, so a proxy from an instance on another
                // thread is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored here; returning it avoids writing a
                // duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Taken once here for use in the update branch below, where it must be set before the
        // proxy is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Objects reached earlier in this pass, for example through another link, map to the
        // managed object already made for them.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.data.model.DigitalStampsRealm) cachedRealmObject;
        }

        com.talronor.clm.data.model.DigitalStampsRealm realmObject = null;
        boolean canUpdate = update;
        // Update only takes effect when a row with the same id exists; otherwise canUpdate is
        // turned off and the object is copied.
        if (canUpdate) {
            Table table = realm.getTable(com.talronor.clm.data.model.DigitalStampsRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up with findFirstNull, matching the nullable primary key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row for this id: fall back to creating one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row in a proxy with default values off, so construction
                    // writes nothing to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.talronor.clm.data.model.DigitalStampsRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.DigitalStampsRealmRealmProxy();
                    // The cache entry is made before update runs, so a link back to this object
                    // during the update resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Note that copy receives the caller's update flag, not canUpdate, so nested File objects
        // are still copied in update mode when this object itself is new.
        return (canUpdate) ? update(realm, realmObject, object, cache)
                : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row for newObject using its id, then fills every other column; links are
     * resolved through the cache or FileRealmProxy.copyOrUpdate.
     */
    public static com.talronor.clm.data.model.DigitalStampsRealm copy(Realm realm, com.talronor.clm.data.model.DigitalStampsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Re-checked here because copy can also be reached directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.data.model.DigitalStampsRealm) cachedRealmObject;
        }

        // The row is created with the source's id as primary key; false turns off model default
        // values, since every column is set explicitly below.
        com.talronor.clm.data.model.DigitalStampsRealm realmObject = realm.createObjectInternal(com.talronor.clm.data.model.DigitalStampsRealm.class, ((DigitalStampsRealmRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registering the new object before following links lets a cycle that returns here reuse
        // this row instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final DigitalStampsRealmRealmProxyInterface realmObjectSource = (DigitalStampsRealmRealmProxyInterface) newObject;
        final DigitalStampsRealmRealmProxyInterface realmObjectCopy = (DigitalStampsRealmRealmProxyInterface) realmObject;

        // Each link follows the same three cases: null clears it, a cached File is reused,
        // otherwise the File is copied or updated with the caller's update flag.
        com.talronor.clm.data.model.File promoImageObj = realmObjectSource.realmGet$promoImage();
        if (promoImageObj == null) {
            realmObjectCopy.realmSet$promoImage(null);
        } else {
            // The cache holds managed proxies, so the cast to File gives an object the link setter
            // accepts.
            com.talronor.clm.data.model.File cachepromoImage = (com.talronor.clm.data.model.File) cache.get(promoImageObj);
            if (cachepromoImage != null) {
                realmObjectCopy.realmSet$promoImage(cachepromoImage);
            } else {
                // The nested call returns a managed File in this Realm, which passes the
                // same-Realm check in the setter.
                realmObjectCopy.realmSet$promoImage(FileRealmProxy.copyOrUpdate(realm, promoImageObj, update, cache));
            }
        }

        com.talronor.clm.data.model.File headerImageObj = realmObjectSource.realmGet$headerImage();
        if (headerImageObj == null) {
            realmObjectCopy.realmSet$headerImage(null);
        } else {
            com.talronor.clm.data.model.File cacheheaderImage = (com.talronor.clm.data.model.File) cache.get(headerImageObj);
            if (cacheheaderImage != null) {
                realmObjectCopy.realmSet$headerImage(cacheheaderImage);
            } else {
                realmObjectCopy.realmSet$headerImage(FileRealmProxy.copyOrUpdate(realm, headerImageObj, update, cache));
            }
        }

        com.talronor.clm.data.model.File collectImageObj = realmObjectSource.realmGet$collectImage();
        if (collectImageObj == null) {
            realmObjectCopy.realmSet$collectImage(null);
        } else {
            com.talronor.clm.data.model.File cachecollectImage = (com.talronor.clm.data.model.File) cache.get(collectImageObj);
            if (cachecollectImage != null) {
                realmObjectCopy.realmSet$collectImage(cachecollectImage);
            } else {
                realmObjectCopy.realmSet$collectImage(FileRealmProxy.copyOrUpdate(realm, collectImageObj, update, cache));
            }
        }

        com.talronor.clm.data.model.File nextImageObj = realmObjectSource.realmGet$nextImage();
        if (nextImageObj == null) {
            realmObjectCopy.realmSet$nextImage(null);
        } else {
            com.talronor.clm.data.model.File cachenextImage = (com.talronor.clm.data.model.File) cache.get(nextImageObj);
            if (cachenextImage != null) {
                realmObjectCopy.realmSet$nextImage(cachenextImage);
            } else {
                realmObjectCopy.realmSet$nextImage(FileRealmProxy.copyOrUpdate(realm, nextImageObj, update, cache));
            }
        }

        com.talronor.clm.data.model.File limitImageObj = realmObjectSource.realmGet$limitImage();
        if (limitImageObj == null) {
            realmObjectCopy.realmSet$limitImage(null);
        } else {
            com.talronor.clm.data.model.File cachelimitImage = (com.talronor.clm.data.model.File) cache.get(limitImageObj);
            if (cachelimitImage != null) {
                realmObjectCopy.realmSet$limitImage(cachelimitImage);
            } else {
                realmObjectCopy.realmSet$limitImage(FileRealmProxy.copyOrUpdate(realm, limitImageObj, update, cache));
            }
        }

        com.talronor.clm.data.model.File footerImageObj = realmObjectSource.realmGet$footerImage();
        if (footerImageObj == null) {
            realmObjectCopy.realmSet$footerImage(null);
        } else {
            com.talronor.clm.data.model.File cachefooterImage = (com.talronor.clm.data.model.File) cache.get(footerImageObj);
            if (cachefooterImage != null) {
                realmObjectCopy.realmSet$footerImage(cachefooterImage);
            } else {
                realmObjectCopy.realmSet$footerImage(FileRealmProxy.copyOrUpdate(realm, footerImageObj, update, cache));
            }
        }

        // Plain columns are copied straight across; nulls in string fields are carried over as
        // nulls.
        realmObjectCopy.realmSet$stampText(realmObjectSource.realmGet$stampText());
        realmObjectCopy.realmSet$stampLimit(realmObjectSource.realmGet$stampLimit());
        realmObjectCopy.realmSet$stampValue(realmObjectSource.realmGet$stampValue());
        realmObjectCopy.realmSet$auditCD(realmObjectSource.realmGet$auditCD());
        realmObjectCopy.realmSet$auditMD(realmObjectSource.realmGet$auditMD());
        realmObjectCopy.realmSet$auditRD(realmObjectSource.realmGet$auditRD());
        return realmObject;
    }

    /**
     * Writes one object straight into the native table without building a proxy and returns its
     * row index; an id that already has a row is treated as an error.
     */
    public static long insert(Realm realm, com.talronor.clm.data.model.DigitalStampsRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path is not inserted again; its
        // existing row index is returned.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table pointer and column info are fetched for the native set calls below.
        Table table = realm.getTable(com.talronor.clm.data.model.DigitalStampsRealm.class);
        long tableNativePtr = table.getNativePtr();
        DigitalStampsRealmColumnInfo columnInfo = (DigitalStampsRealmColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.data.model.DigitalStampsRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The primary key decides whether a row may be created; a null id is looked up as a null
        // key.
        String value = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // createRowWithPrimaryKey makes the row with the key already set, which is why id is not
        // written again below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, value);
        } else {
            // A key that already exists fails the insert; insertOrUpdate is the variant that
            // reuses the row.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Stored before following links so a File, or a later object in the same batch, that leads
        // back here reuses this row index.
        cache.put(object, rowIndex);
        com.talronor.clm.data.model.File promoImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$promoImage();
        // A null link is skipped, leaving the new row's link empty.
        if (promoImageObj != null) {
            // A File already inserted in this pass is linked by its cached row index instead of
            // being inserted twice.
            Long cachepromoImage = cache.get(promoImageObj);
            if (cachepromoImage == null) {
                cachepromoImage = FileRealmProxy.insert(realm, promoImageObj, cache);
            }
            // The final false means this is a normal write, not a default-value write.
            Table.nativeSetLink(tableNativePtr, columnInfo.promoImageIndex, rowIndex, cachepromoImage, false);
        }

        com.talronor.clm.data.model.File headerImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$headerImage();
        if (headerImageObj != null) {
            Long cacheheaderImage = cache.get(headerImageObj);
            if (cacheheaderImage == null) {
                cacheheaderImage = FileRealmProxy.insert(realm, headerImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headerImageIndex, rowIndex, cacheheaderImage, false);
        }

        com.talronor.clm.data.model.File collectImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$collectImage();
        if (collectImageObj != null) {
            Long cachecollectImage = cache.get(collectImageObj);
            if (cachecollectImage == null) {
                cachecollectImage = FileRealmProxy.insert(realm, collectImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.collectImageIndex, rowIndex, cachecollectImage, false);
        }

        com.talronor.clm.data.model.File nextImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$nextImage();
        if (nextImageObj != null) {
            Long cachenextImage = cache.get(nextImageObj);
            if (cachenextImage == null) {
                cachenextImage = FileRealmProxy.insert(realm, nextImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextImageIndex, rowIndex, cachenextImage, false);
        }

        com.talronor.clm.data.model.File limitImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$limitImage();
        if (limitImageObj != null) {
            Long cachelimitImage = cache.get(limitImageObj);
            if (cachelimitImage == null) {
                cachelimitImage = FileRealmProxy.insert(realm, limitImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.limitImageIndex, rowIndex, cachelimitImage, false);
        }

        com.talronor.clm.data.model.File footerImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$footerImage();
        if (footerImageObj != null) {
            Long cachefooterImage = cache.get(footerImageObj);
            if (cachefooterImage == null) {
                cachefooterImage = FileRealmProxy.insert(realm, footerImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.footerImageIndex, rowIndex, cachefooterImage, false);
        }

        // Null strings are not written, so the new row keeps whatever value the column was created
        // with.
        String realmGet$stampText = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampText();
        if (realmGet$stampText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stampTextIndex, rowIndex, realmGet$stampText, false);
        }
        // The int columns are written unconditionally, so a plain object's value of 0 is stored as
        // 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.stampLimitIndex, rowIndex, ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stampValueIndex, rowIndex, ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampValue(), false);
        String realmGet$auditCD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditCD();
        if (realmGet$auditCD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditCDIndex, rowIndex, realmGet$auditCD, false);
        }
        String realmGet$auditMD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditMD();
        if (realmGet$auditMD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditMDIndex, rowIndex, realmGet$auditMD, false);
        }
        String realmGet$auditRD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditRD();
        if (realmGet$auditRD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditRDIndex, rowIndex, realmGet$auditRD, false);
        }
        // Returns the row index so a caller inserting a parent can link to this object.
        return rowIndex;
    }

    /**
     * Batch version of insert: table, pointer and column info are resolved once, then each object
     * goes through the same duplicate-key check and column writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Assumes every element is a DigitalStampsRealm; any other type fails the cast below.
        Table table = realm.getTable(com.talronor.clm.data.model.DigitalStampsRealm.class);
        long tableNativePtr = table.getNativePtr();
        DigitalStampsRealmColumnInfo columnInfo = (DigitalStampsRealmColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.data.model.DigitalStampsRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.talronor.clm.data.model.DigitalStampsRealm object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.data.model.DigitalStampsRealm) objects.next();
            // Objects already handled, in this batch or through a link, are skipped so each source
            // object gets one row.
            if(!cache.containsKey(object)) {
                // Objects managed by a Realm at this path are recorded with their own row index
                // instead of being inserted.
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, value);
                } else {
                    // As in the single insert, a repeated id fails the whole batch at this object;
                    // rows written for earlier objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                // Recorded before links are followed, for the same cycle reason as in the single
                // insert.
                cache.put(object, rowIndex);
                com.talronor.clm.data.model.File promoImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$promoImage();
                if (promoImageObj != null) {
                    Long cachepromoImage = cache.get(promoImageObj);
                    if (cachepromoImage == null) {
                        cachepromoImage = FileRealmProxy.insert(realm, promoImageObj, cache);
                    }
                    // This batch path sets links through the Table object instead of the native
                    // static call used by the single insert.
                    table.setLink(columnInfo.promoImageIndex, rowIndex, cachepromoImage, false);
                }

                com.talronor.clm.data.model.File headerImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$headerImage();
                if (headerImageObj != null) {
                    Long cacheheaderImage = cache.get(headerImageObj);
                    if (cacheheaderImage == null) {
                        cacheheaderImage = FileRealmProxy.insert(realm, headerImageObj, cache);
                    }
                    table.setLink(columnInfo.headerImageIndex, rowIndex, cacheheaderImage, false);
                }

                com.talronor.clm.data.model.File collectImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$collectImage();
                if (collectImageObj != null) {
                    Long cachecollectImage = cache.get(collectImageObj);
                    if (cachecollectImage == null) {
                        cachecollectImage = FileRealmProxy.insert(realm, collectImageObj, cache);
                    }
                    table.setLink(columnInfo.collectImageIndex, rowIndex, cachecollectImage, false);
                }

                com.talronor.clm.data.model.File nextImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$nextImage();
                if (nextImageObj != null) {
                    Long cachenextImage = cache.get(nextImageObj);
                    if (cachenextImage == null) {
                        cachenextImage = FileRealmProxy.insert(realm, nextImageObj, cache);
                    }
                    table.setLink(columnInfo.nextImageIndex, rowIndex, cachenextImage, false);
                }

                com.talronor.clm.data.model.File limitImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$limitImage();
                if (limitImageObj != null) {
                    Long cachelimitImage = cache.get(limitImageObj);
                    if (cachelimitImage == null) {
                        cachelimitImage = FileRealmProxy.insert(realm, limitImageObj, cache);
                    }
                    table.setLink(columnInfo.limitImageIndex, rowIndex, cachelimitImage, false);
                }

                com.talronor.clm.data.model.File footerImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$footerImage();
                if (footerImageObj != null) {
                    Long cachefooterImage = cache.get(footerImageObj);
                    if (cachefooterImage == null) {
                        cachefooterImage = FileRealmProxy.insert(realm, footerImageObj, cache);
                    }
                    table.setLink(columnInfo.footerImageIndex, rowIndex, cachefooterImage, false);
                }

                String realmGet$stampText = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampText();
                if (realmGet$stampText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stampTextIndex, rowIndex, realmGet$stampText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stampLimitIndex, rowIndex, ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stampValueIndex, rowIndex, ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampValue(), false);
                String realmGet$auditCD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditCD();
                if (realmGet$auditCD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditCDIndex, rowIndex, realmGet$auditCD, false);
                }
                String realmGet$auditMD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditMD();
                if (realmGet$auditMD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditMDIndex, rowIndex, realmGet$auditMD, false);
                }
                String realmGet$auditRD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditRD();
                if (realmGet$auditRD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditRDIndex, rowIndex, realmGet$auditRD, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is overwritten,
     * including explicit nulls and cleared links.
     */
    public static long insertOrUpdate(Realm realm, com.talronor.clm.data.model.DigitalStampsRealm object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.talronor.clm.data.model.DigitalStampsRealm.class);
        long tableNativePtr = table.getNativePtr();
        DigitalStampsRealmColumnInfo columnInfo = (DigitalStampsRealmColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.data.model.DigitalStampsRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        String value = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // No duplicate error here: a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, value);
        }
        // Recorded before links so a cycle back to this object reuses the row.
        cache.put(object, rowIndex);
        com.talronor.clm.data.model.File promoImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$promoImage();
        if (promoImageObj != null) {
            Long cachepromoImage = cache.get(promoImageObj);
            if (cachepromoImage == null) {
                // Nested Files are also upserted, so a linked File with an existing key updates
                // that row.
                cachepromoImage = FileRealmProxy.insertOrUpdate(realm, promoImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.promoImageIndex, rowIndex, cachepromoImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.promoImageIndex, rowIndex);
        }

        com.talronor.clm.data.model.File headerImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$headerImage();
        if (headerImageObj != null) {
            Long cacheheaderImage = cache.get(headerImageObj);
            if (cacheheaderImage == null) {
                cacheheaderImage = FileRealmProxy.insertOrUpdate(realm, headerImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headerImageIndex, rowIndex, cacheheaderImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.headerImageIndex, rowIndex);
        }

        com.talronor.clm.data.model.File collectImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$collectImage();
        if (collectImageObj != null) {
            Long cachecollectImage = cache.get(collectImageObj);
            if (cachecollectImage == null) {
                cachecollectImage = FileRealmProxy.insertOrUpdate(realm, collectImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.collectImageIndex, rowIndex, cachecollectImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.collectImageIndex, rowIndex);
        }

        com.talronor.clm.data.model.File nextImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$nextImage();
        if (nextImageObj != null) {
            Long cachenextImage = cache.get(nextImageObj);
            if (cachenextImage == null) {
                cachenextImage = FileRealmProxy.insertOrUpdate(realm, nextImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nextImageIndex, rowIndex, cachenextImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nextImageIndex, rowIndex);
        }

        com.talronor.clm.data.model.File limitImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$limitImage();
        if (limitImageObj != null) {
            Long cachelimitImage = cache.get(limitImageObj);
            if (cachelimitImage == null) {
                cachelimitImage = FileRealmProxy.insertOrUpdate(realm, limitImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.limitImageIndex, rowIndex, cachelimitImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.limitImageIndex, rowIndex);
        }

        com.talronor.clm.data.model.File footerImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$footerImage();
        if (footerImageObj != null) {
            Long cachefooterImage = cache.get(footerImageObj);
            if (cachefooterImage == null) {
                cachefooterImage = FileRealmProxy.insertOrUpdate(realm, footerImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.footerImageIndex, rowIndex, cachefooterImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.footerImageIndex, rowIndex);
        }

        String realmGet$stampText = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampText();
        if (realmGet$stampText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stampTextIndex, rowIndex, realmGet$stampText, false);
        } else {
            // Writing null explicitly overwrites any earlier value in an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.stampTextIndex, rowIndex, false);
        }
        // Required ints are written every time, so an existing value is replaced even when the
        // source holds 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.stampLimitIndex, rowIndex, ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stampValueIndex, rowIndex, ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampValue(), false);
        String realmGet$auditCD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditCD();
        if (realmGet$auditCD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditCDIndex, rowIndex, realmGet$auditCD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.auditCDIndex, rowIndex, false);
        }
        String realmGet$auditMD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditMD();
        if (realmGet$auditMD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditMDIndex, rowIndex, realmGet$auditMD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.auditMDIndex, rowIndex, false);
        }
        String realmGet$auditRD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditRD();
        if (realmGet$auditRD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditRDIndex, rowIndex, realmGet$auditRD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.auditRDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate: table data is resolved once, then each object not yet in
     * the cache is matched by id, created if needed and fully overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.talronor.clm.data.model.DigitalStampsRealm.class);
        long tableNativePtr = table.getNativePtr();
        DigitalStampsRealmColumnInfo columnInfo = (DigitalStampsRealmColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.data.model.DigitalStampsRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.talronor.clm.data.model.DigitalStampsRealm object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.data.model.DigitalStampsRealm) objects.next();
            // Skipping cached objects keeps an object listed twice in the iterator from being
            // written twice.
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String value = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                // A found row is reused; only a missing id creates one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, value);
                }
                cache.put(object, rowIndex);
                com.talronor.clm.data.model.File promoImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$promoImage();
                if (promoImageObj != null) {
                    Long cachepromoImage = cache.get(promoImageObj);
                    if (cachepromoImage == null) {
                        cachepromoImage = FileRealmProxy.insertOrUpdate(realm, promoImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.promoImageIndex, rowIndex, cachepromoImage, false);
                } else {
                    // Clears the link when the source has none, matching the single
                    // insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.promoImageIndex, rowIndex);
                }

                com.talronor.clm.data.model.File headerImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$headerImage();
                if (headerImageObj != null) {
                    Long cacheheaderImage = cache.get(headerImageObj);
                    if (cacheheaderImage == null) {
                        cacheheaderImage = FileRealmProxy.insertOrUpdate(realm, headerImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.headerImageIndex, rowIndex, cacheheaderImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.headerImageIndex, rowIndex);
                }

                com.talronor.clm.data.model.File collectImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$collectImage();
                if (collectImageObj != null) {
                    Long cachecollectImage = cache.get(collectImageObj);
                    if (cachecollectImage == null) {
                        cachecollectImage = FileRealmProxy.insertOrUpdate(realm, collectImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.collectImageIndex, rowIndex, cachecollectImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.collectImageIndex, rowIndex);
                }

                com.talronor.clm.data.model.File nextImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$nextImage();
                if (nextImageObj != null) {
                    Long cachenextImage = cache.get(nextImageObj);
                    if (cachenextImage == null) {
                        cachenextImage = FileRealmProxy.insertOrUpdate(realm, nextImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nextImageIndex, rowIndex, cachenextImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nextImageIndex, rowIndex);
                }

                com.talronor.clm.data.model.File limitImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$limitImage();
                if (limitImageObj != null) {
                    Long cachelimitImage = cache.get(limitImageObj);
                    if (cachelimitImage == null) {
                        cachelimitImage = FileRealmProxy.insertOrUpdate(realm, limitImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.limitImageIndex, rowIndex, cachelimitImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.limitImageIndex, rowIndex);
                }

                com.talronor.clm.data.model.File footerImageObj = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$footerImage();
                if (footerImageObj != null) {
                    Long cachefooterImage = cache.get(footerImageObj);
                    if (cachefooterImage == null) {
                        cachefooterImage = FileRealmProxy.insertOrUpdate(realm, footerImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.footerImageIndex, rowIndex, cachefooterImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.footerImageIndex, rowIndex);
                }

                String realmGet$stampText = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampText();
                if (realmGet$stampText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stampTextIndex, rowIndex, realmGet$stampText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stampTextIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stampLimitIndex, rowIndex, ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampLimit(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stampValueIndex, rowIndex, ((DigitalStampsRealmRealmProxyInterface) object).realmGet$stampValue(), false);
                String realmGet$auditCD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditCD();
                if (realmGet$auditCD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditCDIndex, rowIndex, realmGet$auditCD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.auditCDIndex, rowIndex, false);
                }
                String realmGet$auditMD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditMD();
                if (realmGet$auditMD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditMDIndex, rowIndex, realmGet$auditMD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.auditMDIndex, rowIndex, false);
                }
                String realmGet$auditRD = ((DigitalStampsRealmRealmProxyInterface) object).realmGet$auditRD();
                if (realmGet$auditRD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditRDIndex, rowIndex, realmGet$auditRD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.auditRDIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following File links down to maxDepth; the
     * cache records at which depth each object was copied so shared objects are reused.
     */
    public static com.talronor.clm.data.model.DigitalStampsRealm createDetachedCopy(com.talronor.clm.data.model.DigitalStampsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null object the copy is null; for example currentDepth 3
        // with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.talronor.clm.data.model.DigitalStampsRealm unmanagedObject;
        // First time this object is seen: a new plain instance is made and cached with the current
        // depth.
        if (cachedObject == null) {
            unmanagedObject = new com.talronor.clm.data.model.DigitalStampsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If this object was already copied at this depth or shallower, the cached copy
                // already holds at least as many levels and is returned as is.
                return (com.talronor.clm.data.model.DigitalStampsRealm) cachedObject.object;
            }
            // Seen before but deeper, e.g. cached at depth 2 and now reached at 1: the same
            // instance is refilled so its links can go one level further, and minDepth drops to 1.
            unmanagedObject = (com.talronor.clm.data.model.DigitalStampsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final DigitalStampsRealmRealmProxyInterface unmanagedCopy = (DigitalStampsRealmRealmProxyInterface) unmanagedObject;
        final DigitalStampsRealmRealmProxyInterface realmSource = (DigitalStampsRealmRealmProxyInterface) realmObject;
        // The copy is a plain model object, so setting the id here writes the field rather than
        // going through the primary key guard of this proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of promoImage
        unmanagedCopy.realmSet$promoImage(FileRealmProxy.createDetachedCopy(realmSource.realmGet$promoImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of headerImage
        unmanagedCopy.realmSet$headerImage(FileRealmProxy.createDetachedCopy(realmSource.realmGet$headerImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of collectImage
        unmanagedCopy.realmSet$collectImage(FileRealmProxy.createDetachedCopy(realmSource.realmGet$collectImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of nextImage
        unmanagedCopy.realmSet$nextImage(FileRealmProxy.createDetachedCopy(realmSource.realmGet$nextImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of limitImage
        unmanagedCopy.realmSet$limitImage(FileRealmProxy.createDetachedCopy(realmSource.realmGet$limitImage(), currentDepth + 1, maxDepth, cache));

        // Deep copy of footerImage
        unmanagedCopy.realmSet$footerImage(FileRealmProxy.createDetachedCopy(realmSource.realmGet$footerImage(), currentDepth + 1, maxDepth, cache));
        // Plain columns are copied as read; the int getters return the narrowed int values.
        unmanagedCopy.realmSet$stampText(realmSource.realmGet$stampText());
        unmanagedCopy.realmSet$stampLimit(realmSource.realmGet$stampLimit());
        unmanagedCopy.realmSet$stampValue(realmSource.realmGet$stampValue());
        unmanagedCopy.realmSet$auditCD(realmSource.realmGet$auditCD());
        unmanagedCopy.realmSet$auditMD(realmSource.realmGet$auditMD());
        unmanagedCopy.realmSet$auditRD(realmSource.realmGet$auditRD());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed realmObject except the id with the values of
     * newObject, then returns realmObject.
     */
    static com.talronor.clm.data.model.DigitalStampsRealm update(Realm realm, com.talronor.clm.data.model.DigitalStampsRealm realmObject, com.talronor.clm.data.model.DigitalStampsRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        final DigitalStampsRealmRealmProxyInterface realmObjectTarget = (DigitalStampsRealmRealmProxyInterface) realmObject;
        final DigitalStampsRealmRealmProxyInterface realmObjectSource = (DigitalStampsRealmRealmProxyInterface) newObject;
        // Links follow the same three cases as in copy, but nested Files are always copied or
        // updated with update set to true.
        com.talronor.clm.data.model.File promoImageObj = realmObjectSource.realmGet$promoImage();
        if (promoImageObj == null) {
            realmObjectTarget.realmSet$promoImage(null);
        } else {
            com.talronor.clm.data.model.File cachepromoImage = (com.talronor.clm.data.model.File) cache.get(promoImageObj);
            if (cachepromoImage != null) {
                realmObjectTarget.realmSet$promoImage(cachepromoImage);
            } else {
                // true means a File whose key already exists is updated in place rather than
                // causing a new row.
                realmObjectTarget.realmSet$promoImage(FileRealmProxy.copyOrUpdate(realm, promoImageObj, true, cache));
            }
        }
        com.talronor.clm.data.model.File headerImageObj = realmObjectSource.realmGet$headerImage();
        if (headerImageObj == null) {
            realmObjectTarget.realmSet$headerImage(null);
        } else {
            com.talronor.clm.data.model.File cacheheaderImage = (com.talronor.clm.data.model.File) cache.get(headerImageObj);
            if (cacheheaderImage != null) {
                realmObjectTarget.realmSet$headerImage(cacheheaderImage);
            } else {
                realmObjectTarget.realmSet$headerImage(FileRealmProxy.copyOrUpdate(realm, headerImageObj, true, cache));
            }
        }
        com.talronor.clm.data.model.File collectImageObj = realmObjectSource.realmGet$collectImage();
        if (collectImageObj == null) {
            realmObjectTarget.realmSet$collectImage(null);
        } else {
            com.talronor.clm.data.model.File cachecollectImage = (com.talronor.clm.data.model.File) cache.get(collectImageObj);
            if (cachecollectImage != null) {
                realmObjectTarget.realmSet$collectImage(cachecollectImage);
            } else {
                realmObjectTarget.realmSet$collectImage(FileRealmProxy.copyOrUpdate(realm, collectImageObj, true, cache));
            }
        }
        com.talronor.clm.data.model.File nextImageObj = realmObjectSource.realmGet$nextImage();
        if (nextImageObj == null) {
            realmObjectTarget.realmSet$nextImage(null);
        } else {
            com.talronor.clm.data.model.File cachenextImage = (com.talronor.clm.data.model.File) cache.get(nextImageObj);
            if (cachenextImage != null) {
                realmObjectTarget.realmSet$nextImage(cachenextImage);
            } else {
                realmObjectTarget.realmSet$nextImage(FileRealmProxy.copyOrUpdate(realm, nextImageObj, true, cache));
            }
        }
        com.talronor.clm.data.model.File limitImageObj = realmObjectSource.realmGet$limitImage();
        if (limitImageObj == null) {
            realmObjectTarget.realmSet$limitImage(null);
        } else {
            com.talronor.clm.data.model.File cachelimitImage = (com.talronor.clm.data.model.File) cache.get(limitImageObj);
            if (cachelimitImage != null) {
                realmObjectTarget.realmSet$limitImage(cachelimitImage);
            } else {
                realmObjectTarget.realmSet$limitImage(FileRealmProxy.copyOrUpdate(realm, limitImageObj, true, cache));
            }
        }
        com.talronor.clm.data.model.File footerImageObj = realmObjectSource.realmGet$footerImage();
        if (footerImageObj == null) {
            realmObjectTarget.realmSet$footerImage(null);
        } else {
            com.talronor.clm.data.model.File cachefooterImage = (com.talronor.clm.data.model.File) cache.get(footerImageObj);
            if (cachefooterImage != null) {
                realmObjectTarget.realmSet$footerImage(cachefooterImage);
            } else {
                realmObjectTarget.realmSet$footerImage(FileRealmProxy.copyOrUpdate(realm, footerImageObj, true, cache));
            }
        }
        // The id is left alone because the managed id setter throws; both objects already share
        // the same key since the row was found by it.
        realmObjectTarget.realmSet$stampText(realmObjectSource.realmGet$stampText());
        realmObjectTarget.realmSet$stampLimit(realmObjectSource.realmGet$stampLimit());
        realmObjectTarget.realmSet$stampValue(realmObjectSource.realmGet$stampValue());
        realmObjectTarget.realmSet$auditCD(realmObjectSource.realmGet$auditCD());
        realmObjectTarget.realmSet$auditMD(realmObjectSource.realmGet$auditMD());
        realmObjectTarget.realmSet$auditRD(realmObjectSource.realmGet$auditRD());
        return realmObject;
    }

    /**
     * Builds a readable dump of every field; links show only whether a File is present, and an
     * invalid object is reported without reading any column.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would fail on a deleted object or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DigitalStampsRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoImage:");
        // Printing "File" instead of the linked object keeps the output short and avoids following
        // links into other objects.
        stringBuilder.append(realmGet$promoImage() != null ? "File" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerImage:");
        stringBuilder.append(realmGet$headerImage() != null ? "File" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectImage:");
        stringBuilder.append(realmGet$collectImage() != null ? "File" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextImage:");
        stringBuilder.append(realmGet$nextImage() != null ? "File" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitImage:");
        stringBuilder.append(realmGet$limitImage() != null ? "File" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{footerImage:");
        stringBuilder.append(realmGet$footerImage() != null ? "File" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampText:");
        stringBuilder.append(realmGet$stampText() != null ? realmGet$stampText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampLimit:");
        // Ints are appended as numbers; the required columns have no null case.
        stringBuilder.append(realmGet$stampLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampValue:");
        stringBuilder.append(realmGet$stampValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditCD:");
        stringBuilder.append(realmGet$auditCD() != null ? realmGet$auditCD() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditMD:");
        stringBuilder.append(realmGet$auditMD() != null ? realmGet$auditMD() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditRD:");
        stringBuilder.append(realmGet$auditRD() != null ? realmGet$auditRD() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm access to the proxy's Realm and row; returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        // Reads the path and row without a validity check, so this works only while the proxy has
        // its state.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 per component; with both names null and row index 5
        // the result is (17*31*31) + 5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR with its upper half; for indexes below
        // 2^32 this is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm file, same table and same
     * row index, not the same field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain DigitalStampsRealm with
        // the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        DigitalStampsRealmRealmProxy aDigitalStampsRealm = (DigitalStampsRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDigitalStampsRealm.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDigitalStampsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table have been shown to match.
        if (proxyState.getRow$realm().getIndex() != aDigitalStampsRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
