/*
 * Implements the database-backed proxy for DBAccessPointExtraParameter on top of the Realm object
 * store, with five nullable scalar columns (three strings, two integers) and one link to a
 * DBAccessPointExtraParameterDetail row. Column keys are looked up once into
 * DBAccessPointExtraParameterColumnInfo and then read by every getter and setter, which go through
 * a ProxyState holding the Realm and the Row. Proxies are built only through newProxyInstance,
 * which fills a thread-local context that realm$injectObjectContext reads during construction. The
 * static methods copy unmanaged objects into a Realm, bulk-insert them, build them from JSON, and
 * make detached unmanaged copies; each passes an identity cache along so that shared or cyclic
 * links are written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBAccessPointExtraParameter;
import com.dorrodor.database.model.DBAccessPointExtraParameterDetail;

import io.realm.internal.ColumnInfo;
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
 * Each instance stands for one stored row; field reads and writes go to the database instead of
 * the inherited Java fields, so values change when the row changes.
 */
public class com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy extends DBAccessPointExtraParameter
    implements RealmObjectProxy, com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface {

    /**
     * Maps each of the six persisted properties to its native column key for the schema of one
     * opened Realm; the keys are only valid for that schema.
     */
    static final class DBAccessPointExtraParameterColumnInfo extends ColumnInfo {
        long boardTypeColKey;
        long firmwareVersionColKey;
        long forceColumnColKey;
        long groupColKey;
        long positionInGroupColKey;
        long extraParameterColKey;

        /**
         * Resolves every column key by property name from the live schema, so this must run after
         * the DBAccessPointExtraParameter table exists in schemaInfo.
         */
        DBAccessPointExtraParameterColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six columns added below and the property count given
            // to the schema builder.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBAccessPointExtraParameter");
            this.boardTypeColKey = addColumnDetails("boardType", "boardType", objectSchemaInfo);
            this.firmwareVersionColKey = addColumnDetails("firmwareVersion", "firmwareVersion", objectSchemaInfo);
            this.forceColumnColKey = addColumnDetails("forceColumn", "forceColumn", objectSchemaInfo);
            this.groupColKey = addColumnDetails("group", "group", objectSchemaInfo);
            this.positionInGroupColKey = addColumnDetails("positionInGroup", "positionInGroup", objectSchemaInfo);
            this.extraParameterColKey = addColumnDetails("extraParameter", "extraParameter", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); super copies the shared base data, then
         * copy(src, this) fills in the six keys of this subclass.
         */
        DBAccessPointExtraParameterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBAccessPointExtraParameterColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DBAccessPointExtraParameterColumnInfo instances, otherwise the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBAccessPointExtraParameterColumnInfo src = (DBAccessPointExtraParameterColumnInfo) rawSrc;
            final DBAccessPointExtraParameterColumnInfo dst = (DBAccessPointExtraParameterColumnInfo) rawDst;
            dst.boardTypeColKey = src.boardTypeColKey;
            dst.firmwareVersionColKey = src.firmwareVersionColKey;
            dst.forceColumnColKey = src.forceColumnColKey;
            dst.groupColKey = src.groupColKey;
            dst.positionInGroupColKey = src.positionInGroupColKey;
            dst.extraParameterColKey = src.extraParameterColKey;
        }
    }

    /**
     * Passed as the public name for the class and each property, so the stored names are used as
     * they stand.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo for comparison
     * against the file's actual schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor dereferences it, so accessors fail
     * until injection has run.
     */
    private DBAccessPointExtraParameterColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and excluded fields; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<DBAccessPointExtraParameter> proxyState;

    /**
     * Relies on proxyState having been set through realm$injectObjectContext before this body
     * runs; if it has not, this line throws NullPointerException. Marking construction finished
     * switches the setters from their construction branch to their normal branch.
     */
    com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first Realm and Row rather than
        // reading whatever context the thread holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread value that newProxyInstance sets just before constructing a
        // proxy and clears right after, so it is only meaningful during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBAccessPointExtraParameterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBAccessPointExtraParameter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes every setter ignore writes until
        // construction has finished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list names link fields the setters must skip during construction;
        // createOrUpdateUsingJsonObject fills it when the JSON carries extraParameter.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boardType() {
        // checkIfValid throws when the Realm has been closed or used from another thread, before
        // any native read happens.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boardTypeColKey);
    }

    /**
     * During construction the write is done through the Table with the row's object key; after
     * construction it goes through the Row after a validity check. A null value clears the column
     * instead of storing a string.
     */
    @Override
    public void realmSet$boardType(String value) {
        if (proxyState.isUnderConstruction()) {
            // Writes made while the proxy is still being built are dropped unless the context
            // allowed default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boardTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.boardTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.boardTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.boardTypeColKey, value);
            }
        }
    }

    /**
     * Same read path as realmGet$boardType, on the firmwareVersion column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$firmwareVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firmwareVersionColKey);
    }

    /**
     * Same two-phase write rules as realmSet$boardType: ignored during construction unless
     * defaults are accepted, null clears the column.
     */
    @Override
    public void realmSet$firmwareVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firmwareVersionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firmwareVersionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firmwareVersionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firmwareVersionColKey, value);
            }
        }
    }

    /**
     * The integer is stored as a long; a null cell is checked first because getLong has no way to
     * report it, so an empty column returns null rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$forceColumn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.forceColumnColKey)) {
            return null;
        }
        // Narrowing keeps the low 32 bits; values written through realmSet$forceColumn come from
        // an Integer, so they always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.forceColumnColKey);
    }

    /**
     * The Integer is unboxed and widened to long for storage; null clears the cell so
     * realmGet$forceColumn can return null again.
     */
    @Override
    public void realmSet$forceColumn(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.forceColumnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.forceColumnColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.forceColumnColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.forceColumnColKey, value);
            }
        }
    }

    /**
     * Same read path as realmGet$boardType, on the group column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$group() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.groupColKey);
    }

    /**
     * Same two-phase write rules as realmSet$boardType, on the group column.
     */
    @Override
    public void realmSet$group(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.groupColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.groupColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.groupColKey, value);
            }
        }
    }

    /**
     * Same null-aware integer read as realmGet$forceColumn; for example a stored 3 comes back as
     * Integer 3 and an empty cell as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$positionInGroup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.positionInGroupColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionInGroupColKey);
    }

    /**
     * Same two-phase integer write as realmSet$forceColumn, on the positionInGroup column.
     */
    @Override
    public void realmSet$positionInGroup(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionInGroupColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.positionInGroupColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.positionInGroupColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.positionInGroupColKey, value);
            }
        }
    }

    /**
     * Follows the link column to the linked row and wraps it as a managed
     * DBAccessPointExtraParameterDetail, or returns null when no link is set.
     */
    @Override
    @SuppressWarnings("cast")
    public DBAccessPointExtraParameterDetail realmGet$extraParameter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.extraParameterColKey)) {
            return null;
        }
        // Each call builds a fresh proxy for the linked row, so two calls return distinct Java
        // objects for the same row.
        return proxyState.getRealm$realm().get(DBAccessPointExtraParameterDetail.class, proxyState.getRow$realm().getLink(columnInfo.extraParameterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores only the linked row's object key; the detail object itself must end up managed by
     * this same Realm.
     */
    @Override
    public void realmSet$extraParameter(DBAccessPointExtraParameterDetail value) {
        // The cast assumes a Realm rather than another BaseRealm subtype; copyToRealm below needs
        // it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is left for the caller to set after construction, as
            // createOrUpdateUsingJsonObject does once the nested object exists.
            if (proxyState.getExcludeFields$realm().contains("extraParameter")) {
                return;
            }
            // An unmanaged detail is first copied into this Realm so there is a row whose key can
            // be linked; the copy, not the caller's object, becomes the target.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.extraParameterColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this Realm
            // before its key is used.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.extraParameterColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null value removes the link; the previously linked detail row itself is not
            // deleted here.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.extraParameterColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.extraParameterColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table as the code expects it: six persisted properties and no computed ones,
     * all optional; the five scalars carry no primary key, index or required flag, which is why
     * the getters must handle null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DBAccessPointExtraParameter", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "boardType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firmwareVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "forceColumn", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "group", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "positionInGroup", RealmFieldType.INTEGER, false, false, false);
        // The link property names DBAccessPointExtraParameterDetail as its target class, so that
        // table must be in the same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "extraParameter", RealmFieldType.OBJECT, "DBAccessPointExtraParameterDetail");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per opened schema; the returned keys are the ones cached in columnInfo by each
     * proxy.
     */
    public static DBAccessPointExtraParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBAccessPointExtraParameterColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored class name, which is also the table name used for schema lookups in this
     * file.
     */
    public static String getSimpleClassName() {
        return "DBAccessPointExtraParameter";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBAccessPointExtraParameter";
    }

    /**
     * Creates a new managed row and fills it from a JSONObject. Keys missing from the JSON leave
     * the column as created, keys with JSON null store null. The update flag is only passed to the
     * nested detail call, and the realm must be in a write transaction for createObjectInternal to
     * add a row.
     */
    @SuppressWarnings("cast")
    public static DBAccessPointExtraParameter createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Listing extraParameter here makes realmSet$extraParameter skip it while the object is
        // constructed; it is set below once the nested detail exists.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("extraParameter")) {
            excludeFields.add("extraParameter");
        }
        // The object is created before any field is read from the JSON, so a JSONException partway
        // through leaves a row with only some fields set.
        DBAccessPointExtraParameter obj = realm.createObjectInternal(DBAccessPointExtraParameter.class, true, excludeFields);

        final com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) obj;
        // For example {"boardType":"X","group":null} stores "X" in boardType and null in group,
        // and leaves the other columns untouched.
        if (json.has("boardType")) {
            if (json.isNull("boardType")) {
                objProxy.realmSet$boardType(null);
            } else {
                objProxy.realmSet$boardType((String) json.getString("boardType"));
            }
        }
        if (json.has("firmwareVersion")) {
            if (json.isNull("firmwareVersion")) {
                objProxy.realmSet$firmwareVersion(null);
            } else {
                objProxy.realmSet$firmwareVersion((String) json.getString("firmwareVersion"));
            }
        }
        if (json.has("forceColumn")) {
            if (json.isNull("forceColumn")) {
                objProxy.realmSet$forceColumn(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an integer; a
                // numeric string such as "7" is coerced to 7.
                objProxy.realmSet$forceColumn((int) json.getInt("forceColumn"));
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                objProxy.realmSet$group(null);
            } else {
                objProxy.realmSet$group((String) json.getString("group"));
            }
        }
        if (json.has("positionInGroup")) {
            if (json.isNull("positionInGroup")) {
                objProxy.realmSet$positionInGroup(null);
            } else {
                objProxy.realmSet$positionInGroup((int) json.getInt("positionInGroup"));
            }
        }
        // The nested object becomes its own managed detail row, created recursively by the detail
        // proxy, and is then linked from this row.
        if (json.has("extraParameter")) {
            if (json.isNull("extraParameter")) {
                objProxy.realmSet$extraParameter(null);
            } else {
                DBAccessPointExtraParameterDetail extraParameterObj = com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("extraParameter"), update);
                objProxy.realmSet$extraParameter(extraParameterObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then copies the whole
     * object into the Realm in one step at the end. The reader must be positioned at the start of
     * an object, and the call consumes it through its closing brace.
     */
    @SuppressWarnings("cast")
    public static DBAccessPointExtraParameter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged instance, so the setters below write Java fields rather than database
        // columns until copyToRealm runs.
        DBAccessPointExtraParameter obj = new DBAccessPointExtraParameter();
        final com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("boardType")) {
                // The value is peeked rather than read so that a JSON null can be consumed with
                // skipValue and stored as null without a type error.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$boardType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$boardType(null);
                }
            } else if (name.equals("firmwareVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firmwareVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firmwareVersion(null);
                }
            } else if (name.equals("forceColumn")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the token is not a number that fits in an int.
                    objProxy.realmSet$forceColumn((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$forceColumn(null);
                }
            } else if (name.equals("group")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$group((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$group(null);
                }
            } else if (name.equals("positionInGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$positionInGroup((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$positionInGroup(null);
                }
            } else if (name.equals("extraParameter")) {
                // The detail reader consumes the whole nested object, leaving the stream at the
                // next name of this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$extraParameter(null);
                } else {
                    DBAccessPointExtraParameterDetail extraParameterObj = com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$extraParameter(extraParameterObj);
                }
            } else {
                // Unknown names are skipped with their whole value, so extra fields in the input
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the fully read object, including the linked detail, and returns the
        // managed copy; the unmanaged obj is not tied to the Realm afterwards.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. The context must be set before the constructor runs,
     * because construction injects the object context from it.
     */
    static com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false disables default values, so any assignment made while constructing the proxy
        // leaves the row unchanged; the exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBAccessPointExtraParameter.class), false, Collections.<String>emptyList());
        com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy obj = new com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this Realm and Row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object as is when it is already managed, not frozen, by a Realm on the same
     * path; otherwise reuses a cached copy or makes a new one through copy. The update flag and
     * import flags are passed on unchanged.
     */
    public static DBAccessPointExtraParameter copyOrUpdate(Realm realm, DBAccessPointExtraParameterColumnInfo columnInfo,
            DBAccessPointExtraParameter object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm skip this shortcut and are copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread always
                // throws, even for the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, for
        // example when two parents share it, so the earlier copy is returned.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (DBAccessPointExtraParameter) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the five scalars through an OsObjectBuilder into a new row, wraps the row in a proxy
     * and caches it, then resolves the link. Because the proxy is cached before the link is
     * followed, a detail that leads back to this object finds the copy in the cache instead of
     * recursing forever.
     */
    public static DBAccessPointExtraParameter copy(Realm realm, DBAccessPointExtraParameterColumnInfo columnInfo,
            DBAccessPointExtraParameter newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Guards callers that reach copy directly without going through copyOrUpdate's cache
        // check.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (DBAccessPointExtraParameter) realmObject;
        }

        final com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface unmanagedSource = (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) newObject;

        Table table = realm.getTable(DBAccessPointExtraParameter.class);
        // The import flags go to the builder, which applies them when createNewObject writes the
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.boardTypeColKey, unmanagedSource.realmGet$boardType());
        builder.addString(columnInfo.firmwareVersionColKey, unmanagedSource.realmGet$firmwareVersion());
        builder.addInteger(columnInfo.forceColumnColKey, unmanagedSource.realmGet$forceColumn());
        builder.addString(columnInfo.groupColKey, unmanagedSource.realmGet$group());
        // Null Integer values are passed on as they are, so the new row keeps null where the
        // source had null.
        builder.addInteger(columnInfo.positionInGroupColKey, unmanagedSource.realmGet$positionInGroup());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the caller's source object; later lookups with the same source instance return
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DBAccessPointExtraParameterDetail extraParameterObj = unmanagedSource.realmGet$extraParameter();
        // The link is set on the new proxy after construction has finished, so
        // realmSet$extraParameter takes its normal, non-construction branch.
        if (extraParameterObj == null) {
            realmObjectCopy.realmSet$extraParameter(null);
        } else {
            // A detail already copied in this operation is linked directly; otherwise it is copied
            // or reused through the detail proxy's copyOrUpdate.
            DBAccessPointExtraParameterDetail cachedextraParameter = (DBAccessPointExtraParameterDetail) cache.get(extraParameterObj);
            if (cachedextraParameter != null) {
                realmObjectCopy.realmSet$extraParameter(cachedextraParameter);
            } else {
                realmObjectCopy.realmSet$extraParameter(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.DBAccessPointExtraParameterDetailColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointExtraParameterDetail.class), extraParameterObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fast insert that returns the object key without building proxies. An object already managed
     * by a Realm with the same path, and not frozen, returns its own key and nothing is written.
     */
    public static long insert(Realm realm, DBAccessPointExtraParameter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column keys are fetched once and reused for every native write
        // below.
        Table table = realm.getTable(DBAccessPointExtraParameter.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointExtraParameterColumnInfo columnInfo = (DBAccessPointExtraParameterColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointExtraParameter.class);
        // The row is created empty and its key cached before any field is written, so a detail
        // insert that reaches this object again gets this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$boardType = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$boardType();
        // Null values are not written at all, so those columns keep whatever the new row starts
        // with.
        if (realmGet$boardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boardTypeColKey, objKey, realmGet$boardType, false);
        }
        String realmGet$firmwareVersion = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$firmwareVersion();
        if (realmGet$firmwareVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmwareVersionColKey, objKey, realmGet$firmwareVersion, false);
        }
        Number realmGet$forceColumn = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$forceColumn();
        if (realmGet$forceColumn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.forceColumnColKey, objKey, realmGet$forceColumn.longValue(), false);
        }
        String realmGet$group = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$group();
        if (realmGet$group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupColKey, objKey, realmGet$group, false);
        }
        Number realmGet$positionInGroup = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$positionInGroup();
        if (realmGet$positionInGroup != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionInGroupColKey, objKey, realmGet$positionInGroup.longValue(), false);
        }

        // The linked detail is inserted first when it is not in the cache yet, then its key is
        // stored in the link column.
        DBAccessPointExtraParameterDetail extraParameterObj = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$extraParameter();
        if (extraParameterObj != null) {
            Long cacheextraParameter = cache.get(extraParameterObj);
            if (cacheextraParameter == null) {
                cacheextraParameter = com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insert(realm, extraParameterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraParameterColKey, objKey, cacheextraParameter, false);
        }

        return objKey;
    }

    /**
     * Bulk version of insert. Every element must be a DBAccessPointExtraParameter or the cast
     * throws. The table pointer and column keys are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBAccessPointExtraParameter.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointExtraParameterColumnInfo columnInfo = (DBAccessPointExtraParameterColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointExtraParameter.class);
        while (objects.hasNext()) {
            DBAccessPointExtraParameter object = (DBAccessPointExtraParameter) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was inserted earlier as someone's link, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    // Managed objects of the same Realm path only have their existing key
                    // recorded, and the loop moves on.
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each element is handled like the single-object insert, with the same
                // null skipping and link handling.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$boardType = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$boardType();
                if (realmGet$boardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boardTypeColKey, objKey, realmGet$boardType, false);
                }
                String realmGet$firmwareVersion = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$firmwareVersion();
                if (realmGet$firmwareVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firmwareVersionColKey, objKey, realmGet$firmwareVersion, false);
                }
                Number realmGet$forceColumn = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$forceColumn();
                if (realmGet$forceColumn != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.forceColumnColKey, objKey, realmGet$forceColumn.longValue(), false);
                }
                String realmGet$group = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$group();
                if (realmGet$group != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupColKey, objKey, realmGet$group, false);
                }
                Number realmGet$positionInGroup = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$positionInGroup();
                if (realmGet$positionInGroup != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionInGroupColKey, objKey, realmGet$positionInGroup.longValue(), false);
                }

                DBAccessPointExtraParameterDetail extraParameterObj = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$extraParameter();
                if (extraParameterObj != null) {
                    Long cacheextraParameter = cache.get(extraParameterObj);
                    if (cacheextraParameter == null) {
                        cacheextraParameter = com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insert(realm, extraParameterObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.extraParameterColKey, objKey, cacheextraParameter, false);
                }

            }
        }
    }

    /**
     * Like insert, but nulls are written explicitly and a null link is cleared. With no primary
     * key in this schema it still creates a new row for every unmanaged object; it never locates
     * and updates an existing one.
     */
    public static long insertOrUpdate(Realm realm, DBAccessPointExtraParameter object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointExtraParameter.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointExtraParameterColumnInfo columnInfo = (DBAccessPointExtraParameterColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointExtraParameter.class);
        // Each call creates a new row; the cache is filled before the link is followed, as in
        // insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$boardType = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$boardType();
        if (realmGet$boardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boardTypeColKey, objKey, realmGet$boardType, false);
        } else {
            // Writing null explicitly rather than skipping is the only difference in scalar
            // handling from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.boardTypeColKey, objKey, false);
        }
        String realmGet$firmwareVersion = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$firmwareVersion();
        if (realmGet$firmwareVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmwareVersionColKey, objKey, realmGet$firmwareVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmwareVersionColKey, objKey, false);
        }
        Number realmGet$forceColumn = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$forceColumn();
        if (realmGet$forceColumn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.forceColumnColKey, objKey, realmGet$forceColumn.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forceColumnColKey, objKey, false);
        }
        String realmGet$group = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$group();
        if (realmGet$group != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupColKey, objKey, realmGet$group, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupColKey, objKey, false);
        }
        Number realmGet$positionInGroup = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$positionInGroup();
        if (realmGet$positionInGroup != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionInGroupColKey, objKey, realmGet$positionInGroup.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionInGroupColKey, objKey, false);
        }

        // The linked detail goes through the detail proxy's insertOrUpdate, so the nested object
        // also has nulls written explicitly.
        DBAccessPointExtraParameterDetail extraParameterObj = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$extraParameter();
        if (extraParameterObj != null) {
            Long cacheextraParameter = cache.get(extraParameterObj);
            if (cacheextraParameter == null) {
                cacheextraParameter = com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insertOrUpdate(realm, extraParameterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraParameterColKey, objKey, cacheextraParameter, false);
        } else {
            // A null link is cleared explicitly instead of being left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extraParameterColKey, objKey);
        }

        return objKey;
    }

    /**
     * Bulk version of insertOrUpdate with the same per-element rules and the same duplicate
     * skipping through the cache as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBAccessPointExtraParameter.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointExtraParameterColumnInfo columnInfo = (DBAccessPointExtraParameterColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointExtraParameter.class);
        while (objects.hasNext()) {
            DBAccessPointExtraParameter object = (DBAccessPointExtraParameter) objects.next();
            // Already cached objects, including duplicates within this iterator, are not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                   RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // New row per element, cached before its link is followed so cycles resolve to
                // this key.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$boardType = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$boardType();
                if (realmGet$boardType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boardTypeColKey, objKey, realmGet$boardType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boardTypeColKey, objKey, false);
                }
                String realmGet$firmwareVersion = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$firmwareVersion();
                if (realmGet$firmwareVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firmwareVersionColKey, objKey, realmGet$firmwareVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firmwareVersionColKey, objKey, false);
                }
                Number realmGet$forceColumn = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$forceColumn();
                if (realmGet$forceColumn != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.forceColumnColKey, objKey, realmGet$forceColumn.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forceColumnColKey, objKey, false);
                }
                String realmGet$group = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$group();
                if (realmGet$group != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupColKey, objKey, realmGet$group, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupColKey, objKey, false);
                }
                Number realmGet$positionInGroup = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$positionInGroup();
                if (realmGet$positionInGroup != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionInGroupColKey, objKey, realmGet$positionInGroup.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionInGroupColKey, objKey, false);
                }

                DBAccessPointExtraParameterDetail extraParameterObj = ((com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) object).realmGet$extraParameter();
                if (extraParameterObj != null) {
                    Long cacheextraParameter = cache.get(extraParameterObj);
                    if (cacheextraParameter == null) {
                        cacheextraParameter = com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.insertOrUpdate(realm, extraParameterObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.extraParameterColKey, objKey, cacheextraParameter, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.extraParameterColKey, objKey);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. The
     * cache records each copy with the smallest depth it was reached at, so a shared detail
     * becomes one unmanaged instance.
     */
    public static DBAccessPointExtraParameter createDetachedCopy(DBAccessPointExtraParameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit the link is cut to null; for example with maxDepth 0 this object
        // is copied, and its detail, requested at depth 1, comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DBAccessPointExtraParameter unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a smaller depth already reaches at least as deep, so
                // it is returned as is.
                return (DBAccessPointExtraParameter)cachedObject.object;
            }
            // The object was first reached deeper, where its links may have been cut; the same
            // instance is reused and refilled from this shallower depth so those links are copied
            // further.
            unmanagedObject = (DBAccessPointExtraParameter) cachedObject.object;
            // Recording the new minimum depth stops a later visit at a deeper level from refilling
            // this instance again.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DBAccessPointExtraParameter();
            // Cached before the fields are copied, so a link chain that returns to this object
            // reuses this instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface realmSource = (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface) realmObject;
        // This local is not read by the field copies below.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of boardType
        unmanagedCopy.realmSet$boardType(realmSource.realmGet$boardType());

        // Deep copy of firmwareVersion
        unmanagedCopy.realmSet$firmwareVersion(realmSource.realmGet$firmwareVersion());

        // Deep copy of forceColumn
        unmanagedCopy.realmSet$forceColumn(realmSource.realmGet$forceColumn());

        // Deep copy of group
        unmanagedCopy.realmSet$group(realmSource.realmGet$group());

        // Deep copy of positionInGroup
        unmanagedCopy.realmSet$positionInGroup(realmSource.realmGet$positionInGroup());

        // Deep copy of extraParameter
        unmanagedCopy.realmSet$extraParameter(com_dorrodor_database_model_DBAccessPointExtraParameterDetailRealmProxy.createDetachedCopy(realmSource.realmGet$extraParameter(), currentDepth + 1, maxDepth, cache));

        // The unmanaged copy has no tie to the Realm and keeps its values after the Realm is
        // closed.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed Realm makes the object invalid, and then no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as DBAccessPointExtraParameter =
        // proxy[{boardType:A},{firmwareVersion:null},…], one brace pair per field in declaration
        // order.
        StringBuilder stringBuilder = new StringBuilder("DBAccessPointExtraParameter = proxy[");
        stringBuilder.append("{boardType:");
        stringBuilder.append(realmGet$boardType() != null ? realmGet$boardType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmwareVersion:");
        stringBuilder.append(realmGet$firmwareVersion() != null ? realmGet$firmwareVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forceColumn:");
        stringBuilder.append(realmGet$forceColumn() != null ? realmGet$forceColumn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        stringBuilder.append(realmGet$group() != null ? realmGet$group() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionInGroup:");
        stringBuilder.append(realmGet$positionInGroup() != null ? realmGet$positionInGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraParameter:");
        // The linked detail is shown only by its class name, so its fields are not read and linked
        // objects are not printed recursively.
        stringBuilder.append(realmGet$extraParameter() != null ? "DBAccessPointExtraParameterDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Used by the static helpers to reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 17 and 31 multipliers. For
     * example an object key of 5 adds 5 as the last term, since 5 ^ (5 >>> 32) is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row of the same table in the same Realm
     * file, seen at the same version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain unmanaged DBAccessPointExtraParameter never equals
        // a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy aDBAccessPointExtraParameter = (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy)o;

        BaseRealm otherRealm = aDBAccessPointExtraParameter.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths match, one null path does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different transaction versions are not equal, even for the same row;
        // hashCode ignores the version, so equal objects still hash alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aDBAccessPointExtraParameter.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) {
            return false;
        }

        // Last check: the rows' object keys must match within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aDBAccessPointExtraParameter.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
