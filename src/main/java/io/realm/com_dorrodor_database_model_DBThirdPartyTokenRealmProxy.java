/*
 * Maps DBThirdPartyToken objects onto rows of a database table with four string columns, dbId
 * being the primary key. A proxy instance reads and writes its row through proxyState and
 * columnInfo, both taken from the thread's object context, which callers fill just before
 * constructing a proxy and clear right after. Static helpers build objects from JSON objects or
 * streams, copy unmanaged objects in, insert them straight through native table calls, and make
 * detached copies. copyOrUpdate chooses between update and copy. Maps passed along each call keep
 * every source object tied to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBThirdPartyToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

public class com_dorrodor_database_model_DBThirdPartyTokenRealmProxy extends DBThirdPartyToken
    implements RealmObjectProxy, com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface {

    /**
     * Holds the column keys of the four columns, looked up by name in the "DBThirdPartyToken"
     * object schema. The keys only fit the schema they were read from, so a proxy must use the
     * instance that belongs to its own realm.
     */
    static final class DBThirdPartyTokenColumnInfo extends ColumnInfo {
        long dbIdColKey;
        long scUserIdColKey;
        long providerColKey;
        long tpTokenColKey;

        DBThirdPartyTokenColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for exactly the four columns registered below; adding a field
            // means raising this count as well.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBThirdPartyToken");
            this.dbIdColKey = this.addColumnDetails("dbId", "dbId", objectSchemaInfo);
            this.scUserIdColKey = this.addColumnDetails("scUserId", "scUserId", objectSchemaInfo);
            this.providerColKey = this.addColumnDetails("provider", "provider", objectSchemaInfo);
            this.tpTokenColKey = this.addColumnDetails("tpToken", "tpToken", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state and the mutable flag, then copy(src,
         * this) carries over the four keys.
         */
        DBThirdPartyTokenColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBThirdPartyTokenColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume this same ColumnInfo subclass; passing any other kind throws
            // ClassCastException.
            final DBThirdPartyTokenColumnInfo src = (DBThirdPartyTokenColumnInfo) rawSrc;
            final DBThirdPartyTokenColumnInfo dst = (DBThirdPartyTokenColumnInfo) rawDst;
            dst.dbIdColKey = src.dbIdColKey;
            dst.scUserIdColKey = src.scUserIdColKey;
            dst.providerColKey = src.providerColKey;
            dst.tpTokenColKey = src.tpTokenColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    private DBThirdPartyTokenColumnInfo columnInfo;
    private ProxyState<DBThirdPartyToken> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already hold this proxy's realm
     * and row. Each construction site in this class sets that context before calling new.
     */
    com_dorrodor_database_model_DBThirdPartyTokenRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Once bound, later calls return at once, so a proxy keeps the first row it was given.
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread holder that callers set right before construction. The
        // values are copied out here because the callers clear the context afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBThirdPartyTokenColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBThirdPartyToken>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // are written to the row or ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$dbId() {
        // checkIfValid runs before every read, so the row is never touched through a realm that is
        // no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dbIdColKey);
    }

    /**
     * The primary key is fixed when the row is created, because both createObjectInternal and
     * createRowWithPrimaryKey take it as an argument. During construction the value is dropped.
     * Afterwards every call throws once the validity check passes, even when the value passed in
     * is the same as the stored one.
     */
    public void realmSet$dbId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // This is the primary key, check that it's not attempting to change the value
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dbId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$scUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scUserIdColKey);
    }

    public void realmSet$scUserId(String value) {
        // While under construction, the value is written only when the context accepted default
        // values. It goes through the table with the last argument set to true, which marks it as
        // a default-value write. After construction it goes straight to the row. A null value
        // becomes a null cell in both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scUserIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scUserIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    /**
     * Same two-path rule as realmSet$scUserId, applied to the provider column.
     */
    public void realmSet$provider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.providerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tpToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tpTokenColKey);
    }

    /**
     * Same two-path rule as realmSet$scUserId, applied to the tpToken column.
     */
    public void realmSet$tpToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tpTokenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tpTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tpTokenColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder declares four persisted properties and no computed ones, matching the count
        // of 4 in the ColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DBThirdPartyToken", false, 4, 0);
        // dbId is the only property with the primary-key flag (the first boolean). The other three
        // pass false for all three flags.
        builder.addPersistedProperty("", "dbId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "scUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provider", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tpToken", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the accessors and copy
     * helpers later use as columnInfo.
     */
    public static DBThirdPartyTokenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBThirdPartyTokenColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DBThirdPartyToken";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBThirdPartyToken";
    }

    /**
     * With update on and a row already holding the JSON's dbId, the object is a proxy bound to
     * that row. Otherwise a new object is created with that key. Only keys present in the JSON are
     * then written. For example, update with {"dbId":"a","provider":null} when row "a" exists
     * clears provider and leaves scUserId and tpToken as they were.
     */
    @SuppressWarnings("cast")
    public static DBThirdPartyToken createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        DBThirdPartyToken obj = null;
        if (update) {
            Table table = realm.getTable(DBThirdPartyToken.class);
            DBThirdPartyTokenColumnInfo columnInfo = (DBThirdPartyTokenColumnInfo) realm.getSchema().getColumnInfo(DBThirdPartyToken.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so a missing dbId skips the lookup
            // and falls through to the check below.
            if (!json.isNull("dbId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("dbId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the thread's context even if construction fails, so no later
                // construction on this thread picks up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBThirdPartyToken.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrodor_database_model_DBThirdPartyTokenRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("dbId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
            } else if (json.isNull("dbId")) {
                // A JSON null dbId creates an object whose primary key is null.
                obj = realm.createObjectInternal(DBThirdPartyToken.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(DBThirdPartyToken.class, json.getString("dbId"), true, excludeFields);
            }
        }
        // The object is fully constructed at this point, so these setters take the direct
        // row-write path of each realmSet$ method.
        final com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface objProxy = (com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) obj;
        if (json.has("scUserId")) {
            if (json.isNull("scUserId")) {
                objProxy.realmSet$scUserId(null);
            } else {
                objProxy.realmSet$scUserId((java.lang.String) json.getString("scUserId"));
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                objProxy.realmSet$provider(null);
            } else {
                objProxy.realmSet$provider((java.lang.String) json.getString("provider"));
            }
        }
        if (json.has("tpToken")) {
            if (json.isNull("tpToken")) {
                objProxy.realmSet$tpToken(null);
            } else {
                objProxy.realmSet$tpToken((java.lang.String) json.getString("tpToken"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DBThirdPartyToken createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first gathered on a plain unmanaged object, and the whole object is stored in
        // one step at the end. A field the stream lacks keeps whatever value the no-argument
        // constructor gave it.
        final DBThirdPartyToken obj = new DBThirdPartyToken();
        final com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface objProxy = (com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) obj;
        boolean hasDbId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dbId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dbId((java.lang.String) reader.nextString());
                } else {
                    // The null token is consumed first so that the reader sits on the next name
                    // before the loop continues.
                    reader.skipValue();
                    objProxy.realmSet$dbId(null);
                }
                hasDbId = true;
            } else if (name.equals("scUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scUserId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scUserId(null);
                }
            } else if (name.equals("provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provider((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provider(null);
                }
            } else if (name.equals("tpToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tpToken((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tpToken(null);
                }
            } else {
                // Unknown names are skipped along with their values, e.g. {"dbId":"x","extra":1}
                // stores only dbId.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after the whole object is read, so a missing dbId is reported only once
        // the stream has passed the closing brace.
        if (!hasDbId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
        }
        // copyToRealmOrUpdate stores a new row, or overwrites the row whose dbId matches.
        return realm.copyToRealmOrUpdate(obj);
    }

    @SuppressWarnings("cast")
    static com_dorrodor_database_model_DBThirdPartyTokenRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBThirdPartyToken.class), false, Collections.<String> emptyList());
        io.realm.com_dorrodor_database_model_DBThirdPartyTokenRealmProxy obj = new io.realm.com_dorrodor_database_model_DBThirdPartyTokenRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static DBThirdPartyToken copyOrUpdate(Realm realm, DBThirdPartyTokenColumnInfo columnInfo, DBThirdPartyToken object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed source from a realm on another thread is rejected before the path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBThirdPartyToken) cachedRealmObject;
        }

        DBThirdPartyToken realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBThirdPartyToken.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            String primaryKeyValue = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) object).realmGet$dbId();
            // When no row has this key, canUpdate drops to false, so the call falls through to
            // copy and inserts a new row.
            long rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrodor_database_model_DBThirdPartyTokenRealmProxy();
                    // Caching before the update means a later lookup of the same source in this
                    // call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DBThirdPartyToken copy(Realm realm, DBThirdPartyTokenColumnInfo columnInfo, DBThirdPartyToken newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this call returns the existing copy, so no second row
        // is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBThirdPartyToken) cachedRealmObject;
        }

        final com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) newObject;
        Table table = realm.getTable(DBThirdPartyToken.class);
        // The builder gathers all four values, including dbId, and writes them as one new object
        // under the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addString(columnInfo.scUserIdColKey, realmObjectSource.realmGet$scUserId());
        builder.addString(columnInfo.providerColKey, realmObjectSource.realmGet$provider());
        builder.addString(columnInfo.tpTokenColKey, realmObjectSource.realmGet$tpToken());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_dorrodor_database_model_DBThirdPartyTokenRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache key is the source object, which is how copyOrUpdate and copy recognise it on
        // later visits.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table through its native pointer and returns the row key.
     * An object already managed by a realm with the same path returns its own key without writing.
     * Only non-null fields are written, so a null field keeps whatever the new row starts with.
     */
    public static long insert(Realm realm, DBThirdPartyToken object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBThirdPartyToken.class);
        long tableNativePtr = table.getNativePtr();
        DBThirdPartyTokenColumnInfo columnInfo = (DBThirdPartyTokenColumnInfo) realm.getSchema().getColumnInfo(DBThirdPartyToken.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        String primaryKeyValue = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) object).realmGet$dbId();
        long rowIndex = Table.NO_MATCH;
        // A null dbId skips the lookup, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this key already existing is passed to throwDuplicatePrimaryKeyException
            // instead of being overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is recorded before the fields are written, so the caller's map links this
        // object to its row.
        cache.put(object, rowIndex);
        String realmGet$scUserId = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$scUserId();
        if (realmGet$scUserId != null) {
            // The final false marks this as an ordinary write, not a default-value one.
            Table.nativeSetString(tableNativePtr, columnInfo.scUserIdColKey, rowIndex, realmGet$scUserId, false);
        }
        String realmGet$provider = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        }
        String realmGet$tpToken = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$tpToken();
        if (realmGet$tpToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpTokenColKey, rowIndex, realmGet$tpToken, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are resolved once for the
     * whole iterator. An object already in the cache, such as one repeated in the iterator, is
     * skipped, and managed objects from the same realm are only recorded with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBThirdPartyToken.class);
        long tableNativePtr = table.getNativePtr();
        DBThirdPartyTokenColumnInfo columnInfo = (DBThirdPartyTokenColumnInfo) realm.getSchema().getColumnInfo(DBThirdPartyToken.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBThirdPartyToken object = null;
        while (objects.hasNext()) {
            object = (DBThirdPartyToken) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$scUserId = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$scUserId();
            if (realmGet$scUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scUserIdColKey, rowIndex, realmGet$scUserId, false);
            }
            String realmGet$provider = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
            }
            String realmGet$tpToken = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$tpToken();
            if (realmGet$tpToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpTokenColKey, rowIndex, realmGet$tpToken, false);
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same dbId is reused rather than reported as a
     * duplicate. Every field is written, with null values written as null. For example, if row "a"
     * has provider "p" and the object has dbId "a" with provider null, provider is cleared.
     */
    public static long insertOrUpdate(Realm realm, DBThirdPartyToken object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBThirdPartyToken.class);
        long tableNativePtr = table.getNativePtr();
        DBThirdPartyTokenColumnInfo columnInfo = (DBThirdPartyTokenColumnInfo) realm.getSchema().getColumnInfo(DBThirdPartyToken.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        String primaryKeyValue = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) object).realmGet$dbId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when the lookup found none, whether because the key is new or
        // because it is null.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$scUserId = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$scUserId();
        if (realmGet$scUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scUserIdColKey, rowIndex, realmGet$scUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scUserIdColKey, rowIndex, false);
        }
        String realmGet$provider = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
        }
        String realmGet$tpToken = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$tpToken();
        if (realmGet$tpToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpTokenColKey, rowIndex, realmGet$tpToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpTokenColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, resolving the table and column keys once and skipping objects
     * already present in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBThirdPartyToken.class);
        long tableNativePtr = table.getNativePtr();
        DBThirdPartyTokenColumnInfo columnInfo = (DBThirdPartyTokenColumnInfo) realm.getSchema().getColumnInfo(DBThirdPartyToken.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBThirdPartyToken object = null;
        while (objects.hasNext()) {
            object = (DBThirdPartyToken) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$scUserId = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$scUserId();
            if (realmGet$scUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scUserIdColKey, rowIndex, realmGet$scUserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scUserIdColKey, rowIndex, false);
            }
            String realmGet$provider = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
            }
            String realmGet$tpToken = ((com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface)object).realmGet$tpToken();
            if (realmGet$tpToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpTokenColKey, rowIndex, realmGet$tpToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tpTokenColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose values are read from the managed object. Past maxDepth, or
     * for null, it returns null; for example currentDepth 1 with maxDepth 0 gives null. The cache
     * keeps, for each managed object, its copy and the smallest depth it was reached at. A visit
     * at that depth or deeper reuses the copy, while a shallower visit refills it and lowers
     * minDepth.
     */
    public static DBThirdPartyToken createDetachedCopy(DBThirdPartyToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBThirdPartyToken unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBThirdPartyToken();
            // The copy is cached before its fields are filled, so a repeat visit during this fill
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBThirdPartyToken)cachedObject.object;
            }
            unmanagedObject = (DBThirdPartyToken)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface realmSource = (com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain DBThirdPartyToken rather than a proxy, so setting dbId here is
        // allowed.
        unmanagedCopy.realmSet$dbId(realmSource.realmGet$dbId());
        unmanagedCopy.realmSet$scUserId(realmSource.realmGet$scUserId());
        unmanagedCopy.realmSet$provider(realmSource.realmGet$provider());
        unmanagedCopy.realmSet$tpToken(realmSource.realmGet$tpToken());

        return unmanagedObject;
    }

    /**
     * The builder collects all four of the source's values, dbId included.
     * updateExistingTopLevelObject applies them to the existing object. realmObject was already
     * bound to that row by copyOrUpdate and is returned as it is.
     */
    static DBThirdPartyToken update(Realm realm, DBThirdPartyTokenColumnInfo columnInfo, DBThirdPartyToken realmObject, DBThirdPartyToken newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) realmObject;
        com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface) newObject;
        Table table = realm.getTable(DBThirdPartyToken.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addString(columnInfo.scUserIdColKey, realmObjectSource.realmGet$scUserId());
        builder.addString(columnInfo.providerColKey, realmObjectSource.realmGet$provider());
        builder.addString(columnInfo.tpTokenColKey, realmObjectSource.realmGet$tpToken());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the four fields in a fixed order, e.g. DBThirdPartyToken =
     * proxy[{dbId:a},{scUserId:null},{provider:p},{tpToken:t}]. An object that is no longer valid
     * yields "Invalid object" instead of reading its row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBThirdPartyToken = proxy[");
        stringBuilder.append("{dbId:");
        stringBuilder.append(realmGet$dbId() != null ? realmGet$dbId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scUserId:");
        stringBuilder.append(realmGet$scUserId() != null ? realmGet$scUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpToken:");
        stringBuilder.append(realmGet$tpToken() != null ? realmGet$tpToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, table name and object key, so two proxies of the same row hash
     * alike. The key is folded to an int by XOR-ing its high and low 32-bit halves; for example a
     * key of 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share class, realm path, frozen state, realm version,
     * table name and object key. Proxies of one row read at different versions compare unequal.
     * Every input of hashCode is part of this test, so equal proxies also hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBThirdPartyTokenRealmProxy aDBThirdPartyToken = (com_dorrodor_database_model_DBThirdPartyTokenRealmProxy)o;

        BaseRealm otherRealm = aDBThirdPartyToken.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps a proxy from a snapshot at one version unequal to a proxy of the
        // same row taken at another version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aDBThirdPartyToken.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        return proxyState.getRow$realm().getObjectKey() == aDBThirdPartyToken.proxyState.getRow$realm().getObjectKey();
    }

}
