/*
 * Backs the DBRadioInfo model with a row of the Realm table "DBRadioInfo". Each
 * realmGet$/realmSet$ pair reads or writes one column through the ProxyState's Row, using column
 * keys that DBRadioInfoColumnInfo resolves from the schema. A proxy is usable only after
 * realm$injectObjectContext has copied the realm, row, default-value flag and excluded fields out
 * of the thread-local BaseRealm.objectContext, and every constructor call in this class is
 * preceded by setting that context. Setters act differently while the object is under
 * construction, where they may be ignored or written as defaults, than afterwards, where they
 * first validate the realm. Static helpers move whole objects in and out: JSON import, copy and
 * copyOrUpdate through OsObjectBuilder, bulk insert and insertOrUpdate through native table calls,
 * and detached copies back to plain objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBRadioInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that code holding a DBRadioInfo gets row-backed field access; the
 * interface supplies the realmGet$/realmSet$ signatures that the static helpers cast objects to.
 */
@SuppressWarnings("all")
public class com_dorrodor_database_model_DBRadioInfoRealmProxy extends DBRadioInfo
    implements RealmObjectProxy, com_dorrodor_database_model_DBRadioInfoRealmProxyInterface {

    /**
     * Holds one column key per persisted field. The keys come from the live schema rather than
     * fixed positions, so every accessor and static helper reads them from here instead of
     * assuming a column order.
     */
    static final class DBRadioInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column; the lookups in copyOrUpdate, insert,
         * insertOrUpdate and the JSON import search this column.
         */
        long dbIdColKey;
        long hasRadioColKey;
        long dataStatusColKey;
        long lastRtxReceivedColKey;
        long radioTypeColKey;
        long maxRtxColKey;
        long maxIdxOnApColKey;
        long sitecodesColKey;

        /**
         * super(8) sizes the info for the eight fields registered below; that count, the
         * addColumnDetails calls and createExpectedObjectSchemaInfo have to change together.
         */
        DBRadioInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Each addColumnDetails call maps a Java field name to the column of the same name in
            // the DBRadioInfo object schema and returns that column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBRadioInfo");
            this.dbIdColKey = addColumnDetails("dbId", "dbId", objectSchemaInfo);
            this.hasRadioColKey = addColumnDetails("hasRadio", "hasRadio", objectSchemaInfo);
            this.dataStatusColKey = addColumnDetails("dataStatus", "dataStatus", objectSchemaInfo);
            this.lastRtxReceivedColKey = addColumnDetails("lastRtxReceived", "lastRtxReceived", objectSchemaInfo);
            this.radioTypeColKey = addColumnDetails("radioType", "radioType", objectSchemaInfo);
            this.maxRtxColKey = addColumnDetails("maxRtx", "maxRtx", objectSchemaInfo);
            this.maxIdxOnApColKey = addColumnDetails("maxIdxOnAp", "maxIdxOnAp", objectSchemaInfo);
            this.sitecodesColKey = addColumnDetails("sitecodes", "sitecodes", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class records the mutable flag, then copy(src, this)
         * duplicates the eight keys.
         */
        DBRadioInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBRadioInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBRadioInfoColumnInfo src = (DBRadioInfoColumnInfo) rawSrc;
            final DBRadioInfoColumnInfo dst = (DBRadioInfoColumnInfo) rawDst;
            dst.dbIdColKey = src.dbIdColKey;
            dst.hasRadioColKey = src.hasRadioColKey;
            dst.dataStatusColKey = src.dataStatusColKey;
            dst.lastRtxReceivedColKey = src.lastRtxReceivedColKey;
            dst.radioTypeColKey = src.radioTypeColKey;
            dst.maxRtxColKey = src.maxRtxColKey;
            dst.maxIdxOnApColKey = src.maxIdxOnApColKey;
            dst.sitecodesColKey = src.sitecodesColKey;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same description
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; the accessors read column
     * keys from here.
     */
    private DBRadioInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the owning realm, the backing row and the
     * construction-time flags that the setters consult.
     */
    private ProxyState<DBRadioInfo> proxyState;
    /**
     * Lazily created wrapper for the sitecodes list column, returned again on later reads so
     * callers share one RealmList.
     */
    private RealmList<String> sitecodesRealmList;

    com_dorrodor_database_model_DBRadioInfoRealmProxy() {
        // Reads proxyState without a null check, so it assumes realm$injectObjectContext has
        // already filled it; the creation paths below prepare the context that method reads before
        // calling this constructor.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already injected, so a second call cannot swap the row or realm of an
        // existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context the caller filled with objectContext.set; its column info
        // is cast to this class's type, so it must be the info registered for DBRadioInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBRadioInfoColumnInfo) context.getColumnInfo();
        // The state is created before its parts are set; until setConstructionFinished runs,
        // isUnderConstruction steers the setters onto their construction branch.
        this.proxyState = new ProxyState<DBRadioInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the two inputs the setters check while construction is unfinished: whether
        // default values may be written and which fields to leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dbId() {
        // Validates the owning realm before the row is read; every other accessor starts the same
        // way.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dbIdColKey);
    }

    @Override
    public void realmSet$dbId(String value) {
        // While constructing, the row already carries its dbId from row creation, so a default
        // assignment from the model is dropped instead of overwriting the key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        // After construction every assignment fails, even one with the current value: the validity
        // check runs first, then RealmException is thrown unconditionally.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dbId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hasRadio() {
        proxyState.getRealm$realm().checkIfValid();
        // hasRadio is a required boolean column, so there is no null test before reading it.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasRadioColKey);
    }

    @Override
    public void realmSet$hasRadio(boolean value) {
        // While constructing, a value is written only if the context accepts defaults; otherwise
        // the stored value stands. That write goes through the table with the row's key and a
        // trailing true, while the normal path below writes through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasRadioColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path: validate the realm, then write straight through the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasRadioColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dataStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataStatusColKey);
    }

    @Override
    public void realmSet$dataStatus(String value) {
        // dataStatus is nullable, so in both phases a null value becomes setNull instead of
        // setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataStatusColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lastRtxReceived() {
        proxyState.getRealm$realm().checkIfValid();
        // The Integer fields are nullable columns, so the null test comes first; otherwise the
        // stored long is cast to int, which keeps 300 as 300 but keeps only the low 32 bits of a
        // value outside the int range.
        if (proxyState.getRow$realm().isNull(columnInfo.lastRtxReceivedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastRtxReceivedColKey);
    }

    @Override
    public void realmSet$lastRtxReceived(Integer value) {
        // Same two-phase pattern as dataStatus; a non-null value is written with intValue, so 42
        // is stored as the long 42.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastRtxReceivedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastRtxReceivedColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRtxReceivedColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastRtxReceivedColKey, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$radioType() {
        proxyState.getRealm$realm().checkIfValid();
        // radioType is a required column, so rows written through the setters below never hold
        // null here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.radioTypeColKey);
    }

    @Override
    public void realmSet$radioType(String value) {
        // radioType is required, so null is rejected with IllegalArgumentException in both phases;
        // during construction the check only runs when defaults are accepted, because otherwise
        // the method returns first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'radioType' to null.");
            }
            row.getTable().setString(columnInfo.radioTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'radioType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.radioTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$maxRtx() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-then-narrowing rule as lastRtxReceived.
        if (proxyState.getRow$realm().isNull(columnInfo.maxRtxColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxRtxColKey);
    }

    @Override
    public void realmSet$maxRtx(Integer value) {
        // Same two-phase, null-to-setNull pattern as lastRtxReceived.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxRtxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.maxRtxColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxRtxColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.maxRtxColKey, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$maxIdxOnAp() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-then-narrowing rule as lastRtxReceived.
        if (proxyState.getRow$realm().isNull(columnInfo.maxIdxOnApColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxIdxOnApColKey);
    }

    @Override
    public void realmSet$maxIdxOnAp(Integer value) {
        // Same two-phase, null-to-setNull pattern as lastRtxReceived.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxIdxOnApColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.maxIdxOnApColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxIdxOnApColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.maxIdxOnApColKey, value.intValue());
    }

    @Override
    public RealmList<String> realmGet$sitecodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sitecodesRealmList != null) {
            return sitecodesRealmList;
        } else {
            // The first read wraps the row's string-list column in a RealmList bound to this
            // realm; that list works on the column directly, so the cached instance keeps showing
            // the current contents.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sitecodesColKey, RealmFieldType.STRING_LIST);
            sitecodesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return sitecodesRealmList;
        }
    }

    @Override
    public void realmSet$sitecodes(RealmList<String> value) {
        // During construction the list is left alone when defaults are off or when sitecodes is in
        // the exclusion list; createOrUpdateUsingJsonObject puts it there whenever the JSON has
        // the key and fills the list afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sitecodes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.sitecodesColKey, RealmFieldType.STRING_LIST);
        // The column is emptied before copying, so the call replaces the whole list; a null
        // argument therefore leaves an empty list rather than the old entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            Object linkedObject = it.next();
            // Null entries are kept as null elements, so a value of ["A", null] stores two items.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(((String) linkedObject));
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the class as the schema expects it: eight persisted properties and no computed
        // ones, matching super(8) in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DBRadioInfo", false, 8, 0);
        // The three flags after the type are primary key, indexed and required: dbId is the
        // required primary key, hasRadio and radioType are required, and dataStatus and the
        // Integer columns are nullable, which is what the setters' null handling relies on.
        builder.addPersistedProperty("", "dbId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "hasRadio", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "dataStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastRtxReceived", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "radioType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "maxRtx", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "maxIdxOnAp", RealmFieldType.INTEGER, false, false, false);
        // The flag says whether list elements are required; false lets sitecodes hold null
        // strings, matching the addNull calls in the setters and inserts.
        builder.addPersistedValueListProperty("", "sitecodes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the key table the accessors use from the realm's schema, which has to contain the
     * DBRadioInfo class.
     */
    public static DBRadioInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBRadioInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DBRadioInfo";
    }

    public static final class ClassNameHelper {
        /**
         * The same literal as getSimpleClassName and the schema name used above; the three have to
         * stay equal.
         */
        public static final String INTERNAL_CLASS_NAME = "DBRadioInfo";
    }

    /**
     * Imports one JSON object. With update true it first reuses a stored row whose dbId equals the
     * JSON value; otherwise it creates a new row keyed by that dbId. Only keys present in the JSON
     * are written, so on update an absent key keeps the stored value, while a present null clears
     * nullable fields and is rejected for hasRadio and radioType.
     */
    @SuppressWarnings("cast")
    public static DBRadioInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                            boolean update) throws JSONException {
        // Gets "sitecodes" when the JSON carries that key, so the setter skips the model's default
        // list during creation and the import's own list is written at the end.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dorrodor_database_model_DBRadioInfoRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DBRadioInfo.class);
            DBRadioInfoColumnInfo columnInfo = (DBRadioInfoColumnInfo) realm.getSchema().getColumnInfo(DBRadioInfo.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so without dbId no lookup happens
            // and control falls through to the creation branch, which then throws.
            if (!json.isNull("dbId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("dbId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with defaults off so construction cannot overwrite
                    // stored values; the finally clears the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBRadioInfo.class), false, Collections.<String> emptyList());
                    obj = new com_dorrodor_database_model_DBRadioInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("sitecodes")) {
                excludeFields.add("sitecodes");
            }
            // has is false only for a missing key; an explicit null still creates an object, with
            // a null primary key.
            if (json.has("dbId")) {
                if (json.isNull("dbId")) {
                    // Passing true lets the model's default field values be written into the new
                    // row, except for fields named in excludeFields.
                    obj = (com_dorrodor_database_model_DBRadioInfoRealmProxy) realm.createObjectInternal(DBRadioInfo.class, null, true, excludeFields);
                } else {
                    obj = (com_dorrodor_database_model_DBRadioInfoRealmProxy) realm.createObjectInternal(DBRadioInfo.class, json.getString("dbId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
            }
        }
        final com_dorrodor_database_model_DBRadioInfoRealmProxyInterface objProxy = (com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) obj;
        // Each field is written only when its key is present; for example
        // {"dbId":"r1","maxRtx":null} sets maxRtx to null and leaves dataStatus and the other
        // Integer fields as they were.
        if (json.has("hasRadio")) {
            if (json.isNull("hasRadio")) {
                // hasRadio is a required boolean, so an explicit null is rejected before any
                // setter runs.
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasRadio' to null.");
            } else {
                objProxy.realmSet$hasRadio((boolean) json.getBoolean("hasRadio"));
            }
        }
        if (json.has("dataStatus")) {
            if (json.isNull("dataStatus")) {
                objProxy.realmSet$dataStatus(null);
            } else {
                objProxy.realmSet$dataStatus((String) json.getString("dataStatus"));
            }
        }
        if (json.has("lastRtxReceived")) {
            if (json.isNull("lastRtxReceived")) {
                objProxy.realmSet$lastRtxReceived(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$lastRtxReceived((int) json.getInt("lastRtxReceived"));
            }
        }
        if (json.has("radioType")) {
            if (json.isNull("radioType")) {
                // Passing null on to the setter makes it throw IllegalArgumentException, since
                // radioType is required.
                objProxy.realmSet$radioType(null);
            } else {
                objProxy.realmSet$radioType((String) json.getString("radioType"));
            }
        }
        if (json.has("maxRtx")) {
            if (json.isNull("maxRtx")) {
                objProxy.realmSet$maxRtx(null);
            } else {
                objProxy.realmSet$maxRtx((int) json.getInt("maxRtx"));
            }
        }
        if (json.has("maxIdxOnAp")) {
            if (json.isNull("maxIdxOnAp")) {
                objProxy.realmSet$maxIdxOnAp(null);
            } else {
                objProxy.realmSet$maxIdxOnAp((int) json.getInt("maxIdxOnAp"));
            }
        }
        // The list goes to ProxyUtils together with the update flag; because creation excluded it,
        // this is where the JSON list contents reach the row.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$sitecodes(), json, "sitecodes", update);
        return obj;
    }

    /**
     * Streams one object into a plain DBRadioInfo and only then stores it with
     * copyToRealmOrUpdate. Unknown names are skipped, and the object must contain dbId, where null
     * counts as present, or an IllegalArgumentException follows once the whole object has been
     * read.
     */
    @SuppressWarnings("cast")
    public static DBRadioInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This plain object uses DBRadioInfo's own setters, so proxy rules such as the fixed dbId
        // do not apply while parsing.
        final DBRadioInfo obj = new DBRadioInfo();
        final com_dorrodor_database_model_DBRadioInfoRealmProxyInterface objProxy = (com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dbId")) {
                // Each nullable field peeks first: a JSON null is consumed with skipValue before
                // the field is set to null, which keeps the reader positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dbId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dbId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("hasRadio")) {
                // hasRadio refuses null; the token is consumed first, then
                // IllegalArgumentException ends the import before anything reaches the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasRadio' to null.");
                } else {
                    objProxy.realmSet$hasRadio((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dataStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dataStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dataStatus(null);
                }
            } else if (name.equals("lastRtxReceived")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastRtxReceived((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastRtxReceived(null);
                }
            } else if (name.equals("radioType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$radioType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$radioType(null);
                }
            } else if (name.equals("maxRtx")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxRtx((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxRtx(null);
                }
            } else if (name.equals("maxIdxOnAp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxIdxOnAp((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxIdxOnAp(null);
                }
            } else if (name.equals("sitecodes")) {
                // The whole array is consumed by ProxyUtils and replaces the plain object's list.
                objProxy.realmSet$sitecodes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unrecognised names have their values skipped whatever their type, so extra JSON
                // keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
        }
        // Only here does the data enter the realm; everything above works on the plain object.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dorrodor_database_model_DBRadioInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled just long enough for the constructor to pick it up and is cleared
        // right after, so a later construction on this thread does not see this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBRadioInfo.class), false, Collections.<String>emptyList());
        com_dorrodor_database_model_DBRadioInfoRealmProxy obj = new com_dorrodor_database_model_DBRadioInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed object to use for object: the same instance if it already belongs to a
     * realm at this path, a cached result if this operation already handled it, the existing row
     * updated when update is true and the dbId is already stored, or else a fresh copy.
     */
    public static DBRadioInfo copyOrUpdate(Realm realm, DBRadioInfoColumnInfo columnInfo, DBRadioInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are; they always go through the copy or update
        // path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's realm is rejected outright, even when the
                // paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed
        // results, so one source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBRadioInfo) cachedRealmObject;
        }

        DBRadioInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBRadioInfo.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            String value = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dbId();
            // Looks for the stored row whose dbId equals the source's; no match turns the request
            // into a plain copy.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dorrodor_database_model_DBRadioInfoRealmProxy();
                    // The wrapper is cached before update runs, so a later occurrence of the same
                    // source reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate stays true only when a row was found; then that wrapper is updated, otherwise
        // a new row is copied.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject in one builder call, then wraps it in a
     * proxy and caches it against the source.
     */
    public static DBRadioInfo copy(Realm realm, DBRadioInfoColumnInfo columnInfo, DBRadioInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBRadioInfo) cachedRealmObject;
        }

        com_dorrodor_database_model_DBRadioInfoRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(DBRadioInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addBoolean(columnInfo.hasRadioColKey, realmObjectSource.realmGet$hasRadio());
        builder.addString(columnInfo.dataStatusColKey, realmObjectSource.realmGet$dataStatus());
        builder.addInteger(columnInfo.lastRtxReceivedColKey, realmObjectSource.realmGet$lastRtxReceived());
        builder.addString(columnInfo.radioTypeColKey, realmObjectSource.realmGet$radioType());
        builder.addInteger(columnInfo.maxRtxColKey, realmObjectSource.realmGet$maxRtx());
        builder.addInteger(columnInfo.maxIdxOnApColKey, realmObjectSource.realmGet$maxIdxOnAp());
        // The list is passed as a whole; the builder writes its elements into the new row's list
        // column along with the other values.
        builder.addStringList(columnInfo.sitecodesColKey, realmObjectSource.realmGet$sitecodes());

        // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dorrodor_database_model_DBRadioInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object without making a proxy and returns its object key; a managed object of a
     * realm at the same path is not written again, only its existing key is returned.
     */
    public static long insert(Realm realm, DBRadioInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy otherProxy = (RealmObjectProxy) object;
            if (otherProxy.realmGet$proxyState().getRealm$realm() != null
                    && otherProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return otherProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBRadioInfo.class);
        long tableNativePtr = table.getNativePtr();
        DBRadioInfoColumnInfo columnInfo = (DBRadioInfoColumnInfo) realm.getSchema().getColumnInfo(DBRadioInfo.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dbId();
        // A null dbId skips the search and goes straight to creating a row with a null key; a
        // non-null dbId that is already stored aborts with the duplicate-key exception instead of
        // overwriting.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source-to-key mapping; the bulk variant uses the same map to skip objects it
        // has already handled.
        cache.put(object, objKey);
        // These native setters pass a trailing false, where the under-construction setters pass
        // true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasRadioColKey, objKey, ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$hasRadio(), false);
        String realmGet$dataStatus = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dataStatus();
        // Null fields are not written at all, leaving the new row's initial value in place;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$dataStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataStatusColKey, objKey, realmGet$dataStatus, false);
        }
        Number realmGet$lastRtxReceived = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$lastRtxReceived();
        if (realmGet$lastRtxReceived != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRtxReceivedColKey, objKey, realmGet$lastRtxReceived.longValue(), false);
        }
        String realmGet$radioType = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$radioType();
        if (realmGet$radioType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.radioTypeColKey, objKey, realmGet$radioType, false);
        }
        Number realmGet$maxRtx = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$maxRtx();
        if (realmGet$maxRtx != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRtxColKey, objKey, realmGet$maxRtx.longValue(), false);
        }
        Number realmGet$maxIdxOnAp = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$maxIdxOnAp();
        if (realmGet$maxIdxOnAp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxIdxOnApColKey, objKey, realmGet$maxIdxOnAp.longValue(), false);
        }

        RealmList<String> sitecodesList = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$sitecodes();
        // The elements are appended to the new row's list column; a null RealmList leaves the
        // column untouched.
        if (sitecodesList != null) {
            OsList sitecodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sitecodesColKey);
            for (String sitecodesItem : sitecodesList) {
                if (sitecodesItem == null) {
                    sitecodesOsList.addNull();
                } else {
                    sitecodesOsList.addString(sitecodesItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once, then each
     * object is handled as in the single version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBRadioInfo.class);
        long tableNativePtr = table.getNativePtr();
        DBRadioInfoColumnInfo columnInfo = (DBRadioInfoColumnInfo) realm.getSchema().getColumnInfo(DBRadioInfo.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBRadioInfo object = null;
        while (objects.hasNext()) {
            object = (DBRadioInfo) objects.next();
            // Objects already in the cache were handled earlier in this batch and are skipped, so
            // passing the same instance twice inserts it once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy otherProxy = (RealmObjectProxy) object;
                    if (otherProxy.realmGet$proxyState().getRealm$realm() != null && otherProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same realm path only records its existing key
                        // and writes nothing.
                        cache.put(object, otherProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.NO_MATCH;
                String primaryKeyValue = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dbId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A stored dbId aborts the whole batch with the duplicate-key exception, after
                    // the rows written earlier in this loop.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasRadioColKey, objKey, ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$hasRadio(), false);
                String realmGet$dataStatus = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dataStatus();
                if (realmGet$dataStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataStatusColKey, objKey, realmGet$dataStatus, false);
                }
                Number realmGet$lastRtxReceived = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$lastRtxReceived();
                if (realmGet$lastRtxReceived != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastRtxReceivedColKey, objKey, realmGet$lastRtxReceived.longValue(), false);
                }
                String realmGet$radioType = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$radioType();
                if (realmGet$radioType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.radioTypeColKey, objKey, realmGet$radioType, false);
                }
                Number realmGet$maxRtx = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$maxRtx();
                if (realmGet$maxRtx != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxRtxColKey, objKey, realmGet$maxRtx.longValue(), false);
                }
                Number realmGet$maxIdxOnAp = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$maxIdxOnAp();
                if (realmGet$maxIdxOnAp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxIdxOnApColKey, objKey, realmGet$maxIdxOnAp.longValue(), false);
                }

                RealmList<String> sitecodesList = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$sitecodes();
                if (sitecodesList != null) {
                    OsList sitecodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sitecodesColKey);
                    for (String sitecodesItem : sitecodesList) {
                        if (sitecodesItem == null) {
                            sitecodesOsList.addNull();
                        } else {
                            sitecodesOsList.addString(sitecodesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a stored dbId reuses that row instead of failing, and every field is
     * overwritten, with nulls included.
     */
    public static long insertOrUpdate(Realm realm, DBRadioInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy otherProxy = (RealmObjectProxy) object;
            if (otherProxy.realmGet$proxyState().getRealm$realm() != null && otherProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return otherProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBRadioInfo.class);
        long tableNativePtr = table.getNativePtr();
        DBRadioInfoColumnInfo columnInfo = (DBRadioInfoColumnInfo) realm.getSchema().getColumnInfo(DBRadioInfo.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        String primaryKeyValue = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dbId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a match is updated in place with no error.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasRadioColKey, objKey, ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$hasRadio(), false);
        String realmGet$dataStatus = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dataStatus();
        if (realmGet$dataStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataStatusColKey, objKey, realmGet$dataStatus, false);
        } else {
            // Writes null instead of skipping, so a field that is null in the source clears an
            // older stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dataStatusColKey, objKey, false);
        }
        Number realmGet$lastRtxReceived = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$lastRtxReceived();
        if (realmGet$lastRtxReceived != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastRtxReceivedColKey, objKey, realmGet$lastRtxReceived.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRtxReceivedColKey, objKey, false);
        }
        String realmGet$radioType = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$radioType();
        if (realmGet$radioType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.radioTypeColKey, objKey, realmGet$radioType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.radioTypeColKey, objKey, false);
        }
        Number realmGet$maxRtx = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$maxRtx();
        if (realmGet$maxRtx != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRtxColKey, objKey, realmGet$maxRtx.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxRtxColKey, objKey, false);
        }
        Number realmGet$maxIdxOnAp = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$maxIdxOnAp();
        if (realmGet$maxIdxOnAp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxIdxOnApColKey, objKey, realmGet$maxIdxOnAp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxIdxOnApColKey, objKey, false);
        }
        // The list is cleared and then refilled, so the stored list ends up equal to the source's,
        // or empty when the source list is null.
        OsList sitecodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sitecodesColKey);
        sitecodesOsList.removeAll();
        RealmList<String> sitecodesList = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$sitecodes();
        if (sitecodesList != null) {
            for (String sitecodesItem : sitecodesList) {
                if (sitecodesItem == null) {
                    sitecodesOsList.addNull();
                } else {
                    sitecodesOsList.addString(sitecodesItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk version: the same cache-based skipping as the bulk insert and the same overwrite rules
     * as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBRadioInfo.class);
        long tableNativePtr = table.getNativePtr();
        DBRadioInfoColumnInfo columnInfo = (DBRadioInfoColumnInfo) realm.getSchema().getColumnInfo(DBRadioInfo.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBRadioInfo object = null;
        while (objects.hasNext()) {
            object = (DBRadioInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy otherProxy = (RealmObjectProxy) object;
                    if (otherProxy.realmGet$proxyState().getRealm$realm() != null && otherProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, otherProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = Table.NO_MATCH;
                String primaryKeyValue = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dbId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasRadioColKey, objKey, ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$hasRadio(), false);
                String realmGet$dataStatus = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$dataStatus();
                if (realmGet$dataStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataStatusColKey, objKey, realmGet$dataStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataStatusColKey, objKey, false);
                }
                Number realmGet$lastRtxReceived = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$lastRtxReceived();
                if (realmGet$lastRtxReceived != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastRtxReceivedColKey, objKey, realmGet$lastRtxReceived.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastRtxReceivedColKey, objKey, false);
                }
                String realmGet$radioType = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$radioType();
                if (realmGet$radioType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.radioTypeColKey, objKey, realmGet$radioType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.radioTypeColKey, objKey, false);
                }
                Number realmGet$maxRtx = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$maxRtx();
                if (realmGet$maxRtx != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxRtxColKey, objKey, realmGet$maxRtx.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxRtxColKey, objKey, false);
                }
                Number realmGet$maxIdxOnAp = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$maxIdxOnAp();
                if (realmGet$maxIdxOnAp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxIdxOnApColKey, objKey, realmGet$maxIdxOnAp.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxIdxOnApColKey, objKey, false);
                }
                OsList sitecodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sitecodesColKey);
                sitecodesOsList.removeAll();
                RealmList<String> sitecodesList = ((com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) object).realmGet$sitecodes();
                if (sitecodesList != null) {
                    for (String sitecodesItem : sitecodesList) {
                        if (sitecodesItem == null) {
                            sitecodesOsList.addNull();
                        } else {
                            sitecodesOsList.addString(sitecodesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain DBRadioInfo, using the cache so that one managed
     * object maps to one copy within a call tree. Returns null for a null object or when
     * currentDepth exceeds maxDepth.
     */
    public static DBRadioInfo createDetachedCopy(DBRadioInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBRadioInfo unmanagedObject;
        // First visit: the empty copy is cached with its depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new DBRadioInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBRadioInfo) cachedObject.object;
            }
            // Example: an object cached at minDepth 2 and met again at depth 3 returns the cached
            // copy above, since 3 >= 2; met at depth 1, the same copy is refilled here and
            // minDepth becomes 1.
            unmanagedObject = (DBRadioInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrodor_database_model_DBRadioInfoRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBRadioInfoRealmProxyInterface realmSource = (com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of dbId
        unmanagedCopy.realmSet$dbId(realmSource.realmGet$dbId());

        // Deep copy of hasRadio
        unmanagedCopy.realmSet$hasRadio(realmSource.realmGet$hasRadio());

        // Deep copy of dataStatus
        unmanagedCopy.realmSet$dataStatus(realmSource.realmGet$dataStatus());

        // Deep copy of lastRtxReceived
        unmanagedCopy.realmSet$lastRtxReceived(realmSource.realmGet$lastRtxReceived());

        // Deep copy of radioType
        unmanagedCopy.realmSet$radioType(realmSource.realmGet$radioType());

        // Deep copy of maxRtx
        unmanagedCopy.realmSet$maxRtx(realmSource.realmGet$maxRtx());

        // Deep copy of maxIdxOnAp
        unmanagedCopy.realmSet$maxIdxOnAp(realmSource.realmGet$maxIdxOnAp());

        // Deep copy of sitecodes
        unmanagedCopy.realmSet$sitecodes(new RealmList<String>());
        // A new unmanaged list receives the managed list's elements, so the copy holds its own
        // strings and does not keep reading the realm.
        unmanagedCopy.realmGet$sitecodes().addAll(realmSource.realmGet$sitecodes());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored object behind realmObject with all of newObject's fields in one
     * builder pass and returns realmObject, the proxy copyOrUpdate created for that row.
     */
    static DBRadioInfo update(Realm realm, DBRadioInfoColumnInfo columnInfo, DBRadioInfo realmObject, DBRadioInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBRadioInfoRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) realmObject;
        com_dorrodor_database_model_DBRadioInfoRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBRadioInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(DBRadioInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addBoolean(columnInfo.hasRadioColKey, realmObjectSource.realmGet$hasRadio());
        builder.addString(columnInfo.dataStatusColKey, realmObjectSource.realmGet$dataStatus());
        builder.addInteger(columnInfo.lastRtxReceivedColKey, realmObjectSource.realmGet$lastRtxReceived());
        builder.addString(columnInfo.radioTypeColKey, realmObjectSource.realmGet$radioType());
        builder.addInteger(columnInfo.maxRtxColKey, realmObjectSource.realmGet$maxRtx());
        builder.addInteger(columnInfo.maxIdxOnApColKey, realmObjectSource.realmGet$maxIdxOnAp());
        builder.addStringList(columnInfo.sitecodesColKey, realmObjectSource.realmGet$sitecodes());

        // Applies the collected values to an existing object instead of creating a new row;
        // copyOrUpdate reaches this only after finding a stored row with this dbId.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints Invalid object instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one bracketed line such as DBRadioInfo =
        // proxy[{dbId:r1},{hasRadio:true},{dataStatus:null},...,{sitecodes:RealmList<String>[2]}];
        // lists show only their size.
        StringBuilder stringBuilder = new StringBuilder("DBRadioInfo = proxy[");
        {
            stringBuilder.append("{dbId:");
            stringBuilder.append(realmGet$dbId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{hasRadio:");
            stringBuilder.append(realmGet$hasRadio());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dataStatus:");
            stringBuilder.append(realmGet$dataStatus() != null ? realmGet$dataStatus() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastRtxReceived:");
            stringBuilder.append(realmGet$lastRtxReceived() != null ? realmGet$lastRtxReceived() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{radioType:");
            stringBuilder.append(realmGet$radioType());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{maxRtx:");
            stringBuilder.append(realmGet$maxRtx() != null ? realmGet$maxRtx() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{maxIdxOnAp:");
            stringBuilder.append(realmGet$maxIdxOnAp() != null ? realmGet$maxIdxOnAp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sitecodes:");
            stringBuilder.append("RealmList<String>[").append(realmGet$sitecodes().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state the static helpers inspect to tell whether an object is managed and by
     * which realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key with the 17/31 scheme and reads no field
        // values, so the hash stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves: a key of 5
        // contributes 5, a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of a
     * realm at the same path, with the same frozen state and version; field contents are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain DBRadioInfo never equals a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBRadioInfoRealmProxy aDBRadioInfo = (com_dorrodor_database_model_DBRadioInfoRealmProxy)o;

        BaseRealm otherRealm = aDBRadioInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from different realm versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBRadioInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDBRadioInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
