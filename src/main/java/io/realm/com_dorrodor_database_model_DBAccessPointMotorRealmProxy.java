/*
 * Maps a stored object, with a string primary key and three nullable double measurements, onto a
 * Realm table row, so reads and writes on the model go straight to the database instead of to Java
 * fields. Each new proxy gets its realm, row and column keys through realm$injectObjectContext,
 * which reads an object context that callers fill just before construction and clear just after.
 * Outside construction, each accessor checks the realm before it touches the row. Static helpers
 * build the expected schema, turn JSON objects and streams into rows, copy or upsert unmanaged
 * objects, bulk-insert through native table calls, and make detached unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBAccessPointMotor;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so it can stand in for it anywhere. The realmGet$/realmSet$ interface is also
 * what the static helpers call on plain model instances. The casts in createUsingJsonStream show
 * that the plain model implements it too.
 */
@SuppressWarnings("all")
public class com_dorrodor_database_model_DBAccessPointMotorRealmProxy extends DBAccessPointMotor
    implements RealmObjectProxy, com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface {

    /**
     * Holds the native column keys for the four properties, resolved by name from the schema. The
     * same instance reaches every proxy of this class through the object context, so accessors
     * never look up columns by name.
     */
    static final class DBAccessPointMotorColumnInfo extends ColumnInfo {
        long dbIdColKey;
        long doorWidthColKey;
        long doorHeightColKey;
        long doorWeightColKey;

        DBAccessPointMotorColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for exactly four columns; it must grow if a property is added to the schema
            // below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBAccessPointMotor");
            // The first name is the Java field and the second the stored column, identical here.
            // The returned key is what the getters and setters pass to the row.
            this.dbIdColKey = addColumnDetails("dbId", "dbId", objectSchemaInfo);
            this.doorWidthColKey = addColumnDetails("doorWidth", "doorWidth", objectSchemaInfo);
            this.doorHeightColKey = addColumnDetails("doorHeight", "doorHeight", objectSchemaInfo);
            this.doorWeightColKey = addColumnDetails("doorWeight", "doorWeight", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the base class records the mutable flag, then the four keys are
         * copied across so the new instance resolves the same columns.
         */
        DBAccessPointMotorColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBAccessPointMotorColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBAccessPointMotorColumnInfo src = (DBAccessPointMotorColumnInfo) rawSrc;
            final DBAccessPointMotorColumnInfo dst = (DBAccessPointMotorColumnInfo) rawDst;
            dst.dbIdColKey = src.dbIdColKey;
            dst.doorWidthColKey = src.doorWidthColKey;
            dst.doorHeightColKey = src.doorHeightColKey;
            dst.doorWeightColKey = src.doorWeightColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out this one shared
     * instance. It relies on NO_ALIAS being declared first, because static initializers run in
     * text order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs, and it is never reassigned after that.
     */
    private DBAccessPointMotorColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag and default-value flag shared by all accessors of
     * this proxy.
     */
    private ProxyState<DBAccessPointMotor> proxyState;

    /**
     * proxyState has no initializer and is only assigned in realm$injectObjectContext, so it must
     * already be set when this body runs, or this line throws NullPointerException. Callers
     * therefore fill the object context before calling new, as newProxyInstance does.
     */
    com_dorrodor_database_model_DBAccessPointMotorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection a one-time step, so a second call cannot move the proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the caller passed to set(...) right before construction. The
        // values are copied out here because callers clear the context as soon as the constructor
        // returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBAccessPointMotorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBAccessPointMotor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction, such as field initializers in the
        // model, write into the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$dbId() {
        // The realm is checked before the read so a row from an unusable realm is never
        // dereferenced.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dbIdColKey);
    }

    @Override
    public void realmSet$dbId(java.lang.String value) {
        // The validity check comes after this branch, so once construction is over a closed realm
        // is reported before the primary-key error.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Any assignment after construction throws, even one that passes the value already stored,
        // because the primary key identifies the row.
        throw new RealmException("Primary key field 'dbId' cannot be changed after object was created.");
    }

    @Override
    public java.lang.Double realmGet$doorWidth() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is optional in the schema, so a stored null comes back as a null Double
        // rather than a primitive number.
        if (proxyState.getRow$realm().isNull(columnInfo.doorWidthColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.doorWidthColKey);
    }

    @Override
    public void realmSet$doorWidth(java.lang.Double value) {
        // During construction the write happens only when defaults are accepted. newProxyInstance
        // and the lookup paths pass false, so wrapping an existing row never overwrites its values
        // with the model's initial field values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes go through the table with the object key, and the trailing true marks
                // them as default values, because the row accessors below belong to the normal,
                // validated path.
                row.getTable().setNull(columnInfo.doorWidthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.doorWidthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal write path: the realm is checked first, then null clears the cell and any other
        // value is stored as a double.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doorWidthColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.doorWidthColKey, value);
        }
    }

    @Override
    public java.lang.Double realmGet$doorHeight() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null mapping as doorWidth: an empty cell returns null, not a number.
        if (proxyState.getRow$realm().isNull(columnInfo.doorHeightColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.doorHeightColKey);
    }

    @Override
    public void realmSet$doorHeight(java.lang.Double value) {
        // Same construction rule as doorWidth: the value is dropped unless defaults are accepted,
        // and when written it goes through the table as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doorHeightColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.doorHeightColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, the realm is checked, then null clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doorHeightColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.doorHeightColKey, value);
        }
    }

    @Override
    public java.lang.Double realmGet$doorWeight() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null mapping as the other two measurements.
        if (proxyState.getRow$realm().isNull(columnInfo.doorWeightColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.doorWeightColKey);
    }

    @Override
    public void realmSet$doorWeight(java.lang.Double value) {
        // Same construction rule: drop unless defaults are accepted, otherwise write through the
        // table as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doorWeightColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.doorWeightColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, the write needs a valid realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doorWeightColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.doorWeightColKey, value);
        }
    }

    /**
     * Sized for four persisted and zero computed properties. The result must match the columns
     * that DBAccessPointMotorColumnInfo resolves by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DBAccessPointMotor", false, 4, 0);
        // dbId is the primary key and marked required. The three doubles are not required, which
        // is why their accessors map null both ways.
        builder.addPersistedProperty(NO_ALIAS, "dbId", RealmFieldType.STRING,
            Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "doorWidth", RealmFieldType.DOUBLE,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "doorHeight", RealmFieldType.DOUBLE,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "doorWeight", RealmFieldType.DOUBLE,
            !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built once at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for this class against the given schema.
     */
    public static DBAccessPointMotorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBAccessPointMotorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DBAccessPointMotor";
    }

    /**
     * Same table name as getSimpleClassName, exposed as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBAccessPointMotor";
    }

    /**
     * With update true, an existing row whose dbId matches is reused and only the JSON keys
     * present are written. Otherwise a new row is created, which needs a dbId key in the JSON.
     * Example: {"dbId":"m1","doorWidth":null} against a stored m1 sets width to null and leaves
     * height and weight unchanged.
     */
    @SuppressWarnings("cast")
    public static DBAccessPointMotor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dorrodor_database_model_DBAccessPointMotorRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DBAccessPointMotor.class);
            DBAccessPointMotorColumnInfo columnInfo = (DBAccessPointMotorColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointMotor.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit JSON null, so
            // the lookup runs only with a real string.
            if (!json.isNull("dbId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("dbId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with default values off, so the proxy's construction
                    // leaves the stored values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBAccessPointMotor.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrodor_database_model_DBAccessPointMotorRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no matching row was found. A present dbId, even JSON
            // null, goes to createObjectInternal as the new key, and an absent one throws before
            // any row is created.
            if (json.has("dbId")) {
                if (json.isNull("dbId")) {
                    obj = (io.realm.com_dorrodor_database_model_DBAccessPointMotorRealmProxy) realm.createObjectInternal(DBAccessPointMotor.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrodor_database_model_DBAccessPointMotorRealmProxy) realm.createObjectInternal(DBAccessPointMotor.class, json.getString("dbId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
            }
        }

        final com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) obj;
        // Each measurement is written only if its key appears, so omitted keys keep what the row
        // already has. An explicit null clears the value.
        if (json.has("doorWidth")) {
            if (json.isNull("doorWidth")) {
                objProxy.realmSet$doorWidth(null);
            } else {
                objProxy.realmSet$doorWidth((double) json.getDouble("doorWidth"));
            }
        }
        if (json.has("doorHeight")) {
            if (json.isNull("doorHeight")) {
                objProxy.realmSet$doorHeight(null);
            } else {
                objProxy.realmSet$doorHeight((double) json.getDouble("doorHeight"));
            }
        }
        if (json.has("doorWeight")) {
            if (json.isNull("doorWeight")) {
                objProxy.realmSet$doorWeight(null);
            } else {
                objProxy.realmSet$doorWeight((double) json.getDouble("doorWeight"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged model instance, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same dbId is overwritten rather than
     * rejected.
     */
    @SuppressWarnings("cast")
    public static DBAccessPointMotor createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DBAccessPointMotor obj = new DBAccessPointMotor();
        final com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dbId")) {
                // A null token still has to be consumed with skipValue before the field is set to
                // null, or the reader would stay stuck on that value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dbId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dbId(null);
                }
                // Set for a null dbId too; only a missing dbId key fails the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("doorWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$doorWidth((java.lang.Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$doorWidth(null);
                }
            } else if (name.equals("doorHeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$doorHeight((java.lang.Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$doorHeight(null);
                }
            } else if (name.equals("doorWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$doorWeight((java.lang.Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$doorWeight(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the reader has already moved past this object when the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is set with default values off, the
     * constructor reads it through realm$injectObjectContext, and it is cleared at once.
     */
    static com_dorrodor_database_model_DBAccessPointMotorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBAccessPointMotor.class), false, Collections.<String>emptyList());
        io.realm.com_dorrodor_database_model_DBAccessPointMotorRealmProxy obj = new io.realm.com_dorrodor_database_model_DBAccessPointMotorRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given model. Objects already managed in this realm come
     * back as they are, and objects already handled in this pass come from the cache. Otherwise,
     * with update on and a row holding the same dbId, that row is overwritten; in every other case
     * a new row is created.
     */
    @SuppressWarnings("cast")
    public static com.dorrodor.database.model.DBAccessPointMotor copyOrUpdate(Realm realm, DBAccessPointMotorColumnInfo columnInfo, com.dorrodor.database.model.DBAccessPointMotor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to be copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object live in another thread's realm cannot be read here, so the copy is
                // refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this pass, so the same
        // source object maps to a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorrodor.database.model.DBAccessPointMotor) cachedRealmObject;
        }

        com.dorrodor.database.model.DBAccessPointMotor realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBAccessPointMotor.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            // Looks up the target row by the source's dbId; a miss turns the call into a plain
            // copy.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) object).realmGet$dbId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrodor_database_model_DBAccessPointMotorRealmProxy();
                    // Cached before update runs, so any lookup of this source during the update
                    // finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all four source values and returns a proxy over it, unless the cache
     * already holds a proxy for this source.
     */
    public static com.dorrodor.database.model.DBAccessPointMotor copy(Realm realm, DBAccessPointMotorColumnInfo columnInfo, com.dorrodor.database.model.DBAccessPointMotor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorrodor.database.model.DBAccessPointMotor) cachedRealmObject;
        }

        com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) newObject;

        Table table = realm.getTable(DBAccessPointMotor.class);
        // The import flags passed in are handed to the builder that writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        // The doubles go in as boxed values, so a null in the source is passed to the builder as
        // null.
        builder.addDouble(columnInfo.doorWidthColKey, realmObjectSource.realmGet$doorWidth());
        builder.addDouble(columnInfo.doorHeightColKey, realmObjectSource.realmGet$doorHeight());
        builder.addDouble(columnInfo.doorWeightColKey, realmObjectSource.realmGet$doorWeight());

        // Create the underlying object and cache it
        com_dorrodor_database_model_DBAccessPointMotorRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so later references to the same source in this pass resolve to this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Fast insert that returns the stored row's object key instead of a proxy. A same-realm
     * managed object writes nothing and returns its own key. Otherwise a new row is created, and
     * an existing dbId throws a duplicate-key exception.
     */
    public static long insert(Realm realm, com.dorrodor.database.model.DBAccessPointMotor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointMotor.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointMotorColumnInfo columnInfo = (DBAccessPointMotorColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointMotor.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) object).realmGet$dbId();
        // A null dbId skips the lookup, so rowIndex stays NO_MATCH and a row is created with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Plain insert refuses an existing key; insertOrUpdate reuses that row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes so callers can map this object to its row.
        cache.put(object, rowIndex);
        Double realmGet$doorWidth = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorWidth();
        // Null measurements are not written at all and keep whatever the freshly created row
        // holds.
        if (realmGet$doorWidth != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doorWidthColKey, rowIndex, realmGet$doorWidth, false);
        }
        Double realmGet$doorHeight = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorHeight();
        if (realmGet$doorHeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doorHeightColKey, rowIndex, realmGet$doorHeight, false);
        }
        Double realmGet$doorWeight = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorWeight();
        if (realmGet$doorWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doorWeightColKey, rowIndex, realmGet$doorWeight, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are looked up once for the
     * whole iterator, then each object goes through the same steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBAccessPointMotor.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointMotorColumnInfo columnInfo = (DBAccessPointMotorColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointMotor.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        com.dorrodor.database.model.DBAccessPointMotor object = null;
        while (objects.hasNext()) {
            object = (com.dorrodor.database.model.DBAccessPointMotor) objects.next();
            // An object already in the cache, such as a repeat in the iterator, is skipped so it
            // is not inserted twice and does not hit the duplicate-key check.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-realm managed objects are only recorded with their existing key; their
                    // row is not rewritten.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // One duplicate key aborts the batch; rows written for earlier objects in the loop
                // are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Double realmGet$doorWidth = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorWidth();
            // As in single insert, nulls are left unwritten on the new row.
            if (realmGet$doorWidth != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.doorWidthColKey, rowIndex, realmGet$doorWidth, false);
            }
            Double realmGet$doorHeight = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorHeight();
            if (realmGet$doorHeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.doorHeightColKey, rowIndex, realmGet$doorHeight, false);
            }
            Double realmGet$doorWeight = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorWeight();
            if (realmGet$doorWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.doorWeightColKey, rowIndex, realmGet$doorWeight, false);
            }
        }
    }

    /**
     * Upsert that returns the row's object key. A matching dbId reuses that row instead of
     * throwing, and all three measurements are written.
     */
    public static long insertOrUpdate(Realm realm, com.dorrodor.database.model.DBAccessPointMotor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointMotor.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointMotorColumnInfo columnInfo = (DBAccessPointMotorColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointMotor.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) object).realmGet$dbId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Creates the row only when no row holds this key; otherwise every field below overwrites
        // the found row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$doorWidth = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorWidth();
        if (realmGet$doorWidth != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doorWidthColKey, rowIndex, realmGet$doorWidth, false);
        } else {
            // The null must be written out, because a reused row may still hold an old value.
            // Example: stored width 2.0 and a source width of null leave the cell null, not 2.0.
            Table.nativeSetNull(tableNativePtr, columnInfo.doorWidthColKey, rowIndex, false);
        }
        Double realmGet$doorHeight = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorHeight();
        if (realmGet$doorHeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doorHeightColKey, rowIndex, realmGet$doorHeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doorHeightColKey, rowIndex, false);
        }
        Double realmGet$doorWeight = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorWeight();
        if (realmGet$doorWeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.doorWeightColKey, rowIndex, realmGet$doorWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doorWeightColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table lookups hoisted out of the loop and cached objects
     * skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBAccessPointMotor.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointMotorColumnInfo columnInfo = (DBAccessPointMotorColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointMotor.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        com.dorrodor.database.model.DBAccessPointMotor object = null;
        while (objects.hasNext()) {
            object = (com.dorrodor.database.model.DBAccessPointMotor) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-realm managed object only has its existing key recorded; its fields
                    // are not rewritten.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) object).realmGet$dbId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // An existing key is reused here rather than raising the duplicate error that
                // batch insert raises.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Double realmGet$doorWidth = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorWidth();
            if (realmGet$doorWidth != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.doorWidthColKey, rowIndex, realmGet$doorWidth, false);
            } else {
                // Explicit nulls clear values left on a reused row, as in the single upsert.
                Table.nativeSetNull(tableNativePtr, columnInfo.doorWidthColKey, rowIndex, false);
            }
            Double realmGet$doorHeight = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorHeight();
            if (realmGet$doorHeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.doorHeightColKey, rowIndex, realmGet$doorHeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doorHeightColKey, rowIndex, false);
            }
            Double realmGet$doorWeight = ((com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface)object).realmGet$doorWeight();
            if (realmGet$doorWeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.doorWeightColKey, rowIndex, realmGet$doorWeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doorWeightColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth. The cache holds one copy per
     * source together with the smallest depth it was reached at. Beyond maxDepth, or for a null
     * input, the result is null.
     */
    public static com.dorrodor.database.model.DBAccessPointMotor createDetachedCopy(com.dorrodor.database.model.DBAccessPointMotor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 a call at depth 0 copies, and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dorrodor.database.model.DBAccessPointMotor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorrodor.database.model.DBAccessPointMotor();
            // The depth is recorded so a later visit can tell whether this copy was made from
            // deeper than needed.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, so the earlier copy is
                // complete enough. Example: first seen at 1, now at 2, the cached copy is
                // returned.
                return (com.dorrodor.database.model.DBAccessPointMotor) cachedObject.object;
            }
            unmanagedObject = (com.dorrodor.database.model.DBAccessPointMotor) cachedObject.object;
            // Seen now at a shallower depth, so the same unmanaged instance is filled again and
            // its recorded depth lowered. Example: first at 2, now at 1, minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface realmSource = (com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed proxy and set on the unmanaged instance, which is
        // not attached to any realm.
        unmanagedCopy.realmSet$dbId(realmSource.realmGet$dbId());
        unmanagedCopy.realmSet$doorWidth(realmSource.realmGet$doorWidth());
        unmanagedCopy.realmSet$doorHeight(realmSource.realmGet$doorHeight());
        unmanagedCopy.realmSet$doorWeight(realmSource.realmGet$doorWeight());
        return unmanagedObject;
    }

    /**
     * Overwrites the stored object behind realmObject with every value from newObject, then
     * returns the same proxy, which now reads the new values.
     */
    static com.dorrodor.database.model.DBAccessPointMotor update(Realm realm, DBAccessPointMotorColumnInfo columnInfo, com.dorrodor.database.model.DBAccessPointMotor realmObject, com.dorrodor.database.model.DBAccessPointMotor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) realmObject;
        com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface) newObject;
        Table table = realm.getTable(DBAccessPointMotor.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes in as well; copyOrUpdate only reaches here after finding a row with
        // this same dbId.
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addDouble(columnInfo.doorWidthColKey, realmObjectSource.realmGet$doorWidth());
        builder.addDouble(columnInfo.doorHeightColKey, realmObjectSource.realmGet$doorHeight());
        builder.addDouble(columnInfo.doorWeightColKey, realmObjectSource.realmGet$doorWeight());
        // Applies the collected values to the stored object instead of creating a new one as copy
        // does.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below need a valid realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: DBAccessPointMotor =
        // proxy[{dbId:m1},{doorWidth:1.5},{doorHeight:null},{doorWeight:null}].
        StringBuilder stringBuilder = new StringBuilder("DBAccessPointMotor = proxy[");
        stringBuilder.append("{dbId:");
        stringBuilder.append(realmGet$dbId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doorWidth:");
        stringBuilder.append(realmGet$doorWidth() != null ? realmGet$doorWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doorHeight:");
        stringBuilder.append(realmGet$doorHeight() != null ? realmGet$doorHeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doorWeight:");
        stringBuilder.append(realmGet$doorWeight() != null ? realmGet$doorWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and object key, the same parts equals compares, so
        // equal proxies hash alike. Field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Example: key 1 gives 1, and key
        // 2^32 gives 1 too, so both land on the same bucket.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain model instance is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_dorrodor_database_model_DBAccessPointMotorRealmProxy aDBAccessPointMotor = (com_dorrodor_database_model_DBAccessPointMotorRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDBAccessPointMotor.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies at different realm versions are unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBAccessPointMotor.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when every earlier check passed and they share the same
        // object key.
        if (proxyState.getRow$realm().getObjectKey() != aDBAccessPointMotor.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
