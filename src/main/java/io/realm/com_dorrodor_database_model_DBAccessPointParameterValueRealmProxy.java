/*
 * Maps DBAccessPointParameterValue objects onto rows of a Realm table with ten columns, keyed by
 * the string primary key dbId. A proxy subclass reads and writes each field straight through to
 * its row, using column keys held in a ColumnInfo that is resolved from the schema and injected
 * through the thread-local object context during construction. Static helpers bring data in from
 * JSON objects or streams, by copying unmanaged objects through an object builder (copyOrUpdate,
 * copy, update), or by native inserts that create no proxies. createDetachedCopy carries data back
 * out into unmanaged objects. Identity-keyed caches passed between these helpers map each source
 * object to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBAccessPointParameterValue;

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

/**
 * Managed view of one DBAccessPointParameterValue row. Every realmGet$/realmSet$ override reads or
 * writes the row through proxyState and columnInfo instead of the inherited Java fields, so both
 * must be injected before any accessor runs. Equality and hashing are based on row identity (Realm
 * path, table and object key), not on field values.
 */
@SuppressWarnings("all")
public class com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy extends DBAccessPointParameterValue
        implements RealmObjectProxy, com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field, looked up by name in the schema at
     * runtime. Accessors and import helpers pass these keys to Row and Table calls, so every field
     * added to the schema needs a key here, a line in both copy paths and a raised count in the
     * constructor.
     */
    static final class DBAccessPointParameterValueColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, createOrUpdateUsingJsonObject and the
         * insert helpers search this column to decide between creating a row and reusing one.
         */
        long dbIdColKey;
        long scAccessPointIdColKey;
        long idxColKey;
        long valueColKey;
        long checksumColKey;
        long lastUpdateTimestampColKey;
        long lastUpdateTimestampIdColKey;
        long scEditableValueColKey;
        long editableRelatedNotificationsColKey;
        long editableRelatedCommandsColKey;

        DBAccessPointParameterValueColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument gives room for the ten columns registered below; it has to grow when a
            // column is added.
            super(10);
            // The lookup name has to match the class name in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBAccessPointParameterValue");
            // addColumnDetails records the mapping between the Java field name and the stored
            // column name (they are identical for all ten fields here) and returns the column key
            // that the accessors use.
            this.dbIdColKey = addColumnDetails("dbId", "dbId", objectSchemaInfo);
            this.scAccessPointIdColKey = addColumnDetails("scAccessPointId", "scAccessPointId", objectSchemaInfo);
            this.idxColKey = addColumnDetails("idx", "idx", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.checksumColKey = addColumnDetails("checksum", "checksum", objectSchemaInfo);
            this.lastUpdateTimestampColKey = addColumnDetails("lastUpdateTimestamp", "lastUpdateTimestamp", objectSchemaInfo);
            this.lastUpdateTimestampIdColKey = addColumnDetails("lastUpdateTimestampId", "lastUpdateTimestampId", objectSchemaInfo);
            this.scEditableValueColKey = addColumnDetails("scEditableValue", "scEditableValue", objectSchemaInfo);
            this.editableRelatedNotificationsColKey = addColumnDetails("editableRelatedNotifications", "editableRelatedNotifications", objectSchemaInfo);
            this.editableRelatedCommandsColKey = addColumnDetails("editableRelatedCommands", "editableRelatedCommands", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag,
         * then the typed keys are copied over because the base class knows nothing about these
         * subclass fields.
         */
        DBAccessPointParameterValueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every key at zero, and every accessor
            // would then address the wrong column.
            copy(src, this);
        }

        /**
         * Returns an independent snapshot, so later changes to one instance's keys do not reach
         * the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBAccessPointParameterValueColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this column-info type; a ColumnInfo of any other
            // class makes these casts throw ClassCastException.
            final DBAccessPointParameterValueColumnInfo src = (DBAccessPointParameterValueColumnInfo) rawSrc;
            final DBAccessPointParameterValueColumnInfo dst = (DBAccessPointParameterValueColumnInfo) rawDst;
            dst.dbIdColKey = src.dbIdColKey;
            dst.scAccessPointIdColKey = src.scAccessPointIdColKey;
            dst.idxColKey = src.idxColKey;
            dst.valueColKey = src.valueColKey;
            dst.checksumColKey = src.checksumColKey;
            dst.lastUpdateTimestampColKey = src.lastUpdateTimestampColKey;
            dst.lastUpdateTimestampIdColKey = src.lastUpdateTimestampIdColKey;
            dst.scEditableValueColKey = src.scEditableValueColKey;
            dst.editableRelatedNotificationsColKey = src.editableRelatedNotificationsColKey;
            dst.editableRelatedCommandsColKey = src.editableRelatedCommandsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so an accessor called
     * before injection throws NullPointerException.
     */
    private DBAccessPointParameterValueColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the owning Realm, the backing row, the
     * accept-default flag and the excluded fields for this instance.
     */
    private ProxyState<DBAccessPointParameterValue> proxyState;

    com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy() {
        // Depends on proxyState having been filled from the thread-local object context by the
        // time this line runs; without that injection it would throw NullPointerException. Every
        // construction site in this file sets the context first. Once construction is marked
        // finished, setters stop taking their under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once; a second call keeps the existing state instead of rebinding
        // the proxy to whatever the thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }

        // Read from the per-thread context that callers such as newProxyInstance fill just before
        // they construct the proxy and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBAccessPointParameterValueColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBAccessPointParameterValue>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Each context value is copied into proxyState here, so the proxy keeps working after the
        // caller clears the shared context.
        proxyState.setExcludeFields$realm(context.getExcludeFields());

    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$dbId() {
        // Checks that the owning Realm is still usable from this thread before touching the row,
        // so a closed Realm fails here and not inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dbIdColKey);
    }

    @Override
    public void realmSet$dbId(String value) {
        // Because dbId is the primary key, a value supplied while the object is being built is
        // ignored: the row already carries its key from creation.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Any later change is refused with RealmException, even when the new value equals the
            // current one.
            throw new RealmException("Primary key field 'dbId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$scAccessPointId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scAccessPointIdColKey);
    }

    @Override
    public void realmSet$scAccessPointId(String value) {
        // While the proxy is still being built, writes go straight to the table with the default
        // flag set, not through the row, and they are kept only if the context allowed default
        // values.
        if (proxyState.isUnderConstruction()) {
            // The row lookups in this file set the context with acceptDefaultValue false, so
            // values assigned during construction are dropped instead of overwriting data already
            // stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this write as a default value, which separates it from
                // an ordinary assignment made after construction.
                row.getTable().setNull(columnInfo.scAccessPointIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scAccessPointIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path once the object is built: check validity, then write through the row. A null
        // value becomes an explicit null in the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scAccessPointIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scAccessPointIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$idx() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the value is narrowed to int. This proxy only ever stores int
        // values there, so narrowing loses nothing for rows it wrote.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idxColKey);
    }

    @Override
    public void realmSet$idx(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idxColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idxColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that a null column returns null instead of being read as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.valueColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.valueColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$checksum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.checksumColKey)) {
            return null;
        }
        // The stored long is narrowed to int and boxed into the Integer return value. For example,
        // a stored 42 comes back as Integer 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.checksumColKey);
    }

    @Override
    public void realmSet$checksum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checksumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.checksumColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checksumColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.checksumColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$lastUpdateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateTimestampColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateTimestampColKey);
    }

    @Override
    public void realmSet$lastUpdateTimestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateTimestampColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastUpdateTimestampColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateTimestampColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastUpdateTimestampColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$lastUpdateTimestampId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateTimestampIdColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.lastUpdateTimestampIdColKey);
    }

    @Override
    public void realmSet$lastUpdateTimestampId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateTimestampIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastUpdateTimestampIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdateTimestampIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastUpdateTimestampIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$scEditableValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scEditableValueColKey);
    }

    @Override
    public void realmSet$scEditableValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scEditableValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scEditableValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scEditableValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scEditableValueColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$editableRelatedNotifications() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.editableRelatedNotificationsColKey);
    }

    @Override
    public void realmSet$editableRelatedNotifications(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editableRelatedNotificationsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.editableRelatedNotificationsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editableRelatedNotificationsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.editableRelatedNotificationsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$editableRelatedCommands() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.editableRelatedCommandsColKey);
    }

    @Override
    public void realmSet$editableRelatedCommands(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editableRelatedCommandsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.editableRelatedCommandsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editableRelatedCommandsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.editableRelatedCommandsColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: one class with ten persisted properties and no
     * computed ones. The counts passed to the builder must match the number of
     * addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DBAccessPointParameterValue", false, 10, 0);
        // dbId is the only property marked as the primary key, and it is also marked required.
        builder.addPersistedProperty("", "dbId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "scAccessPointId", RealmFieldType.STRING, false, false, false);
        // idx is marked required to match its primitive int field, which is why the JSON paths
        // refuse a null for it. Every other property is marked not required, so it may hold null.
        builder.addPersistedProperty("", "idx", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "checksum", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastUpdateTimestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastUpdateTimestampId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "scEditableValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "editableRelatedNotifications", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "editableRelatedCommands", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the keys depend on that schema and
     * should not be reused with a different one.
     */
    public static DBAccessPointParameterValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBAccessPointParameterValueColumnInfo(schemaInfo);
    }

    /**
     * Same name used for the schema lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DBAccessPointParameterValue";
    }

    /**
     * Applies a JSON object to a managed object. With update true, a row whose dbId matches is
     * reused; otherwise a new row is created with that primary key. Only keys present in the JSON
     * are written, so columns for absent keys keep their current or default values.
     */
    public static DBAccessPointParameterValue createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Nothing is excluded, so every present key is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        DBAccessPointParameterValue obj = null;
        if (update) {
            Table table = realm.getTable(DBAccessPointParameterValue.class);
            DBAccessPointParameterValueColumnInfo columnInfo = (DBAccessPointParameterValueColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterValue.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true when the key is missing, so a missing or null dbId
            // skips the lookup and falls through to creation, where a missing key throws.
            if (!json.isNull("dbId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("dbId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the matching row with default values disabled. The
                    // finally block clears the per-thread context even if construction throws, so
                    // a stale context cannot leak into the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBAccessPointParameterValue.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The primary key is taken from the JSON
        // and passed to object creation.
        if (obj == null) {
            if (json.has("dbId")) {
                if (json.isNull("dbId")) {
                    // An explicit JSON null produces an object whose primary key is null; only one
                    // such row can exist, because it is still a key.
                    obj = (io.realm.com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy) realm.createObjectInternal(DBAccessPointParameterValue.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy) realm.createObjectInternal(DBAccessPointParameterValue.class, json.getString("dbId"), true, excludeFields);
                }
            } else {
                // The primary key is mandatory: without it no row can be created, so the call
                // fails before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
            }
        }
        // Writes below go through the proxy setters, so they land in the row at once instead of
        // being buffered.
        final com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) obj;
        // Each field follows the same pattern: absent key means no write, JSON null means a null
        // write, anything else is converted. For example, {"dbId":"a","idx":3} with an existing
        // row "a" changes only idx to 3 and leaves value, checksum and the rest untouched.
        if (json.has("scAccessPointId")) {
            if (json.isNull("scAccessPointId")) {
                objProxy.realmSet$scAccessPointId(null);
            } else {
                objProxy.realmSet$scAccessPointId((String) json.getString("scAccessPointId"));
            }
        }
        if (json.has("idx")) {
            if (json.isNull("idx")) {
                // idx cannot hold null, so a JSON null for it aborts the import. Fields already
                // written stay changed, because earlier setters wrote to the row directly.
                throw new IllegalArgumentException("Trying to set non-nullable field 'idx' to null.");
            } else {
                // org.json getInt throws JSONException when the value cannot be turned into a
                // number.
                objProxy.realmSet$idx((int) json.getInt("idx"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((long) json.getLong("value"));
            }
        }
        if (json.has("checksum")) {
            if (json.isNull("checksum")) {
                objProxy.realmSet$checksum(null);
            } else {
                objProxy.realmSet$checksum((int) json.getInt("checksum"));
            }
        }
        if (json.has("lastUpdateTimestamp")) {
            if (json.isNull("lastUpdateTimestamp")) {
                objProxy.realmSet$lastUpdateTimestamp(null);
            } else {
                objProxy.realmSet$lastUpdateTimestamp((long) json.getLong("lastUpdateTimestamp"));
            }
        }
        if (json.has("lastUpdateTimestampId")) {
            if (json.isNull("lastUpdateTimestampId")) {
                objProxy.realmSet$lastUpdateTimestampId(null);
            } else {
                objProxy.realmSet$lastUpdateTimestampId((long) json.getLong("lastUpdateTimestampId"));
            }
        }
        if (json.has("scEditableValue")) {
            if (json.isNull("scEditableValue")) {
                objProxy.realmSet$scEditableValue(null);
            } else {
                objProxy.realmSet$scEditableValue((String) json.getString("scEditableValue"));
            }
        }
        if (json.has("editableRelatedNotifications")) {
            if (json.isNull("editableRelatedNotifications")) {
                objProxy.realmSet$editableRelatedNotifications(null);
            } else {
                objProxy.realmSet$editableRelatedNotifications((String) json.getString("editableRelatedNotifications"));
            }
        }
        if (json.has("editableRelatedCommands")) {
            if (json.isNull("editableRelatedCommands")) {
                objProxy.realmSet$editableRelatedCommands(null);
            } else {
                objProxy.realmSet$editableRelatedCommands((String) json.getString("editableRelatedCommands"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static DBAccessPointParameterValue createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBAccessPointParameterValue obj = new DBAccessPointParameterValue();
        final com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasDbId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dbId")) {
                // A null token still has to be consumed with skipValue; otherwise the reader would
                // stay on it and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dbId(null);
                } else {
                    objProxy.realmSet$dbId((String) reader.nextString());
                }
                // Set even when dbId was null, so an explicit null key passes the check after the
                // loop.
                hasDbId = true;
            } else if (name.equals("scAccessPointId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scAccessPointId(null);
                } else {
                    objProxy.realmSet$scAccessPointId((String) reader.nextString());
                }
            } else if (name.equals("idx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception ends the import and
                    // nothing is saved.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idx' to null.");
                } else {
                    objProxy.realmSet$idx((int) reader.nextInt());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                } else {
                    objProxy.realmSet$value((long) reader.nextLong());
                }
            } else if (name.equals("checksum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checksum(null);
                } else {
                    objProxy.realmSet$checksum((int) reader.nextInt());
                }
            } else if (name.equals("lastUpdateTimestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdateTimestamp(null);
                } else {
                    objProxy.realmSet$lastUpdateTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("lastUpdateTimestampId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdateTimestampId(null);
                } else {
                    objProxy.realmSet$lastUpdateTimestampId((long) reader.nextLong());
                }
            } else if (name.equals("scEditableValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scEditableValue(null);
                } else {
                    objProxy.realmSet$scEditableValue((String) reader.nextString());
                }
            } else if (name.equals("editableRelatedNotifications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$editableRelatedNotifications(null);
                } else {
                    objProxy.realmSet$editableRelatedNotifications((String) reader.nextString());
                }
            } else if (name.equals("editableRelatedCommands")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$editableRelatedCommands(null);
                } else {
                    objProxy.realmSet$editableRelatedCommands((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole value, so extra keys in the
                // stream do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because dbId may appear at any
        // position among the keys.
        if (!hasDbId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
        }
        // Inserts the object or overwrites the row that has the same dbId, and returns the managed
        // result instead of the unmanaged input.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The per-thread context must be set immediately before
     * construction, because that is where realm$injectObjectContext reads its state.
     */
    static com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema, not from a caller, so the proxy uses the keys
        // of the Realm that owns the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBAccessPointParameterValue.class), false, Collections.<String> emptyList());
        io.realm.com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy obj = new io.realm.com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy();
        // Cleared right away so that a later proxy construction on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an arbitrary object into a managed one in the given Realm. An object already managed
     * there is returned as is. Otherwise, with update true and a matching dbId, the existing row
     * is overwritten through update; in every other case a new row is made through copy.
     */
    public static DBAccessPointParameterValue copyOrUpdate(Realm realm, DBAccessPointParameterValueColumnInfo columnInfo, DBAccessPointParameterValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut, even when they belong to the same Realm, so
        // their data is copied instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm opened on another thread are refused before any write
                // happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm and needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies; a hit means this object was
        // already handled earlier in the same operation.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DBAccessPointParameterValue) cachedRealmObject;
        }

        io.realm.com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy realmObject = null;
        // Starts as the caller's update flag and is cleared when no row matches, so an update
        // request for an unknown key falls back to creating the row.
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(DBAccessPointParameterValue.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            // The search uses the source object's dbId as read through its accessor, whether the
            // source is managed or unmanaged.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$dbId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy();
                    // Cached before update runs, so a later lookup of the same source object in
                    // this operation gets this proxy instead of a second copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this key exists, so copy creates one. update is still passed on to
                // copy so the builder knows this is an update operation.
                updateExisting = false;
            }
        }

        if (updateExisting) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all ten field values in one builder call and returns a proxy for it.
     * The cache check makes a repeated source object map to the same new row.
     */
    public static DBAccessPointParameterValue copy(Realm realm, DBAccessPointParameterValueColumnInfo columnInfo, DBAccessPointParameterValue newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached copy keeps one source object from producing two rows in a single
        // operation.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBAccessPointParameterValue) cachedRealmObject;
        }

        com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) newObject;

        Table table = realm.getTable(DBAccessPointParameterValue.class);
        // The import flags are handed to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addString(columnInfo.scAccessPointIdColKey, realmObjectSource.realmGet$scAccessPointId());
        builder.addInteger(columnInfo.idxColKey, realmObjectSource.realmGet$idx());
        builder.addInteger(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addInteger(columnInfo.checksumColKey, realmObjectSource.realmGet$checksum());
        builder.addInteger(columnInfo.lastUpdateTimestampColKey, realmObjectSource.realmGet$lastUpdateTimestamp());
        builder.addInteger(columnInfo.lastUpdateTimestampIdColKey, realmObjectSource.realmGet$lastUpdateTimestampId());
        builder.addString(columnInfo.scEditableValueColKey, realmObjectSource.realmGet$scEditableValue());
        builder.addString(columnInfo.editableRelatedNotificationsColKey, realmObjectSource.realmGet$editableRelatedNotifications());
        builder.addString(columnInfo.editableRelatedCommandsColKey, realmObjectSource.realmGet$editableRelatedCommands());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The builder has just created the row with every column set. newProxyInstance then binds
        // a proxy to it with defaults ignored, so the model's field initialisers cannot overwrite
        // the copied values.
        io.realm.com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded after creation so that later encounters of the same source object reuse this
        // row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls without making a proxy, and
     * returns the object key. A primary key that already exists raises a duplicate-key error
     * instead of updating.
     */
    public static long insert(Realm realm, DBAccessPointParameterValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this Realm is not written again; its existing key is
            // returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointParameterValue.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointParameterValueColumnInfo columnInfo = (DBAccessPointParameterValueColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterValue.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        long rowIndex = Table.NO_MATCH;
        // Read through the accessor interface, which works for both managed and unmanaged objects.
        Object primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$dbId();
        if (primaryKeyValue != null) {
            // A null key skips the search, so rowIndex stays NO_MATCH and a row with a null
            // primary key is created.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key, and that key is what every later write in this
            // method uses.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Inserting a second object with the same dbId throws here before any field is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records which key this object received, for callers that share the cache across objects.
        cache.put(object, rowIndex);
        String realmGet$scAccessPointId = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$scAccessPointId();
        // The row is new, so its nullable columns start out null; only non-null values need
        // writing, which is why insertOrUpdate alone writes explicit nulls.
        if (realmGet$scAccessPointId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scAccessPointIdColKey, rowIndex, realmGet$scAccessPointId, false);
        }
        // idx is a primitive int, so it is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.idxColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$idx(), false);
        Number realmGet$value = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value.longValue(), false);
        }
        Number realmGet$checksum = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$checksum();
        if (realmGet$checksum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.checksumColKey, rowIndex, realmGet$checksum.longValue(), false);
        }
        Number realmGet$lastUpdateTimestamp = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$lastUpdateTimestamp();
        if (realmGet$lastUpdateTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampColKey, rowIndex, realmGet$lastUpdateTimestamp.longValue(), false);
        }
        Number realmGet$lastUpdateTimestampId = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$lastUpdateTimestampId();
        if (realmGet$lastUpdateTimestampId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampIdColKey, rowIndex, realmGet$lastUpdateTimestampId.longValue(), false);
        }
        String realmGet$scEditableValue = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$scEditableValue();
        if (realmGet$scEditableValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, realmGet$scEditableValue, false);
        }
        String realmGet$editableRelatedNotifications = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$editableRelatedNotifications();
        if (realmGet$editableRelatedNotifications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editableRelatedNotificationsColKey, rowIndex, realmGet$editableRelatedNotifications, false);
        }
        String realmGet$editableRelatedCommands = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$editableRelatedCommands();
        if (realmGet$editableRelatedCommands != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editableRelatedCommandsColKey, rowIndex, realmGet$editableRelatedCommands, false);
        }
        // Despite its name, rowIndex holds the object key from row creation, and that key is what
        // gets returned.
        return rowIndex;
    }

    /**
     * Bulk form of insert for a sequence of objects. It repeats the single-object logic per
     * element, with the table, its native pointer and the column keys fetched once before the
     * loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBAccessPointParameterValue.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointParameterValueColumnInfo columnInfo = (DBAccessPointParameterValueColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterValue.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBAccessPointParameterValue object = null;
        while (objects.hasNext()) {
            object = (DBAccessPointParameterValue) objects.next();
            // Objects already in the cache were inserted earlier in this operation and are
            // skipped, so duplicates in the iterator are written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their current key and not
                    // rewritten.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, an existing dbId throws, so one duplicate stops
                // the rest of the sequence.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$scAccessPointId = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$scAccessPointId();
            if (realmGet$scAccessPointId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scAccessPointIdColKey, rowIndex, realmGet$scAccessPointId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idxColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$idx(), false);
            Number realmGet$value = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value.longValue(), false);
            }
            Number realmGet$checksum = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$checksum();
            if (realmGet$checksum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.checksumColKey, rowIndex, realmGet$checksum.longValue(), false);
            }
            Number realmGet$lastUpdateTimestamp = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$lastUpdateTimestamp();
            if (realmGet$lastUpdateTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampColKey, rowIndex, realmGet$lastUpdateTimestamp.longValue(), false);
            }
            Number realmGet$lastUpdateTimestampId = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$lastUpdateTimestampId();
            if (realmGet$lastUpdateTimestampId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampIdColKey, rowIndex, realmGet$lastUpdateTimestampId.longValue(), false);
            }
            String realmGet$scEditableValue = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$scEditableValue();
            if (realmGet$scEditableValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, realmGet$scEditableValue, false);
            }
            String realmGet$editableRelatedNotifications = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$editableRelatedNotifications();
            if (realmGet$editableRelatedNotifications != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editableRelatedNotificationsColKey, rowIndex, realmGet$editableRelatedNotifications, false);
            }
            String realmGet$editableRelatedCommands = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$editableRelatedCommands();
            if (realmGet$editableRelatedCommands != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editableRelatedCommandsColKey, rowIndex, realmGet$editableRelatedCommands, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same dbId is reused and fully overwritten instead
     * of raising a duplicate-key error. Returns the object key.
     */
    public static long insertOrUpdate(Realm realm, DBAccessPointParameterValue object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointParameterValue.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointParameterValueColumnInfo columnInfo = (DBAccessPointParameterValueColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterValue.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$dbId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A row is created only when none matches; otherwise the existing row's key is kept.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$scAccessPointId = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$scAccessPointId();
        if (realmGet$scAccessPointId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scAccessPointIdColKey, rowIndex, realmGet$scAccessPointId, false);
        } else {
            // Nulls are written explicitly because a reused row may still hold old values. For
            // example, a stored value of 7 must become null when the incoming object's value is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.scAccessPointIdColKey, rowIndex, false);
        }
        // idx is overwritten unconditionally, like in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.idxColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$idx(), false);
        Number realmGet$value = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        Number realmGet$checksum = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$checksum();
        if (realmGet$checksum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.checksumColKey, rowIndex, realmGet$checksum.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checksumColKey, rowIndex, false);
        }
        Number realmGet$lastUpdateTimestamp = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$lastUpdateTimestamp();
        if (realmGet$lastUpdateTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampColKey, rowIndex, realmGet$lastUpdateTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateTimestampColKey, rowIndex, false);
        }
        Number realmGet$lastUpdateTimestampId = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$lastUpdateTimestampId();
        if (realmGet$lastUpdateTimestampId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampIdColKey, rowIndex, realmGet$lastUpdateTimestampId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateTimestampIdColKey, rowIndex, false);
        }
        String realmGet$scEditableValue = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$scEditableValue();
        if (realmGet$scEditableValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, realmGet$scEditableValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, false);
        }
        String realmGet$editableRelatedNotifications = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$editableRelatedNotifications();
        if (realmGet$editableRelatedNotifications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editableRelatedNotificationsColKey, rowIndex, realmGet$editableRelatedNotifications, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editableRelatedNotificationsColKey, rowIndex, false);
        }
        String realmGet$editableRelatedCommands = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$editableRelatedCommands();
        if (realmGet$editableRelatedCommands != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editableRelatedCommandsColKey, rowIndex, realmGet$editableRelatedCommands, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editableRelatedCommandsColKey, rowIndex, false);
        }
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the cache with its caller, skips objects already
     * seen, and for each new one creates or reuses the row and overwrites every column, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBAccessPointParameterValue.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointParameterValueColumnInfo columnInfo = (DBAccessPointParameterValueColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterValue.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBAccessPointParameterValue object = null;
        while (objects.hasNext()) {
            object = (DBAccessPointParameterValue) objects.next();
            // Each object is handled at most once per call, even if the iterator yields it more
            // than once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No duplicate check here: a matching key means the loop below overwrites that
                // existing row.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$scAccessPointId = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$scAccessPointId();
            if (realmGet$scAccessPointId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scAccessPointIdColKey, rowIndex, realmGet$scAccessPointId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scAccessPointIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idxColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$idx(), false);
            Number realmGet$value = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
            }
            Number realmGet$checksum = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$checksum();
            if (realmGet$checksum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.checksumColKey, rowIndex, realmGet$checksum.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checksumColKey, rowIndex, false);
            }
            Number realmGet$lastUpdateTimestamp = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$lastUpdateTimestamp();
            if (realmGet$lastUpdateTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampColKey, rowIndex, realmGet$lastUpdateTimestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateTimestampColKey, rowIndex, false);
            }
            Number realmGet$lastUpdateTimestampId = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$lastUpdateTimestampId();
            if (realmGet$lastUpdateTimestampId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateTimestampIdColKey, rowIndex, realmGet$lastUpdateTimestampId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateTimestampIdColKey, rowIndex, false);
            }
            String realmGet$scEditableValue = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$scEditableValue();
            if (realmGet$scEditableValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, realmGet$scEditableValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, false);
            }
            String realmGet$editableRelatedNotifications = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$editableRelatedNotifications();
            if (realmGet$editableRelatedNotifications != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editableRelatedNotificationsColKey, rowIndex, realmGet$editableRelatedNotifications, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editableRelatedNotificationsColKey, rowIndex, false);
            }
            String realmGet$editableRelatedCommands = ((com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) object).realmGet$editableRelatedCommands();
            if (realmGet$editableRelatedCommands != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editableRelatedCommandsColKey, rowIndex, realmGet$editableRelatedCommands, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editableRelatedCommandsColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. All ten fields are plain values, so the depth
     * limit only decides whether this object is copied at all. The cache keeps one unmanaged
     * instance per source object and records the smallest depth at which it was reached.
     */
    public static DBAccessPointParameterValue createDetachedCopy(DBAccessPointParameterValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the result is null. For example,
        // currentDepth 1 with maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBAccessPointParameterValue unmanagedObject;
        // First time this source is seen: a fresh unmanaged object is cached together with the
        // current depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new DBAccessPointParameterValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBAccessPointParameterValue)cachedObject.object;
            }
            // Reached at a smaller depth than before: the cached instance is reused and refilled,
            // and its minDepth is lowered. For example, first seen at depth 2 and now at depth 1,
            // minDepth becomes 1; a later visit at depth 3 just returns the cached object.
            unmanagedObject = (DBAccessPointParameterValue) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The target is unmanaged, so these setters assign Java fields. Setting dbId works here
        // because the primary-key restriction applies only on proxies.
        com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface realmSource = (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of realmSource.dbId
        unmanagedCopy.realmSet$dbId(realmSource.realmGet$dbId());

        // Deep copy of realmSource.scAccessPointId
        unmanagedCopy.realmSet$scAccessPointId(realmSource.realmGet$scAccessPointId());

        // Deep copy of realmSource.idx
        unmanagedCopy.realmSet$idx(realmSource.realmGet$idx());

        // Deep copy of realmSource.value
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        // Deep copy of realmSource.checksum
        unmanagedCopy.realmSet$checksum(realmSource.realmGet$checksum());

        // Deep copy of realmSource.lastUpdateTimestamp
        unmanagedCopy.realmSet$lastUpdateTimestamp(realmSource.realmGet$lastUpdateTimestamp());

        // Deep copy of realmSource.lastUpdateTimestampId
        unmanagedCopy.realmSet$lastUpdateTimestampId(realmSource.realmGet$lastUpdateTimestampId());

        // Deep copy of realmSource.scEditableValue
        unmanagedCopy.realmSet$scEditableValue(realmSource.realmGet$scEditableValue());

        // Deep copy of realmSource.editableRelatedNotifications
        unmanagedCopy.realmSet$editableRelatedNotifications(realmSource.realmGet$editableRelatedNotifications());

        // Deep copy of realmSource.editableRelatedCommands
        unmanagedCopy.realmSet$editableRelatedCommands(realmSource.realmGet$editableRelatedCommands());

        // Returns the cached instance, so every reference to the same source in one detach call
        // shares this object.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject, through the builder and without
     * creating a row. Called from copyOrUpdate after realmObject was bound to the row with the
     * matching dbId.
     */
    static DBAccessPointParameterValue update(Realm realm, DBAccessPointParameterValueColumnInfo columnInfo, DBAccessPointParameterValue realmObject, DBAccessPointParameterValue newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) realmObject;
        com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface) newObject;
        Table table = realm.getTable(DBAccessPointParameterValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addString(columnInfo.scAccessPointIdColKey, realmObjectSource.realmGet$scAccessPointId());
        builder.addInteger(columnInfo.idxColKey, realmObjectSource.realmGet$idx());
        builder.addInteger(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addInteger(columnInfo.checksumColKey, realmObjectSource.realmGet$checksum());
        builder.addInteger(columnInfo.lastUpdateTimestampColKey, realmObjectSource.realmGet$lastUpdateTimestamp());
        builder.addInteger(columnInfo.lastUpdateTimestampIdColKey, realmObjectSource.realmGet$lastUpdateTimestampId());
        builder.addString(columnInfo.scEditableValueColKey, realmObjectSource.realmGet$scEditableValue());
        builder.addString(columnInfo.editableRelatedNotificationsColKey, realmObjectSource.realmGet$editableRelatedNotifications());
        builder.addString(columnInfo.editableRelatedCommandsColKey, realmObjectSource.realmGet$editableRelatedCommands());

        // Writes the collected values into the existing object identified by the primary key added
        // first, replacing all ten columns, nulls included.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which now reflects the updated row.
        return realmObject;
    }

    /**
     * Reads every field through the proxy accessors, so the text shows the stored values at the
     * time of the call.
     */
    @Override
    public String toString() {
        // A deleted or closed object is reported by this fixed text instead of throwing from the
        // accessors.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as DBAccessPointParameterValue =
        // proxy[{dbId:a},{scAccessPointId:null},{idx:3},...] with the fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("DBAccessPointParameterValue = proxy[");
        stringBuilder.append("{dbId:");
        stringBuilder.append(realmGet$dbId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scAccessPointId:");
        stringBuilder.append(realmGet$scAccessPointId() != null ? realmGet$scAccessPointId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idx:");
        stringBuilder.append(realmGet$idx());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checksum:");
        stringBuilder.append(realmGet$checksum() != null ? realmGet$checksum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateTimestamp:");
        stringBuilder.append(realmGet$lastUpdateTimestamp() != null ? realmGet$lastUpdateTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateTimestampId:");
        stringBuilder.append(realmGet$lastUpdateTimestampId() != null ? realmGet$lastUpdateTimestampId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scEditableValue:");
        stringBuilder.append(realmGet$scEditableValue() != null ? realmGet$scEditableValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editableRelatedNotifications:");
        stringBuilder.append(realmGet$editableRelatedNotifications() != null ? realmGet$editableRelatedNotifications() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editableRelatedCommands:");
        stringBuilder.append(realmGet$editableRelatedCommands() != null ? realmGet$editableRelatedCommands() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the import and copy helpers access to the backing Realm and row of this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity instead of field values, so two proxies for the same row in the same
     * Realm file hash alike even when their field values are read at different times.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier fold. For example, with path hash p, table hash t and key 5, the
        // result is 31*(31*(31*17+p)+t)+5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves. Key 5 contributes 5, and key
        // 1<<32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * Realm file, frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain unmanaged model object never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy aDBAccessPointParameterValue = (com_dorrodor_database_model_DBAccessPointParameterValueRealmProxy)o;

        BaseRealm otherRealm = aDBAccessPointParameterValue.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen snapshots taken at different versions are also unequal, even for the same row.
        boolean versionsEqual = realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID());
        if (!versionsEqual) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBAccessPointParameterValue.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test is the object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aDBAccessPointParameterValue.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant; it must stay equal to the name used in the
     * schema lookup and in createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBAccessPointParameterValue";
    }

}
