/*
 * Binds the Question model to a Realm table. A proxy subclass routes every field get and set to a
 * native row, and static helpers create, copy, insert, upsert and detach Question objects.
 * QuestionColumnInfo resolves each of the 16 property names to a column index once per schema, and
 * every accessor and bulk writer reads those indices. A proxy only works after
 * realm$injectObjectContext has taken the realm, row, column info and flags from the thread-local
 * object context; the creation paths here fill that context just before constructing a proxy and
 * clear it right after. The integer 'order' is the primary key: it finds or rejects existing rows
 * and cannot change once a row exists, while links to Answers, ImageCode and File go through those
 * types' proxy helpers with a shared cache, so an object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.data.model.Answers;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.ImageCode;
import com.talronor.clm.data.model.Question;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class QuestionRealmProxy extends Question
    implements RealmObjectProxy, QuestionRealmProxyInterface {

    /**
     * Holds the column index of every Question property in an opened Realm, looked up by name from
     * the schema. Accessors use these indices instead of names, so the fields here must stay in
     * step with the properties declared in createExpectedObjectSchemaInfo.
     */
    static final class QuestionColumnInfo extends ColumnInfo {
        long orderIndex;
        long auditCDIndex;
        long auditMDIndex;
        long auditRDIndex;
        long questionTextIndex;
        long questionnaireIdIndex;
        long attributeIdIndex;
        long questionTypeIndex;
        long answerDateIndex;
        long textAnswerIndex;
        long choiceAnswerIdIndex;
        long idIndex;
        long answerRequiredIndex;
        long answersListIndex;
        long fileIndex;
        long imagesIndex;

        QuestionColumnInfo(OsSchemaInfo schemaInfo) {
            // Sixteen is the number of columns registered below; it has to change together with
            // the addColumnDetails calls.
            super(16);
            // Gets the schema entry for the class named "Question". Each addColumnDetails call
            // then maps one property name to its column index in that entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Question");
            this.orderIndex = addColumnDetails("order", objectSchemaInfo);
            this.auditCDIndex = addColumnDetails("auditCD", objectSchemaInfo);
            this.auditMDIndex = addColumnDetails("auditMD", objectSchemaInfo);
            this.auditRDIndex = addColumnDetails("auditRD", objectSchemaInfo);
            this.questionTextIndex = addColumnDetails("questionText", objectSchemaInfo);
            this.questionnaireIdIndex = addColumnDetails("questionnaireId", objectSchemaInfo);
            this.attributeIdIndex = addColumnDetails("attributeId", objectSchemaInfo);
            this.questionTypeIndex = addColumnDetails("questionType", objectSchemaInfo);
            this.answerDateIndex = addColumnDetails("answerDate", objectSchemaInfo);
            this.textAnswerIndex = addColumnDetails("textAnswer", objectSchemaInfo);
            this.choiceAnswerIdIndex = addColumnDetails("choiceAnswerId", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.answerRequiredIndex = addColumnDetails("answerRequired", objectSchemaInfo);
            this.answersListIndex = addColumnDetails("answersList", objectSchemaInfo);
            this.fileIndex = addColumnDetails("file", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) transfers all 16 indices.
         */
        QuestionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder carrying the same indices, mutable or not as requested.
            return new QuestionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume QuestionColumnInfo arguments; column info of another class fails
            // with ClassCastException. Every index field must be copied here, because a field left
            // out would keep its default of 0 in the new holder and point at column 0.
            final QuestionColumnInfo src = (QuestionColumnInfo) rawSrc;
            final QuestionColumnInfo dst = (QuestionColumnInfo) rawDst;
            dst.orderIndex = src.orderIndex;
            dst.auditCDIndex = src.auditCDIndex;
            dst.auditMDIndex = src.auditMDIndex;
            dst.auditRDIndex = src.auditRDIndex;
            dst.questionTextIndex = src.questionTextIndex;
            dst.questionnaireIdIndex = src.questionnaireIdIndex;
            dst.attributeIdIndex = src.attributeIdIndex;
            dst.questionTypeIndex = src.questionTypeIndex;
            dst.answerDateIndex = src.answerDateIndex;
            dst.textAnswerIndex = src.textAnswerIndex;
            dst.choiceAnswerIdIndex = src.choiceAnswerIdIndex;
            dst.idIndex = src.idIndex;
            dst.answerRequiredIndex = src.answerRequiredIndex;
            dst.answersListIndex = src.answersListIndex;
            dst.fileIndex = src.fileIndex;
            dst.imagesIndex = src.imagesIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null before that, so no accessor may run on a
     * proxy that has not been injected.
     */
    private QuestionColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value flag and excluded fields for this
     * proxy. It is null before injection, and realm$injectObjectContext uses that null to inject
     * only once.
     */
    private ProxyState<Question> proxyState;
    /**
     * Lazily created wrapper around the native 'answersList' link list, reused on later reads so
     * every caller of the getter gets the same RealmList for this proxy.
     */
    private RealmList<Answers> answersListRealmList;
    /**
     * Same lazy cache as answersListRealmList, for the 'images' link list.
     */
    private RealmList<File> imagesRealmList;

    /**
     * proxyState must already be set when this body runs, or setConstructionFinished throws
     * NullPointerException. The creation paths in this class fill the thread-local object context
     * just before calling this constructor and clear it right after. Once construction is marked
     * finished, the setters stop treating writes as default values.
     */
    QuestionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the thread-local object context into this
     * proxy. The early return makes any later call a no-op, so the state taken at construction is
     * never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it only holds values for a proxy built on the same thread
        // that called objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Question column info; the paths in this
        // class pass realm.getSchema().getColumnInfo(Question.class).
        this.columnInfo = (QuestionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Question>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. The column holds a long, and the cast to int keeps every key
     * written by this class unchanged, since those keys all come from int values.
     */
    @SuppressWarnings("cast")
    public int realmGet$order() {
        // Validates the owning Realm before touching the row; every accessor in this class starts
        // this way.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction the value is ignored
     * because createObjectInternal or createRowWithPrimaryKey already gave the row its key; after
     * construction any call fails.
     */
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object, and you cannot update it.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only on a finished proxy, and it throws even when value equals the stored key.
        throw new RealmException("Primary key field 'order' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column is null; the schema declares this string column without the
     * required flag, and the setters write null into it.
     */
    public String realmGet$auditCD() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.auditCDIndex);
    }

    /**
     * Two-phase setter pattern shared by every scalar field. While the proxy is under
     * construction, the write counts as a default value: it goes straight to the table with the
     * default flag set, or it is dropped when defaults were not accepted. After construction it
     * becomes a normal row write that follows a Realm validity check.
     */
    public void realmSet$auditCD(String value) {
        if (proxyState.isUnderConstruction()) {
            // Writes are discarded when the creator passed false for accepting defaults, as the
            // objectContext.set calls in this class do, so the stored row keeps its values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Goes through the Table with the row's index and a final true, the default-value
            // flag, instead of through the Row used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // null clears the column instead of storing an empty string.
                row.getTable().setNull(columnInfo.auditCDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.auditCDIndex, row.getIndex(), value, true);
            return;
        }

        // A finished proxy must belong to a usable Realm before its row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.auditCDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.auditCDIndex, value);
    }

    public String realmGet$auditMD() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.auditMDIndex);
    }

    /**
     * Default-aware setter for auditMD with the same construction and validation steps as
     * realmSet$auditCD; null clears the column.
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

    public String realmGet$auditRD() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.auditRDIndex);
    }

    /**
     * Default-aware setter for auditRD following the realmSet$auditCD pattern; null clears the
     * column.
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

    public String realmGet$questionText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionTextIndex);
    }

    /**
     * Default-aware setter for questionText following the realmSet$auditCD pattern; null clears
     * the column.
     */
    public void realmSet$questionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionTextIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionTextIndex, value);
    }

    public String realmGet$questionnaireId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionnaireIdIndex);
    }

    /**
     * Default-aware setter for questionnaireId following the realmSet$auditCD pattern. This is a
     * plain string column with no link, so any string is stored as given.
     */
    public void realmSet$questionnaireId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionnaireIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionnaireIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionnaireIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionnaireIdIndex, value);
    }

    public String realmGet$attributeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attributeIdIndex);
    }

    /**
     * Default-aware setter for attributeId following the realmSet$auditCD pattern; null clears the
     * column.
     */
    public void realmSet$attributeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attributeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.attributeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attributeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attributeIdIndex, value);
    }

    public String realmGet$questionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionTypeIndex);
    }

    /**
     * Default-aware setter for questionType following the realmSet$auditCD pattern. The value is
     * stored as free text and is not checked against any set of types.
     */
    public void realmSet$questionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionTypeIndex, value);
    }

    /**
     * Integer column exposed as Long. isNull is checked first so that an empty column reads as
     * null instead of 0.
     */
    public Long realmGet$answerDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.answerDateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.answerDateIndex);
    }

    /**
     * Same default-aware two-phase write as the string setters, but through setLong. null clears
     * the column instead of storing 0, which keeps "no value" distinct from a stored 0.
     */
    public void realmSet$answerDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.answerDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerDateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.answerDateIndex, value);
    }

    public String realmGet$textAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textAnswerIndex);
    }

    /**
     * Default-aware setter for textAnswer following the realmSet$auditCD pattern; null clears the
     * column.
     */
    public void realmSet$textAnswer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textAnswerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textAnswerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textAnswerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textAnswerIndex, value);
    }

    public String realmGet$choiceAnswerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.choiceAnswerIdIndex);
    }

    /**
     * Default-aware setter for choiceAnswerId following the realmSet$auditCD pattern. It stores
     * only the string and adds no link to an Answers row.
     */
    public void realmSet$choiceAnswerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.choiceAnswerIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.choiceAnswerIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.choiceAnswerIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.choiceAnswerIdIndex, value);
    }

    /**
     * 'id' is an ordinary nullable string column, separate from the 'order' primary key, so its
     * setter can change or clear it at any time.
     */
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Nullable boolean: a null column reads as null, not false.
     */
    public Boolean realmGet$answerRequired() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.answerRequiredIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.answerRequiredIndex);
    }

    /**
     * Mirrors realmSet$answerDate for a boolean column. null clears it, so "unset" stays distinct
     * from false.
     */
    public void realmSet$answerRequired(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerRequiredIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.answerRequiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerRequiredIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.answerRequiredIndex, value);
    }

    /**
     * The first call wraps the native link list and keeps the wrapper, so later calls return the
     * same RealmList. It reflects the row's current links instead of a snapshot.
     */
    public RealmList<Answers> realmGet$answersList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (answersListRealmList != null) {
            return answersListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.answersListIndex);
            answersListRealmList = new RealmList<Answers>(Answers.class, osList, proxyState.getRealm$realm());
            return answersListRealmList;
        }
    }

    /**
     * Replaces the whole link list. During construction the call is dropped if defaults are not
     * accepted, or if 'answersList' is in the excluded fields, which createOrUpdateUsingJsonObject
     * fills when its JSON will set the list itself.
     */
    public void realmSet$answersList(RealmList<Answers> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("answersList")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first copied into
            // this Realm with copyToRealm. Null and already-managed elements are carried over as
            // they are, and the caller's list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Answers> original = value;
                value = new RealmList<Answers>();
                for (Answers item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction falls through to here, so both phases end with the same validated
        // replacement of the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.answersListIndex);
        // Replace the whole link list with the given managed objects.
        osList.removeAll();
        // A null value leaves the list empty after the removeAll above.
        if (value == null) {
            return;
        }
        // Elements are checked one at a time as they are linked, so an invalid element part-way
        // through leaves the native list holding only the elements before it.
        for (RealmModel linkedObject : value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so an element from a different instance
            // of the same file is also rejected.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The link stores the target's row index, which is why the element has to be managed
            // in this Realm.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * A null link reads as null. Otherwise the linked row index is passed to the Realm to build an
     * ImageCode proxy, with defaults not accepted and no excluded fields.
     */
    public ImageCode realmGet$file() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageCode.class, proxyState.getRow$realm().getLink(columnInfo.fileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the single ImageCode link. During construction an unmanaged value is first copied into
     * this Realm, and the link is written with the default flag. After construction the value must
     * already be a valid managed object of this same Realm instance, or IllegalArgumentException
     * is thrown.
     */
    public void realmSet$file(ImageCode value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when 'file' is excluded, so the creator can set the link itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("file")) {
                return;
            }
            // Only an unmanaged value is copied; a managed value from another Realm passes this
            // step and is rejected by the instance check below.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link.
                row.nullifyLink(columnInfo.fileIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The final true marks this link as a default-value write, matching the scalar setters
            // during construction.
            row.getTable().setLink(columnInfo.fileIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fileIndex);
            return;
        }
        // Outside construction nothing is copied, so unmanaged objects are refused here instead of
        // being added to the Realm.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the ImageCode's row index in this table's 'file' column.
        proxyState.getRow$realm().setLink(columnInfo.fileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lazy, reused wrapper as realmGet$answersList, over the 'images' link list of File rows.
     */
    public RealmList<File> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<File>(File.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Same replace-all behaviour as realmSet$answersList for File elements: exclusion and default
     * checks during construction, unmanaged elements copied in, and then every element validated
     * as managed, valid and from this Realm instance.
     */
    public void realmSet$images(RealmList<File> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<File> original = value;
                value = new RealmList<File>();
                for (File item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.imagesIndex);
        // Replace the whole link list with the given managed objects.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the table this proxy expects, property by property, in the same order as
     * FIELD_NAMES and QuestionColumnInfo. 'order' is the only property that passes true for all
     * three flags, which matches how this class uses it as the non-null primary key. The other
     * scalar columns pass false and take null writes, and the three link properties name their
     * target classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Question");
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("auditCD", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("auditMD", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("auditRD", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("questionText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("questionnaireId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("attributeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("questionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("answerDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("textAnswer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("choiceAnswerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("answerRequired", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("answersList", RealmFieldType.LIST, "Answers");
        builder.addPersistedLinkProperty("file", RealmFieldType.OBJECT, "ImageCode");
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "File");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema. The result has the type that
     * realm.getSchema().getColumnInfo(Question.class) is cast to elsewhere in this class.
     */
    public static QuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionColumnInfo(schemaInfo);
    }

    /**
     * The native table name is the model class name with a "class_" prefix.
     */
    public static String getTableName() {
        return "class_Question";
    }

    /**
     * Property names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot
     * alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("order");
        field_names.add("auditCD");
        field_names.add("auditMD");
        field_names.add("auditRD");
        field_names.add("questionText");
        field_names.add("questionnaireId");
        field_names.add("attributeId");
        field_names.add("questionType");
        field_names.add("answerDate");
        field_names.add("textAnswer");
        field_names.add("choiceAnswerId");
        field_names.add("id");
        field_names.add("answerRequired");
        field_names.add("answersList");
        field_names.add("file");
        field_names.add("images");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a Question row. With update true, an existing row with a matching
     * 'order' is reused; otherwise a new row is created from the JSON key, and a missing 'order'
     * key throws IllegalArgumentException. Each key present is then written, with an explicit JSON
     * null clearing the field, while absent keys leave the field as it was. Nested objects and
     * arrays go through the child proxies with the same update flag.
     */
    public static Question createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        QuestionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Question.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so JSON without 'order'
            // skips the lookup and falls through to creation, which then throws.
            if (!json.isNull("order")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("order"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only around the constructor call and cleared in finally,
                // so a failed construction leaves no stale state for the next proxy built on this
                // thread. The false argument makes construction-phase writes get dropped, so the
                // found row keeps its stored values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Question.class), false, Collections.<String>emptyList());
                    obj = new io.realm.QuestionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For a new row, each link field present in the JSON is excluded, so construction leaves
        // it alone and the values written below from the JSON are the only ones.
        if (obj == null) {
            if (json.has("answersList")) {
                excludeFields.add("answersList");
            }
            if (json.has("file")) {
                excludeFields.add("file");
            }
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("order")) {
                // An explicit JSON null key is passed on as null; whether a null key is accepted
                // is decided by createObjectInternal.
                if (json.isNull("order")) {
                    obj = (io.realm.QuestionRealmProxy) realm.createObjectInternal(Question.class, null, true, excludeFields);
                } else {
                    // The key is read with getInt to match the int primary key; the update lookup
                    // above used getLong on the same column.
                    obj = (io.realm.QuestionRealmProxy) realm.createObjectInternal(Question.class, json.getInt("order"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'order'.");
            }
        }
        // The proxy is fully constructed by now, so each setter below is an immediate, validated
        // row write.
        final QuestionRealmProxyInterface objProxy = (QuestionRealmProxyInterface) obj;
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
        if (json.has("questionText")) {
            if (json.isNull("questionText")) {
                objProxy.realmSet$questionText(null);
            } else {
                objProxy.realmSet$questionText((String) json.getString("questionText"));
            }
        }
        if (json.has("questionnaireId")) {
            if (json.isNull("questionnaireId")) {
                objProxy.realmSet$questionnaireId(null);
            } else {
                objProxy.realmSet$questionnaireId((String) json.getString("questionnaireId"));
            }
        }
        if (json.has("attributeId")) {
            if (json.isNull("attributeId")) {
                objProxy.realmSet$attributeId(null);
            } else {
                objProxy.realmSet$attributeId((String) json.getString("attributeId"));
            }
        }
        if (json.has("questionType")) {
            if (json.isNull("questionType")) {
                objProxy.realmSet$questionType(null);
            } else {
                objProxy.realmSet$questionType((String) json.getString("questionType"));
            }
        }
        if (json.has("answerDate")) {
            if (json.isNull("answerDate")) {
                objProxy.realmSet$answerDate(null);
            } else {
                // Like the other scalar keys, a JSON null here clears answerDate, and a number is
                // stored as a long.
                objProxy.realmSet$answerDate((long) json.getLong("answerDate"));
            }
        }
        if (json.has("textAnswer")) {
            if (json.isNull("textAnswer")) {
                objProxy.realmSet$textAnswer(null);
            } else {
                objProxy.realmSet$textAnswer((String) json.getString("textAnswer"));
            }
        }
        if (json.has("choiceAnswerId")) {
            if (json.isNull("choiceAnswerId")) {
                objProxy.realmSet$choiceAnswerId(null);
            } else {
                objProxy.realmSet$choiceAnswerId((String) json.getString("choiceAnswerId"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("answerRequired")) {
            if (json.isNull("answerRequired")) {
                objProxy.realmSet$answerRequired(null);
            } else {
                objProxy.realmSet$answerRequired((boolean) json.getBoolean("answerRequired"));
            }
        }
        if (json.has("answersList")) {
            if (json.isNull("answersList")) {
                objProxy.realmSet$answersList(null);
            } else {
                // The list is cleared before the array is appended, so the row's links end up as
                // exactly the array's elements in array order. An empty JSON array leaves the list
                // empty.
                objProxy.realmGet$answersList().clear();
                JSONArray array = json.getJSONArray("answersList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element creates or updates its own Answers row through the Answers
                    // proxy, with the same update flag, before it is linked.
                    Answers item = AnswersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$answersList().add(item);
                }
            }
        }
        if (json.has("file")) {
            if (json.isNull("file")) {
                objProxy.realmSet$file(null);
            } else {
                // The nested object is turned into a managed ImageCode first, since realmSet$file
                // on a finished proxy accepts only managed objects of this Realm.
                ImageCode fileObj = ImageCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("file"), update);
                objProxy.realmSet$file(fileObj);
            }
        }
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // Same clear-then-append replacement as answersList, with File rows produced by
                // the File proxy.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    File item = FileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Question, then copies it into the Realm in one
     * step at the end. Keys may come in any order, and unknown keys are skipped. There is no
     * update mode, so copyToRealm receives a new object. 'order' must appear and must not be null.
     */
    @SuppressWarnings("cast")
    public static Question createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Question obj = new Question();
        final QuestionRealmProxyInterface objProxy = (QuestionRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("order")) {
                // skipValue consumes the null before the throw, so the reader is past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                } else {
                    // obj is a plain Question, not a proxy, so setting the key here does not reach
                    // the proxy setter that rejects key changes.
                    objProxy.realmSet$order((int) reader.nextInt());
                }
                // Recorded so that the check after endObject can tell whether the key appeared
                // anywhere in the object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("auditCD")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auditCD(null);
                } else {
                    objProxy.realmSet$auditCD((String) reader.nextString());
                }
            } else if (name.equals("auditMD")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auditMD(null);
                } else {
                    objProxy.realmSet$auditMD((String) reader.nextString());
                }
            } else if (name.equals("auditRD")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auditRD(null);
                } else {
                    objProxy.realmSet$auditRD((String) reader.nextString());
                }
            } else if (name.equals("questionText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questionText(null);
                } else {
                    objProxy.realmSet$questionText((String) reader.nextString());
                }
            } else if (name.equals("questionnaireId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questionnaireId(null);
                } else {
                    objProxy.realmSet$questionnaireId((String) reader.nextString());
                }
            } else if (name.equals("attributeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attributeId(null);
                } else {
                    objProxy.realmSet$attributeId((String) reader.nextString());
                }
            } else if (name.equals("questionType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$questionType(null);
                } else {
                    objProxy.realmSet$questionType((String) reader.nextString());
                }
            } else if (name.equals("answerDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$answerDate(null);
                } else {
                    objProxy.realmSet$answerDate((long) reader.nextLong());
                }
            } else if (name.equals("textAnswer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$textAnswer(null);
                } else {
                    objProxy.realmSet$textAnswer((String) reader.nextString());
                }
            } else if (name.equals("choiceAnswerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$choiceAnswerId(null);
                } else {
                    objProxy.realmSet$choiceAnswerId((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("answerRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$answerRequired(null);
                } else {
                    objProxy.realmSet$answerRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("answersList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$answersList(null);
                } else {
                    // A new empty list is set before the array is read, so the elements are
                    // appended to a list that starts empty.
                    objProxy.realmSet$answersList(new RealmList<Answers>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is handed to the Answers proxy's stream reader, and
                        // the result is appended in array order.
                        Answers item = AnswersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$answersList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$file(null);
                } else {
                    // The nested object is read by the ImageCode proxy's stream reader and stored
                    // on the unmanaged Question.
                    ImageCode fileObj = ImageCodeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$file(fileObj);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    objProxy.realmSet$images(new RealmList<File>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        File item = FileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their values, so extra JSON fields do not
                // stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so 'order' may appear anywhere among the
        // keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'order'.");
        }
        // Only at this point is the Question copied into the Realm; before it, this method writes
        // nothing to the Realm itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Question for the given object. An object already managed by a Realm at the
     * same path is returned as it is, and an object already handled in this pass comes from the
     * cache. Otherwise, the row with the same 'order' is updated when update is true and such a
     * row exists, or a new row is created by copy.
     */
    public static Question copyOrUpdate(Realm realm, Question object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy owned by a Realm on another thread is rejected, because Realm objects may only
        // be read on the thread of their Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same Realm file, so a managed object of any instance on that file is
        // returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already made in this pass, which
        // keeps shared or cyclic references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        }

        Question realmObject = null;
        // canUpdate drops to false when no row has this key, which sends the object to copy
        // instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Question.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$order());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with defaults not accepted and no exclusions.
                    // The proxy is cached before update runs, so any path that leads back to this
                    // source object during update resolves to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Question.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.QuestionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every non-key field of the found row; copy creates a new row and
        // passes the caller's update flag on to linked objects.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's 'order' and copies every field into it. The new
     * proxy is cached at once, so a linked object that refers back to this source reuses this row
     * instead of creating a second one.
     */
    public static Question copy(Realm realm, Question newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        }

        QuestionRealmProxyInterface realmSource = (QuestionRealmProxyInterface) newObject;

        // Defaults are not accepted for the new row, so construction writes nothing and only the
        // values set below end up in it.
        Question realmObject = realm.createObjectInternal(Question.class, realmSource.realmGet$order(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        QuestionRealmProxyInterface realmTarget = (QuestionRealmProxyInterface) realmObject;

        realmTarget.realmSet$auditCD(realmSource.realmGet$auditCD());
        realmTarget.realmSet$auditMD(realmSource.realmGet$auditMD());
        realmTarget.realmSet$auditRD(realmSource.realmGet$auditRD());
        realmTarget.realmSet$questionText(realmSource.realmGet$questionText());
        realmTarget.realmSet$questionnaireId(realmSource.realmGet$questionnaireId());
        realmTarget.realmSet$attributeId(realmSource.realmGet$attributeId());
        realmTarget.realmSet$questionType(realmSource.realmGet$questionType());
        realmTarget.realmSet$answerDate(realmSource.realmGet$answerDate());
        realmTarget.realmSet$textAnswer(realmSource.realmGet$textAnswer());
        realmTarget.realmSet$choiceAnswerId(realmSource.realmGet$choiceAnswerId());
        realmTarget.realmSet$id(realmSource.realmGet$id());
        realmTarget.realmSet$answerRequired(realmSource.realmGet$answerRequired());

        RealmList<Answers> answersListList = realmSource.realmGet$answersList();
        // A null source list leaves the new row's list as it was created; otherwise it is cleared
        // and refilled in source order.
        if (answersListList != null) {
            RealmList<Answers> answersListRealmList = realmTarget.realmGet$answersList();
            answersListRealmList.clear();
            for (int i = 0; i < answersListList.size(); i++) {
                Answers answersListItem = answersListList.get(i);
                // A child already mapped in this pass is linked directly. Otherwise copyOrUpdate
                // finds or creates its managed row with the same update flag.
                Answers cacheanswersList = (Answers) cache.get(answersListItem);
                if (cacheanswersList != null) {
                    answersListRealmList.add(cacheanswersList);
                } else {
                    answersListRealmList.add(AnswersRealmProxy.copyOrUpdate(realm, answersListItem, update, cache));
                }
            }
        }

        ImageCode fileObj = realmSource.realmGet$file();
        if (fileObj == null) {
            // A null source link is written as an explicit null.
            realmTarget.realmSet$file(null);
        } else {
            ImageCode cachefile = (ImageCode) cache.get(fileObj);
            if (cachefile != null) {
                realmTarget.realmSet$file(cachefile);
            } else {
                // The ImageCode is resolved to a managed object before linking, since
                // realmSet$file on a finished proxy accepts only managed objects of this Realm.
                realmTarget.realmSet$file(ImageCodeRealmProxy.copyOrUpdate(realm, fileObj, update, cache));
            }
        }

        RealmList<File> imagesList = realmSource.realmGet$images();
        if (imagesList != null) {
            // The target's live list is cleared before refilling, so only the source's File
            // elements remain, in source order.
            RealmList<File> imagesRealmList = realmTarget.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                File imagesItem = imagesList.get(i);
                File cacheimages = (File) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(FileRealmProxy.copyOrUpdate(realm, imagesItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Inserts one Question and its linked objects by writing native columns directly, and returns
     * the row index without building a proxy for the new row. A managed object of a Realm at the
     * same path is not written; its current row index is returned instead.
     */
    public static long insert(Realm realm, Question object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativePtr();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Boxed so the key can be handed to the duplicate-key exception below.
        Object primaryKeyValue = ((QuestionRealmProxyInterface) object).realmGet$order();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$order());
        }
        // A missing key creates a new row with that key. An existing row with the same key is
        // reported as a duplicate, whereas insertOrUpdate reuses such a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((QuestionRealmProxyInterface) object).realmGet$order());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the row before following links lets a linked object that refers back to this
        // Question reuse the row index.
        cache.put(object, rowIndex);
        String realmGet$auditCD = ((QuestionRealmProxyInterface) object).realmGet$auditCD();
        // Null values are skipped instead of written, so on the new row the column keeps whatever
        // it was created with. The final false means these are ordinary writes, not defaults.
        if (realmGet$auditCD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditCDIndex, rowIndex, realmGet$auditCD, false);
        }
        String realmGet$auditMD = ((QuestionRealmProxyInterface) object).realmGet$auditMD();
        if (realmGet$auditMD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditMDIndex, rowIndex, realmGet$auditMD, false);
        }
        String realmGet$auditRD = ((QuestionRealmProxyInterface) object).realmGet$auditRD();
        if (realmGet$auditRD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditRDIndex, rowIndex, realmGet$auditRD, false);
        }
        String realmGet$questionText = ((QuestionRealmProxyInterface) object).realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
        }
        String realmGet$questionnaireId = ((QuestionRealmProxyInterface) object).realmGet$questionnaireId();
        if (realmGet$questionnaireId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, realmGet$questionnaireId, false);
        }
        String realmGet$attributeId = ((QuestionRealmProxyInterface) object).realmGet$attributeId();
        if (realmGet$attributeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, realmGet$attributeId, false);
        }
        String realmGet$questionType = ((QuestionRealmProxyInterface) object).realmGet$questionType();
        if (realmGet$questionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$questionType, false);
        }
        Long realmGet$answerDate = ((QuestionRealmProxyInterface) object).realmGet$answerDate();
        if (realmGet$answerDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.answerDateIndex, rowIndex, realmGet$answerDate, false);
        }
        String realmGet$textAnswer = ((QuestionRealmProxyInterface) object).realmGet$textAnswer();
        if (realmGet$textAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textAnswerIndex, rowIndex, realmGet$textAnswer, false);
        }
        String realmGet$choiceAnswerId = ((QuestionRealmProxyInterface) object).realmGet$choiceAnswerId();
        if (realmGet$choiceAnswerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.choiceAnswerIdIndex, rowIndex, realmGet$choiceAnswerId, false);
        }
        String realmGet$id = ((QuestionRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        Boolean realmGet$answerRequired = ((QuestionRealmProxyInterface) object).realmGet$answerRequired();
        if (realmGet$answerRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.answerRequiredIndex, rowIndex, realmGet$answerRequired, false);
        }

        RealmList<Answers> answersListList = ((QuestionRealmProxyInterface) object).realmGet$answersList();
        if (answersListList != null) {
            // The list wrapper is built over the new row's column, and links are appended without
            // clearing first, which relies on the row being created just above.
            OsList answersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.answersListIndex);
            for (Answers answersListItem : answersListList) {
                // A child already written in this batch is linked by its cached row index;
                // otherwise it is inserted first, and the index it returns is linked.
                Long cacheItemIndextaskList = cache.get(answersListItem);
                if (cacheItemIndextaskList == null) {
                    cacheItemIndextaskList = AnswersRealmProxy.insert(realm, answersListItem, cache);
                }
                answersListOsList.addRow(cacheItemIndextaskList);
            }
        }

        ImageCode fileObj = ((QuestionRealmProxyInterface) object).realmGet$file();
        // A null 'file' leaves the link unset on the new row.
        if (fileObj != null) {
            Long cachefile = cache.get(fileObj);
            if (cachefile == null) {
                cachefile = ImageCodeRealmProxy.insert(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cachefile, false);
        }

        RealmList<File> imagesList = ((QuestionRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // Same append-only linking as answersList, with File children inserted through the
            // File proxy when they are not cached yet.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (File imagesItem : imagesList) {
                Long cacheItemIndextaskList = cache.get(imagesItem);
                if (cacheItemIndextaskList == null) {
                    cacheItemIndextaskList = FileRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndextaskList);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table, native pointer and column info across all
     * objects. Objects already in the cache are skipped, and managed objects of a Realm at the
     * same path are recorded by row index without being written. Every other object follows the
     * single-object rules: create the row or report a duplicate key, skip null values, and append
     * links.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativePtr();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
        long pkColumnIndex = table.getPrimaryKey();
        Question object;
        while (objects.hasNext()) {
            object = (Question) objects.next();
            // The cache also guards against writing an object twice, whether it appears twice in
            // the iterator or was already inserted as another object's link.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((QuestionRealmProxyInterface) object).realmGet$order();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$order());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((QuestionRealmProxyInterface) object).realmGet$order());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links are followed, for the same cycle reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                String realmGet$auditCD = ((QuestionRealmProxyInterface) object).realmGet$auditCD();
                if (realmGet$auditCD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditCDIndex, rowIndex, realmGet$auditCD, false);
                }
                String realmGet$auditMD = ((QuestionRealmProxyInterface) object).realmGet$auditMD();
                if (realmGet$auditMD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditMDIndex, rowIndex, realmGet$auditMD, false);
                }
                String realmGet$auditRD = ((QuestionRealmProxyInterface) object).realmGet$auditRD();
                if (realmGet$auditRD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditRDIndex, rowIndex, realmGet$auditRD, false);
                }
                String realmGet$questionText = ((QuestionRealmProxyInterface) object).realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
                }
                String realmGet$questionnaireId = ((QuestionRealmProxyInterface) object).realmGet$questionnaireId();
                if (realmGet$questionnaireId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, realmGet$questionnaireId, false);
                }
                String realmGet$attributeId = ((QuestionRealmProxyInterface) object).realmGet$attributeId();
                if (realmGet$attributeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, realmGet$attributeId, false);
                }
                String realmGet$questionType = ((QuestionRealmProxyInterface) object).realmGet$questionType();
                if (realmGet$questionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$questionType, false);
                }
                Long realmGet$answerDate = ((QuestionRealmProxyInterface) object).realmGet$answerDate();
                if (realmGet$answerDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.answerDateIndex, rowIndex, realmGet$answerDate, false);
                }
                String realmGet$textAnswer = ((QuestionRealmProxyInterface) object).realmGet$textAnswer();
                if (realmGet$textAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textAnswerIndex, rowIndex, realmGet$textAnswer, false);
                }
                String realmGet$choiceAnswerId = ((QuestionRealmProxyInterface) object).realmGet$choiceAnswerId();
                if (realmGet$choiceAnswerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.choiceAnswerIdIndex, rowIndex, realmGet$choiceAnswerId, false);
                }
                String realmGet$id = ((QuestionRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Boolean realmGet$answerRequired = ((QuestionRealmProxyInterface) object).realmGet$answerRequired();
                if (realmGet$answerRequired != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.answerRequiredIndex, rowIndex, realmGet$answerRequired, false);
                }

                RealmList<Answers> answersListList = ((QuestionRealmProxyInterface) object).realmGet$answersList();
                if (answersListList != null) {
                    OsList answersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.answersListIndex);
                    for (Answers answersListItem : answersListList) {
                        Long cacheItemIndextaskList = cache.get(answersListItem);
                        if (cacheItemIndextaskList == null) {
                            cacheItemIndextaskList = AnswersRealmProxy.insert(realm, answersListItem, cache);
                        }
                        answersListOsList.addRow(cacheItemIndextaskList);
                    }
                }

                ImageCode fileObj = ((QuestionRealmProxyInterface) object).realmGet$file();
                if (fileObj != null) {
                    Long cachefile = cache.get(fileObj);
                    if (cachefile == null) {
                        cachefile = ImageCodeRealmProxy.insert(realm, fileObj, cache);
                    }
                    // Writes the ImageCode link through the Table wrapper with the default flag
                    // false.
                    table.setLink(columnInfo.fileIndex, rowIndex, cachefile, false);
                }

                RealmList<File> imagesList = ((QuestionRealmProxyInterface) object).realmGet$images();
                if (imagesList != null) {
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                    for (File imagesItem : imagesList) {
                        Long cacheItemIndextaskList = cache.get(imagesItem);
                        if (cacheItemIndextaskList == null) {
                            cacheItemIndextaskList = FileRealmProxy.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndextaskList);
                    }
                }
            }
        }
    }

    /**
     * Upsert of one Question: the row with the same 'order' is reused or created, and then every
     * column is written, nulls included, so the row ends up matching the object. Both link lists
     * are emptied and refilled in every case, and a null 'file' clears the link. Linked objects
     * are upserted recursively through the shared cache.
     */
    public static long insertOrUpdate(Realm realm, Question object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativePtr();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((QuestionRealmProxyInterface) object).realmGet$order();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$order());
        }
        // A found row is kept and overwritten; no duplicate-key error is raised here, unlike in
        // insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((QuestionRealmProxyInterface) object).realmGet$order());
        }
        cache.put(object, rowIndex);
        String realmGet$auditCD = ((QuestionRealmProxyInterface) object).realmGet$auditCD();
        if (realmGet$auditCD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditCDIndex, rowIndex, realmGet$auditCD, false);
        } else {
            // Needed for reused rows: a null in the object must clear any older stored value,
            // which insert can skip because its rows are new.
            Table.nativeSetNull(tableNativePtr, columnInfo.auditCDIndex, rowIndex, false);
        }
        String realmGet$auditMD = ((QuestionRealmProxyInterface) object).realmGet$auditMD();
        if (realmGet$auditMD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditMDIndex, rowIndex, realmGet$auditMD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.auditMDIndex, rowIndex, false);
        }
        String realmGet$auditRD = ((QuestionRealmProxyInterface) object).realmGet$auditRD();
        if (realmGet$auditRD != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.auditRDIndex, rowIndex, realmGet$auditRD, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.auditRDIndex, rowIndex, false);
        }
        String realmGet$questionText = ((QuestionRealmProxyInterface) object).realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, rowIndex, false);
        }
        String realmGet$questionnaireId = ((QuestionRealmProxyInterface) object).realmGet$questionnaireId();
        if (realmGet$questionnaireId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, realmGet$questionnaireId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, false);
        }
        String realmGet$attributeId = ((QuestionRealmProxyInterface) object).realmGet$attributeId();
        if (realmGet$attributeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, realmGet$attributeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, false);
        }
        String realmGet$questionType = ((QuestionRealmProxyInterface) object).realmGet$questionType();
        if (realmGet$questionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$questionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, false);
        }
        Long realmGet$answerDate = ((QuestionRealmProxyInterface) object).realmGet$answerDate();
        if (realmGet$answerDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.answerDateIndex, rowIndex, realmGet$answerDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerDateIndex, rowIndex, false);
        }
        String realmGet$textAnswer = ((QuestionRealmProxyInterface) object).realmGet$textAnswer();
        if (realmGet$textAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textAnswerIndex, rowIndex, realmGet$textAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textAnswerIndex, rowIndex, false);
        }
        String realmGet$choiceAnswerId = ((QuestionRealmProxyInterface) object).realmGet$choiceAnswerId();
        if (realmGet$choiceAnswerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.choiceAnswerIdIndex, rowIndex, realmGet$choiceAnswerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.choiceAnswerIdIndex, rowIndex, false);
        }
        String realmGet$id = ((QuestionRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Boolean realmGet$answerRequired = ((QuestionRealmProxyInterface) object).realmGet$answerRequired();
        if (realmGet$answerRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.answerRequiredIndex, rowIndex, realmGet$answerRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerRequiredIndex, rowIndex, false);
        }

        // The wrapper is created before the null check because the list is emptied in both
        // branches, so a null source list leaves the row with no Answers links.
        OsList answersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.answersListIndex);
        RealmList<Answers> answersListList = ((QuestionRealmProxyInterface) object).realmGet$answersList();
        if (answersListList != null) {
            answersListOsList.removeAll();
            for (Answers answersListItem : answersListList) {
                Long cacheItemIndextaskList = cache.get(answersListItem);
                if (cacheItemIndextaskList == null) {
                    // Children go through insertOrUpdate rather than insert, so they follow the
                    // same row-reuse rules as this Question.
                    cacheItemIndextaskList = AnswersRealmProxy.insertOrUpdate(realm, answersListItem, cache);
                }
                answersListOsList.addRow(cacheItemIndextaskList);
            }
        } else {
            answersListOsList.removeAll();
        }

        ImageCode fileObj = ((QuestionRealmProxyInterface) object).realmGet$file();
        if (fileObj != null) {
            Long cachefile = cache.get(fileObj);
            if (cachefile == null) {
                cachefile = ImageCodeRealmProxy.insertOrUpdate(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cachefile, false);
        } else {
            // A null 'file' removes any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fileIndex, rowIndex);
        }

        // Same empty-and-refill handling as answersList, for the File links.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<File> imagesList = ((QuestionRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            imagesOsList.removeAll();
            for (File imagesItem : imagesList) {
                Long cacheItemIndextaskList = cache.get(imagesItem);
                if (cacheItemIndextaskList == null) {
                    cacheItemIndextaskList = FileRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndextaskList);
            }
        } else {
            imagesOsList.removeAll();
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same per-object rules as the single-object insertOrUpdate. It shares
     * the table, native pointer and column info across the batch and skips any object already in
     * the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativePtr();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
        long pkColumnIndex = table.getPrimaryKey();
        Question object;
        while (objects.hasNext()) {
            object = (Question) objects.next();
            // Objects already cached were written earlier in this batch or as another object's
            // link, so they are not written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((QuestionRealmProxyInterface) object).realmGet$order();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$order());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((QuestionRealmProxyInterface) object).realmGet$order());
                }
                // Cached before the links are processed, so a linked object that refers back to
                // this Question links to this row.
                cache.put(object, rowIndex);
                String realmGet$auditCD = ((QuestionRealmProxyInterface) object).realmGet$auditCD();
                if (realmGet$auditCD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditCDIndex, rowIndex, realmGet$auditCD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.auditCDIndex, rowIndex, false);
                }
                String realmGet$auditMD = ((QuestionRealmProxyInterface) object).realmGet$auditMD();
                if (realmGet$auditMD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditMDIndex, rowIndex, realmGet$auditMD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.auditMDIndex, rowIndex, false);
                }
                String realmGet$auditRD = ((QuestionRealmProxyInterface) object).realmGet$auditRD();
                if (realmGet$auditRD != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.auditRDIndex, rowIndex, realmGet$auditRD, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.auditRDIndex, rowIndex, false);
                }
                String realmGet$questionText = ((QuestionRealmProxyInterface) object).realmGet$questionText();
                if (realmGet$questionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, rowIndex, false);
                }
                String realmGet$questionnaireId = ((QuestionRealmProxyInterface) object).realmGet$questionnaireId();
                if (realmGet$questionnaireId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, realmGet$questionnaireId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, false);
                }
                String realmGet$attributeId = ((QuestionRealmProxyInterface) object).realmGet$attributeId();
                if (realmGet$attributeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, realmGet$attributeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attributeIdIndex, rowIndex, false);
                }
                String realmGet$questionType = ((QuestionRealmProxyInterface) object).realmGet$questionType();
                if (realmGet$questionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, realmGet$questionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionTypeIndex, rowIndex, false);
                }
                Long realmGet$answerDate = ((QuestionRealmProxyInterface) object).realmGet$answerDate();
                if (realmGet$answerDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.answerDateIndex, rowIndex, realmGet$answerDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerDateIndex, rowIndex, false);
                }
                String realmGet$textAnswer = ((QuestionRealmProxyInterface) object).realmGet$textAnswer();
                if (realmGet$textAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textAnswerIndex, rowIndex, realmGet$textAnswer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textAnswerIndex, rowIndex, false);
                }
                String realmGet$choiceAnswerId = ((QuestionRealmProxyInterface) object).realmGet$choiceAnswerId();
                if (realmGet$choiceAnswerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.choiceAnswerIdIndex, rowIndex, realmGet$choiceAnswerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.choiceAnswerIdIndex, rowIndex, false);
                }
                String realmGet$id = ((QuestionRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Boolean realmGet$answerRequired = ((QuestionRealmProxyInterface) object).realmGet$answerRequired();
                if (realmGet$answerRequired != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.answerRequiredIndex, rowIndex, realmGet$answerRequired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerRequiredIndex, rowIndex, false);
                }

                OsList answersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.answersListIndex);
                RealmList<Answers> answersListList = ((QuestionRealmProxyInterface) object).realmGet$answersList();
                if (answersListList != null) {
                    answersListOsList.removeAll();
                    for (Answers answersListItem : answersListList) {
                        Long cacheItemIndextaskList = cache.get(answersListItem);
                        if (cacheItemIndextaskList == null) {
                            cacheItemIndextaskList = AnswersRealmProxy.insertOrUpdate(realm, answersListItem, cache);
                        }
                        answersListOsList.addRow(cacheItemIndextaskList);
                    }
                } else {
                    answersListOsList.removeAll();
                }

                ImageCode fileObj = ((QuestionRealmProxyInterface) object).realmGet$file();
                if (fileObj != null) {
                    Long cachefile = cache.get(fileObj);
                    if (cachefile == null) {
                        cachefile = ImageCodeRealmProxy.insertOrUpdate(realm, fileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cachefile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fileIndex, rowIndex);
                }

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                RealmList<File> imagesList = ((QuestionRealmProxyInterface) object).realmGet$images();
                if (imagesList != null) {
                    imagesOsList.removeAll();
                    for (File imagesItem : imagesList) {
                        Long cacheItemIndextaskList = cache.get(imagesItem);
                        if (cacheItemIndextaskList == null) {
                            cacheItemIndextaskList = FileRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndextaskList);
                    }
                } else {
                    imagesOsList.removeAll();
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Question, following links down to maxDepth. Scalar
     * fields are always copied. At currentDepth == maxDepth both lists are set to null, and 'file'
     * is requested from the ImageCode proxy at depth currentDepth + 1. For example, with maxDepth
     * 0 the result has both lists null, and the ImageCode call receives depth 1.
     */
    public static Question createDetachedCopy(Question realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null source yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Question unmanagedObject;
        // Caching the new instance before copying fields means a cycle that leads back to this
        // object returns the same unmanaged instance instead of recursing again.
        if (cachedObject == null) {
            unmanagedObject = new Question();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one, so the earlier copy already covers
                // at least as many levels.
                return (Question)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the cached copy is refilled and links
            // cut at the deeper level can be followed further, with minDepth recording the new
            // depth. Example: first seen at depth 3 with maxDepth 3, lists null; seen again at
            // depth 1, the same instance gets lists whose elements are copied at depth 2.
            unmanagedObject = (Question)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        QuestionRealmProxyInterface unmanagedCopy = (QuestionRealmProxyInterface) unmanagedObject;
        QuestionRealmProxyInterface realmSource = (QuestionRealmProxyInterface) realmObject;
        // 'order' is set on a plain Question, so the proxy's rule against key changes does not
        // apply.
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$auditCD(realmSource.realmGet$auditCD());
        unmanagedCopy.realmSet$auditMD(realmSource.realmGet$auditMD());
        unmanagedCopy.realmSet$auditRD(realmSource.realmGet$auditRD());
        unmanagedCopy.realmSet$questionText(realmSource.realmGet$questionText());
        unmanagedCopy.realmSet$questionnaireId(realmSource.realmGet$questionnaireId());
        unmanagedCopy.realmSet$attributeId(realmSource.realmGet$attributeId());
        unmanagedCopy.realmSet$questionType(realmSource.realmGet$questionType());
        unmanagedCopy.realmSet$answerDate(realmSource.realmGet$answerDate());
        unmanagedCopy.realmSet$textAnswer(realmSource.realmGet$textAnswer());
        unmanagedCopy.realmSet$choiceAnswerId(realmSource.realmGet$choiceAnswerId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$answerRequired(realmSource.realmGet$answerRequired());

        // Deep copy of answersList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of an empty list, which keeps a
            // cut list distinct from an empty one.
            unmanagedCopy.realmSet$answersList(null);
        } else {
            RealmList<Answers> managedanswersListList = realmSource.realmGet$answersList();
            RealmList<Answers> unmanagedanswersListList = new RealmList<Answers>();
            // The empty list is attached first and then filled, with elements appended in source
            // order at depth currentDepth + 1.
            unmanagedCopy.realmSet$answersList(unmanagedanswersListList);
            int nextDepth = currentDepth + 1;
            int size = managedanswersListList.size();
            for (int i = 0; i < size; i++) {
                Answers item = AnswersRealmProxy.createDetachedCopy(managedanswersListList.get(i), nextDepth, maxDepth, cache);
                unmanagedanswersListList.add(item);
            }
        }

        // Deep copy of file
        ImageCode fileObj = ImageCodeRealmProxy.createDetachedCopy(
            (ImageCode) realmSource.realmGet$file(),
            currentDepth + 1,
            maxDepth,
            cache);
        unmanagedCopy.realmSet$file((ImageCode) fileObj);

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // Same depth cut as answersList: null at the limit, otherwise a list filled one level
            // deeper.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<File> managedimagesList = realmSource.realmGet$images();
            RealmList<File> unmanagedimagesList = new RealmList<File>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                File item = FileRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of a managed row with the values from newObject; the key
     * already matches because the row was found by it. Lists are cleared before the null check, so
     * a null source list leaves the row's list empty. Children come from the cache or from
     * copyOrUpdate with update fixed to true.
     */
    static Question update(Realm realm, Question realmObject, Question newObject, Map<RealmModel, RealmObjectProxy> cache) {
        QuestionRealmProxyInterface realmObjectTarget = (QuestionRealmProxyInterface) realmObject;
        QuestionRealmProxyInterface realmObjectSource = (QuestionRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$auditCD(realmObjectSource.realmGet$auditCD());
        realmObjectTarget.realmSet$auditMD(realmObjectSource.realmGet$auditMD());
        realmObjectTarget.realmSet$auditRD(realmObjectSource.realmGet$auditRD());
        realmObjectTarget.realmSet$questionText(realmObjectSource.realmGet$questionText());
        realmObjectTarget.realmSet$questionnaireId(realmObjectSource.realmGet$questionnaireId());
        realmObjectTarget.realmSet$attributeId(realmObjectSource.realmGet$attributeId());
        realmObjectTarget.realmSet$questionType(realmObjectSource.realmGet$questionType());
        realmObjectTarget.realmSet$answerDate(realmObjectSource.realmGet$answerDate());
        realmObjectTarget.realmSet$textAnswer(realmObjectSource.realmGet$textAnswer());
        realmObjectTarget.realmSet$choiceAnswerId(realmObjectSource.realmGet$choiceAnswerId());
        realmObjectTarget.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectTarget.realmSet$answerRequired(realmObjectSource.realmGet$answerRequired());
        RealmList<Answers> answersListList = realmObjectSource.realmGet$answersList();
        RealmList<Answers> answersListRealmList = realmObjectTarget.realmGet$answersList();
        answersListRealmList.clear();
        if (answersListList != null) {
            for (int i = 0; i < answersListList.size(); i++) {
                Answers answersListItem = answersListList.get(i);
                Answers cacheanswersList = (Answers) cache.get(answersListItem);
                if (cacheanswersList != null) {
                    answersListRealmList.add(cacheanswersList);
                } else {
                    // Children are always merged in update mode here, whatever flag the top-level
                    // call started with.
                    answersListRealmList.add(AnswersRealmProxy.copyOrUpdate(realm, answersListItem, true, cache));
                }
            }
        }
        ImageCode fileObj = realmObjectSource.realmGet$file();
        if (fileObj == null) {
            // A null source link clears the row's 'file' link.
            realmObjectTarget.realmSet$file(null);
        } else {
            ImageCode cachefile = (ImageCode) cache.get(fileObj);
            if (cachefile != null) {
                realmObjectTarget.realmSet$file(cachefile);
            } else {
                realmObjectTarget.realmSet$file(ImageCodeRealmProxy.copyOrUpdate(realm, fileObj, true, cache));
            }
        }
        RealmList<File> imagesList = realmObjectSource.realmGet$images();
        RealmList<File> imagesRealmList = realmObjectTarget.realmGet$images();
        imagesRealmList.clear();
        if (imagesList != null) {
            for (int i = 0; i < imagesList.size(); i++) {
                File imagesItem = imagesList.get(i);
                File cacheimages = (File) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(FileRealmProxy.copyOrUpdate(realm, imagesItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Describes a valid proxy field by field, for example "Question =
     * proxy[{order:3},{auditCD:null},...]". Lists are summarised by size as RealmList<Answers>[n],
     * and the file link only as ImageCode or null. An invalid proxy returns "Invalid object"
     * without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Question = proxy[");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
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
        stringBuilder.append(",");
        stringBuilder.append("{questionText:");
        stringBuilder.append(realmGet$questionText() != null ? realmGet$questionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionnaireId:");
        stringBuilder.append(realmGet$questionnaireId() != null ? realmGet$questionnaireId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributeId:");
        stringBuilder.append(realmGet$attributeId() != null ? realmGet$attributeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionType:");
        stringBuilder.append(realmGet$questionType() != null ? realmGet$questionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerDate:");
        stringBuilder.append(realmGet$answerDate() != null ? realmGet$answerDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textAnswer:");
        stringBuilder.append(realmGet$textAnswer() != null ? realmGet$textAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceAnswerId:");
        stringBuilder.append(realmGet$choiceAnswerId() != null ? realmGet$choiceAnswerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerRequired:");
        stringBuilder.append(realmGet$answerRequired() != null ? realmGet$answerRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answersList:");
        // Only the size is shown, so printing does not turn the Answers rows into strings.
        stringBuilder.append("RealmList<Answers>[").append(realmGet$answersList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file:");
        stringBuilder.append(realmGet$file() != null ? "ImageCode" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<File>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's realm and row to other code, as the same-Realm and same-path checks in
     * this class use when reading another object's state.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes. It reads the row, so the proxy must be injected.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For 4294967299, which is 2^32 + 3, the shift
        // gives 1, the XOR gives 2^32 + 2, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row index of the
     * same table in a Realm at the same path. Two proxy instances for one row therefore compare
     * equal, while an unmanaged Question never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuestionRealmProxy aQuestion = (QuestionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuestion.proxyState.getRealm$realm().getPath();
        // Paths are compared by value, so proxies from two Realm instances on the same file can
        // still be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aQuestion.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
