/*
 * Binds a DBClient object to one row of the DBClient table in a Realm database, and moves client
 * records between that table, JSON and unmanaged objects. DBClientColumnInfo resolves each of the
 * eleven property names to a column key once per schema, and every getter and setter then reads or
 * writes the row through those keys via proxyState. The static methods create or update rows from
 * a JSONObject, from a streaming JsonReader, from another object (copyOrUpdate, copy, update), or
 * in bulk through the native insert and insertOrUpdate paths, all keyed on the string primary key
 * scId. A proxy is built only after the shared object context has been filled with a Realm, row
 * and column info, and that context is cleared right after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBClient;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dorrodor_database_model_DBClientRealmProxy extends DBClient
        implements
        RealmObjectProxy,
 com_dorrodor_database_model_DBClientRealmProxyInterface {
    private static final java.lang.String NO_ALIAS = "";

    /**
     * Holds the column keys of the eleven persisted DBClient properties, looked up by name in a
     * given schema so accessors can address columns by key instead of by name. Keys belong to the
     * schema they were resolved from, so a new instance is built per schema, while copies carry
     * the same key values.
     */
    static final class DBClientColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, filled by the schema constructor and duplicated by copy;
         * an accessor that reads a key left at 0 would address the wrong column.
         */
        long scIdColKey;
        long referentNameColKey;
        long referentLastNameColKey;
        long phoneNumberColKey;
        long emailColKey;
        long typeColKey;
        long SDIColKey;
        long rsaColKey;
        long companyNameColKey;
        long installerColKey;
        long isEditableColKey;

        /**
         * Resolves each key with addColumnDetails against the DBClient object schema. The super
         * call sizes the column map for 11 entries, matching the 11 properties declared in
         * createExpectedObjectSchemaInfo, so adding a property means changing the count, adding a
         * field, a line here, a schema line and a line in copy.
         */
        DBClientColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBClient");
            this.scIdColKey = this.addColumnDetails("scId", "scId", objectSchemaInfo);
            this.referentNameColKey = this.addColumnDetails("referentName", "referentName", objectSchemaInfo);
            this.referentLastNameColKey = this.addColumnDetails("referentLastName", "referentLastName", objectSchemaInfo);
            this.phoneNumberColKey = this.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.emailColKey = this.addColumnDetails("email", "email", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.SDIColKey = this.addColumnDetails("SDI", "SDI", objectSchemaInfo);
            this.rsaColKey = this.addColumnDetails("rsa", "rsa", objectSchemaInfo);
            this.companyNameColKey = this.addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.installerColKey = this.addColumnDetails("installer", "installer", objectSchemaInfo);
            this.isEditableColKey = this.addColumnDetails("isEditable", "isEditable", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class records the mutability, then copy(src, this) transfers
         * the eleven key fields declared in this class.
         */
        DBClientColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a new snapshot of this info with the requested mutability, built through the
         * copy constructor.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new DBClientColumnInfo(this, mutable);
        }

        /**
         * Field-by-field key copy. Both arguments must be DBClientColumnInfo instances or the
         * casts throw ClassCastException, and any key field left out here would stay 0 in every
         * copy.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DBClientColumnInfo src = (DBClientColumnInfo)rawSrc;
            DBClientColumnInfo dst = (DBClientColumnInfo)rawDst;
            dst.scIdColKey = src.scIdColKey;
            dst.referentNameColKey = src.referentNameColKey;
            dst.referentLastNameColKey = src.referentLastNameColKey;
            dst.phoneNumberColKey = src.phoneNumberColKey;
            dst.emailColKey = src.emailColKey;
            dst.typeColKey = src.typeColKey;
            dst.SDIColKey = src.SDIColKey;
            dst.rsaColKey = src.rsaColKey;
            dst.companyNameColKey = src.companyNameColKey;
            dst.installerColKey = src.installerColKey;
            dst.isEditableColKey = src.isEditableColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, describing
     * the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy is attached to; assigned only in
     * realm$injectObjectContext and read by every accessor.
     */
    private com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks the construction phase. It stays null until
     * realm$injectObjectContext runs, so any accessor used before that throws
     * NullPointerException.
     */
    private ProxyState<DBClient> proxyState;

    /**
     * Dereferences proxyState, so the object context must already be filled and injected before
     * this body runs, as newProxyInstance and the lookup paths arrange. Marking construction
     * finished switches every setter from the default-value path to direct row writes.
     */
    com_dorrodor_database_model_DBClientRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the caller-prepared context into this proxy: column keys, Realm, row, the
     * default-value flag and the excluded field list.
     */
    public void realm$injectObjectContext() {
        // Returns early once initialised, so a second call cannot rebind the proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }

        // Reads what the caller stored with objectContext.set just before constructing the proxy;
        // if the context was not set, the values taken here are whatever it currently holds.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm before reading, so a read on an invalid Realm fails instead of
     * touching the row; then returns the stored primary key string.
     */
    @Override
    public String realmGet$scId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.scIdColKey);
    }

    /**
     * The primary key is never written through this setter. While under construction both branches
     * return without touching the row, and after construction every call validates the Realm and
     * then throws RealmException. The key is set when the row is created, by createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$scId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'scId' cannot be changed after object was created.");
        }

    }

    /**
     * Validated read of the referentName column through its cached key; the same pattern serves
     * every String getter below.
     */
    @Override
    public String realmGet$referentName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.referentNameColKey);
    }

    /**
     * Two-phase write used by every nullable setter in this class. After construction the Realm is
     * validated and the value, or null, goes straight to the row. During construction the write
     * happens only when acceptDefaultValue is set and goes through the table; otherwise the value
     * is dropped and the row keeps what creation gave it.
     */
    @Override
    public void realmSet$referentName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.referentNameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.referentNameColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Writes through the table with the row's object key so the trailing true flag can
            // mark the value as a default rather than an ordinary write.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.referentNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.referentNameColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Same validated read as realmGet$referentName, on the referentLastName column.
     */
    @Override
    public String realmGet$referentLastName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.referentLastNameColKey);
    }

    /**
     * Follows the two-phase rule of realmSet$referentName; null is stored as null because the
     * column is declared nullable in the expected schema.
     */
    @Override
    public void realmSet$referentLastName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.referentLastNameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.referentLastNameColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.referentLastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.referentLastNameColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Validated read of phoneNumber; the value comes back exactly as stored, with no formatting
     * applied.
     */
    @Override
    public String realmGet$phoneNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.phoneNumberColKey);
    }

    /**
     * Example: setting "123" on a finished object writes it at once via setString; the same call
     * during construction with acceptDefaultValue false leaves the column untouched.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.phoneNumberColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.phoneNumberColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.phoneNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.phoneNumberColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Validated read of the email column.
     */
    @Override
    public String realmGet$email() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.emailColKey);
    }

    /**
     * Same two-phase write for email; the string is stored as given, with no format check in this
     * code.
     */
    @Override
    public void realmSet$email(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.emailColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.emailColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.emailColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Validated read of the type column.
     */
    @Override
    public String realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
    }

    /**
     * Stores type as a free string; the schema declares it STRING, so any value, empty included,
     * is accepted here.
     */
    @Override
    public void realmSet$type(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.typeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.typeColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.typeColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Validated read of the SDI column.
     */
    @Override
    public String realmGet$SDI() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.SDIColKey);
    }

    /**
     * Same two-phase write for the SDI column.
     */
    @Override
    public void realmSet$SDI(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.SDIColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.SDIColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.SDIColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.SDIColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Validated read of the rsa column.
     */
    @Override
    public String realmGet$rsa() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.rsaColKey);
    }

    /**
     * Same two-phase write for the rsa column.
     */
    @Override
    public void realmSet$rsa(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.rsaColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.rsaColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rsaColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.rsaColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Validated read of the companyName column.
     */
    @Override
    public String realmGet$companyName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.companyNameColKey);
    }

    /**
     * Same two-phase write for the companyName column.
     */
    @Override
    public void realmSet$companyName(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.companyNameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.companyNameColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.companyNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.companyNameColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Validated read of the installer column.
     */
    @Override
    public String realmGet$installer() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.installerColKey);
    }

    /**
     * Same two-phase write for the installer column.
     */
    @Override
    public void realmSet$installer(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.installerColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.installerColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.installerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.installerColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Checks isNull first because getBoolean yields a primitive; a null column therefore maps to a
     * null Boolean instead of false.
     */
    @Override
    public Boolean realmGet$isEditable() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.isEditableColKey) ? null : this.proxyState.getRow$realm().getBoolean(this.columnInfo.isEditableColKey);
    }

    /**
     * Boolean variant of the two-phase write: a non-null value is unboxed into setBoolean, while
     * null clears the column.
     */
    @Override
    public void realmSet$isEditable(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isEditableColKey);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isEditableColKey, value);
            }

        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isEditableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.isEditableColKey, row.getObjectKey(), value, true);
            }

        }
    }

    /**
     * Declares the eleven persisted properties in the same order as DBClientColumnInfo. The
     * numeric builder arguments are capacities of 11 persisted and 0 computed properties, matching
     * the eleven addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DBClient", false, 11, 0);
        // scId is the only property flagged as primary key, and its flag set also differs from the
        // other ten, whose three flags are all false.
        builder.addPersistedProperty("", "scId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "referentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "referentLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "SDI", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rsa", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "installer", RealmFieldType.STRING, false, false, false);
        // isEditable is the single BOOLEAN column; the other ten are STRING.
        builder.addPersistedProperty("", "isEditable", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against a given schema; callers needing keys for a particular
     * Realm must pass that Realm's schema.
     */
    public static com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used by the schema builder, the column-info lookup and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DBClient";
    }

    /**
     * Creates or updates one DBClient from a JSONObject and returns the managed proxy. With update
     * it first looks for a row holding the same scId; otherwise, or when none is found, it creates
     * a new object with that key. It then applies only the fields present in the JSON. Throws
     * IllegalArgumentException when no row was found and the JSON has no scId key at all.
     */
    public static DBClient createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        com_dorrodor_database_model_DBClientRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(DBClient.class);
            // Column keys are taken from this Realm's schema, so the primary-key lookup uses keys
            // valid for this file.
            long pkColumnKey = ((com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo)realm.getSchema().getColumnInfo(DBClient.class)).scIdColKey;
            long rowIndex = -1L;
            // A JSON null key skips the lookup, leaving rowIndex at -1, so a fresh object is
            // created further down.
            if (!json.isNull("scId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("scId"));
            }

            if (rowIndex != -1L) {
                // Binds the new proxy to the found row through the shared context; the finally
                // clears the context even if construction throws, so the row does not carry over
                // to the next proxy.
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBClient.class), false, Collections.emptyList());
                    realmObject = new com_dorrodor_database_model_DBClientRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Without an existing row, scId must be present as a key, but a JSON null is passed on as
        // a null primary key. Example: {"scId":"A1","email":null} with update false creates row A1
        // and then stores null in email.
        if (realmObject == null) {
            if (!json.has("scId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
            }

            if (json.isNull("scId")) {
                realmObject = (com_dorrodor_database_model_DBClientRealmProxy)realm.createObjectInternal(DBClient.class, null, true, excludeFields);
            } else {
                realmObject = (com_dorrodor_database_model_DBClientRealmProxy)realm.createObjectInternal(DBClient.class, json.getString("scId"), true, excludeFields);
            }
        }

        // Only keys present in the JSON are applied; absent keys leave an updated row's values as
        // they were. The proxy is fully constructed by now, so each setter writes directly to the
        // row.
        com_dorrodor_database_model_DBClientRealmProxyInterface objProxy = realmObject;
        if (json.has("referentName")) {
            if (json.isNull("referentName")) {
                objProxy.realmSet$referentName((String)null);
            } else {
                objProxy.realmSet$referentName((String)json.getString("referentName"));
            }
        }

        if (json.has("referentLastName")) {
            if (json.isNull("referentLastName")) {
                objProxy.realmSet$referentLastName((String)null);
            } else {
                objProxy.realmSet$referentLastName((String)json.getString("referentLastName"));
            }
        }

        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                objProxy.realmSet$phoneNumber((String)null);
            } else {
                objProxy.realmSet$phoneNumber((String)json.getString("phoneNumber"));
            }
        }

        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email((String)null);
            } else {
                objProxy.realmSet$email((String)json.getString("email"));
            }
        }

        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type((String)null);
            } else {
                objProxy.realmSet$type((String)json.getString("type"));
            }
        }

        if (json.has("SDI")) {
            if (json.isNull("SDI")) {
                objProxy.realmSet$SDI((String)null);
            } else {
                objProxy.realmSet$SDI((String)json.getString("SDI"));
            }
        }

        if (json.has("rsa")) {
            if (json.isNull("rsa")) {
                objProxy.realmSet$rsa((String)null);
            } else {
                objProxy.realmSet$rsa((String)json.getString("rsa"));
            }
        }

        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                objProxy.realmSet$companyName((String)null);
            } else {
                objProxy.realmSet$companyName((String)json.getString("companyName"));
            }
        }

        if (json.has("installer")) {
            if (json.isNull("installer")) {
                objProxy.realmSet$installer((String)null);
            } else {
                objProxy.realmSet$installer((String)json.getString("installer"));
            }
        }

        // A JSON null clears isEditable; any other value is read with getBoolean and boxed for the
        // nullable setter, and a value that is not a boolean makes getBoolean throw JSONException.
        if (json.has("isEditable")) {
            if (json.isNull("isEditable")) {
                objProxy.realmSet$isEditable((Boolean)null);
            } else {
                objProxy.realmSet$isEditable((Boolean)json.getBoolean("isEditable"));
            }
        }

        return realmObject;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged DBClient, then passes it to
     * copyToRealmOrUpdate, which updates a stored row with the same scId or creates a new one. obj
     * is a DBClient rather than this proxy, so the setters called here are the model class's own.
     */
    public static DBClient createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DBClient obj = new DBClient();
        com_dorrodor_database_model_DBClientRealmProxyInterface objProxy = (com_dorrodor_database_model_DBClientRealmProxyInterface)obj;
        // Records whether the scId key appeared at all; a key whose value is null still counts as
        // present.
        boolean hasScId = false;
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("scId")) {
                // peek lets a JSON null be consumed with skipValue and mapped to a null field,
                // since nextString on a NULL token throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scId((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scId((String)null);
                }

                hasScId = true;
            } else if (name.equals("referentName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$referentName((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$referentName((String)null);
                }
            } else if (name.equals("referentLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$referentLastName((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$referentLastName((String)null);
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phoneNumber((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phoneNumber((String)null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email((String)null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type((String)null);
                }
            } else if (name.equals("SDI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SDI((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SDI((String)null);
                }
            } else if (name.equals("rsa")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rsa((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rsa((String)null);
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$companyName((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$companyName((String)null);
                }
            } else if (name.equals("installer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$installer((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$installer((String)null);
                }
            } else if (name.equals("isEditable")) {
                // nextBoolean requires a JSON boolean token; a string such as "true" makes it
                // throw instead of converting.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEditable((Boolean)reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEditable((Boolean)null);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects or arrays
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }

        // endObject runs before the key check, so a missing scId is reported only after the whole
        // object has been consumed and the reader sits just past it.
        reader.endObject();
        if (hasScId) {
            return (DBClient)realm.copyToRealmOrUpdate(obj);
        } else {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
        }
    }

    /**
     * Constructs a proxy bound to row by filling the shared object context, running the
     * constructor, then clearing the context so the row does not carry over to the next proxy
     * built from it.
     */
    static com_dorrodor_database_model_DBClientRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBClient.class), false, Collections.emptyList());
        com_dorrodor_database_model_DBClientRealmProxy obj = new com_dorrodor_database_model_DBClientRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any DBClient into a managed object of this Realm and returns it. Objects already
     * managed here are returned as they are; otherwise, with update and an existing row for the
     * same scId, that row is overwritten by update(), and in every other case copy() makes a new
     * row.
     */
    public static DBClient copyOrUpdate(Realm realm, DBClientColumnInfo columnInfo, DBClient object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread's
                // Realm is refused even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same file and same thread: the object is already stored, so returning it avoids
                // creating a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts for one copy operation, so a
        // source reached twice yields one managed object.
        Object cachedObject = (RealmObjectProxy)cache.get(object);
        if (cachedObject != null) {
            return (DBClient)((DBClient)cachedObject);
        } else {
            com_dorrodor_database_model_DBClientRealmProxy realmObject = null;
            boolean canUpdate = update;
            // Example: update true and scId "C7" not stored, so canUpdate turns false and copy()
            // creates the row; "C7" stored, so a proxy is bound to that row, cached, and
            // overwritten by update().
            if (update) {
                Table table = realm.getTable(DBClient.class);
                long pkColumnKey = columnInfo.scIdColKey;
                String value = ((com_dorrodor_database_model_DBClientRealmProxyInterface)object).realmGet$scId();
                // findFirstString returns -1 when no row holds this scId.
                long rowIndex = table.findFirstString(pkColumnKey, value);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new com_dorrodor_database_model_DBClientRealmProxy();
                        // Caching before update() runs means later references to the same source
                        // resolve to this proxy.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all eleven values read from newObject, nulls included, wraps it in
     * a proxy and records it in the cache. A cache hit returns the earlier copy without writing
     * anything.
     */
    public static DBClient copy(Realm realm, DBClientColumnInfo columnInfo, DBClient newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = (RealmObjectProxy)cache.get(newObject);
        if (realmObject != null) {
            return (DBClient)((DBClient)realmObject);
        } else {
            com_dorrodor_database_model_DBClientRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBClientRealmProxyInterface)newObject;
            Table table = realm.getTable(DBClient.class);
            // OsObjectBuilder collects every value and creates the row in one step, so the primary
            // key is set together with the other columns rather than through the scId setter,
            // which refuses writes.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
            builder.addString(columnInfo.referentNameColKey, realmObjectSource.realmGet$referentName());
            builder.addString(columnInfo.referentLastNameColKey, realmObjectSource.realmGet$referentLastName());
            builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
            builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
            builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
            builder.addString(columnInfo.SDIColKey, realmObjectSource.realmGet$SDI());
            builder.addString(columnInfo.rsaColKey, realmObjectSource.realmGet$rsa());
            builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
            builder.addString(columnInfo.installerColKey, realmObjectSource.realmGet$installer());
            builder.addBoolean(columnInfo.isEditableColKey, realmObjectSource.realmGet$isEditable());
            UncheckedRow row = builder.createNewObject();
            // newProxyInstance binds a proxy to the fresh row; the cache entry makes later
            // references to newObject resolve to this copy.
            com_dorrodor_database_model_DBClientRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Inserts one object straight into the table without building a proxy and returns its object
     * key. Only non-null fields are written, and a scId already stored causes a duplicate-key
     * error instead of an update.
     */
    public static long insert(Realm realm, DBClient object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // An object already managed by this Realm is not inserted again; its existing object
            // key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(DBClient.class);
        // The raw native pointer lets the static nativeSet calls below write directly to the
        // table.
        long tableNativePtr = table.getNativePtr();
        com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo columnInfo = (com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo)realm.getSchema().getColumnInfo(DBClient.class);
        long pkColumnKey = columnInfo.scIdColKey;
        com_dorrodor_database_model_DBClientRealmProxyInterface objProxy = (com_dorrodor_database_model_DBClientRealmProxyInterface)object;
        String scId = objProxy.realmGet$scId();
        // A null scId skips the search, so rowIndex stays -1 and a row with a null primary key is
        // created.
        long rowIndex = -1L;
        if (scId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, scId);
        }

        if (rowIndex == -1L) {
            // createRowWithPrimaryKey sets the key when the row is created, which the scId setter
            // never does afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object)scId);
        } else {
            // Plain insert refuses an existing key: throwDuplicatePrimaryKeyException raises an
            // error instead of touching the stored row.
            Table.throwDuplicatePrimaryKeyException(scId);
        }

        // The cache records which object key each inserted object received.
        cache.put(object, rowIndex);
        // Null fields are skipped, leaving the column as row creation set it. The trailing false
        // is the default-value flag, so these are ordinary writes.
        String realmGet$referentName = objProxy.realmGet$referentName();
        if (realmGet$referentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referentNameColKey, rowIndex, realmGet$referentName, false);
        }

        String realmGet$referentLastName = objProxy.realmGet$referentLastName();
        if (realmGet$referentLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referentLastNameColKey, rowIndex, realmGet$referentLastName, false);
        }

        String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
        }

        String realmGet$email = objProxy.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        }

        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }

        String realmGet$SDI = objProxy.realmGet$SDI();
        if (realmGet$SDI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SDIColKey, rowIndex, realmGet$SDI, false);
        }

        String realmGet$rsa = objProxy.realmGet$rsa();
        if (realmGet$rsa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsaColKey, rowIndex, realmGet$rsa, false);
        }

        String realmGet$companyName = objProxy.realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        }

        String realmGet$installer = objProxy.realmGet$installer();
        if (realmGet$installer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.installerColKey, rowIndex, realmGet$installer, false);
        }

        Boolean realmGet$isEditable = objProxy.realmGet$isEditable();
        if (realmGet$isEditable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColKey, rowIndex, realmGet$isEditable, false);
        }

        // Returns the object key, despite the variable being named rowIndex.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are resolved once,
     * then each object is handled as the single-object insert handles it.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBClient.class);
        long tableNativePtr = table.getNativePtr();
        com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo columnInfo = (com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo)realm.getSchema().getColumnInfo(DBClient.class);
        long pkColumnKey = columnInfo.scIdColKey;

        while(objects.hasNext()) {
            DBClient object = (DBClient)objects.next();
            // Objects already in the cache are skipped, so an element repeated in the iterator is
            // inserted only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this Realm are only recorded with their existing key;
                        // no row is written.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                com_dorrodor_database_model_DBClientRealmProxyInterface objProxy = (com_dorrodor_database_model_DBClientRealmProxyInterface)object;
                String scId = objProxy.realmGet$scId();
                long rowIndex = -1L;
                if (scId != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, scId);
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object)scId);
                } else {
                    // A duplicate key in the table, including one inserted earlier in this same
                    // loop by a different object, throws and stops the remaining objects.
                    Table.throwDuplicatePrimaryKeyException(scId);
                }

                cache.put(object, rowIndex);
                String realmGet$referentName = objProxy.realmGet$referentName();
                if (realmGet$referentName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referentNameColKey, rowIndex, realmGet$referentName, false);
                }

                String realmGet$referentLastName = objProxy.realmGet$referentLastName();
                if (realmGet$referentLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referentLastNameColKey, rowIndex, realmGet$referentLastName, false);
                }

                String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
                }

                String realmGet$email = objProxy.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                }

                String realmGet$type = objProxy.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }

                String realmGet$SDI = objProxy.realmGet$SDI();
                if (realmGet$SDI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SDIColKey, rowIndex, realmGet$SDI, false);
                }

                String realmGet$rsa = objProxy.realmGet$rsa();
                if (realmGet$rsa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsaColKey, rowIndex, realmGet$rsa, false);
                }

                String realmGet$companyName = objProxy.realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                }

                String realmGet$installer = objProxy.realmGet$installer();
                if (realmGet$installer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.installerColKey, rowIndex, realmGet$installer, false);
                }

                Boolean realmGet$isEditable = objProxy.realmGet$isEditable();
                if (realmGet$isEditable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColKey, rowIndex, realmGet$isEditable, false);
                }
            }
        }

    }

    /**
     * Like insert, but a row that already holds this scId is reused instead of rejected, and every
     * column is written, so the row ends up mirroring the object exactly.
     */
    public static long insertOrUpdate(Realm realm, DBClient object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(DBClient.class);
        long tableNativePtr = table.getNativePtr();
        com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo columnInfo = (com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo)realm.getSchema().getColumnInfo(DBClient.class);
        long pkColumnKey = columnInfo.scIdColKey;
        com_dorrodor_database_model_DBClientRealmProxyInterface objProxy = (com_dorrodor_database_model_DBClientRealmProxyInterface)object;
        String scId = objProxy.realmGet$scId();
        long rowIndex = -1L;
        if (scId != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, scId);
        }

        // No duplicate check here: a found row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object)scId);
        }

        cache.put(object, rowIndex);
        // Nulls are written explicitly with nativeSetNull, so a null field clears any stored
        // value. Example: a stored email "a@b" and an object whose email is null leave the row
        // with email null.
        String realmGet$referentName = objProxy.realmGet$referentName();
        if (realmGet$referentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referentNameColKey, rowIndex, realmGet$referentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referentNameColKey, rowIndex, false);
        }

        String realmGet$referentLastName = objProxy.realmGet$referentLastName();
        if (realmGet$referentLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referentLastNameColKey, rowIndex, realmGet$referentLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referentLastNameColKey, rowIndex, false);
        }

        String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, false);
        }

        String realmGet$email = objProxy.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }

        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }

        String realmGet$SDI = objProxy.realmGet$SDI();
        if (realmGet$SDI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SDIColKey, rowIndex, realmGet$SDI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SDIColKey, rowIndex, false);
        }

        String realmGet$rsa = objProxy.realmGet$rsa();
        if (realmGet$rsa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rsaColKey, rowIndex, realmGet$rsa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rsaColKey, rowIndex, false);
        }

        String realmGet$companyName = objProxy.realmGet$companyName();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
        }

        String realmGet$installer = objProxy.realmGet$installer();
        if (realmGet$installer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.installerColKey, rowIndex, realmGet$installer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.installerColKey, rowIndex, false);
        }

        Boolean realmGet$isEditable = objProxy.realmGet$isEditable();
        if (realmGet$isEditable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColKey, rowIndex, realmGet$isEditable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEditableColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Two different objects with the same scId in one batch both land
     * on the same row, the later one's values winning, since nothing here throws on an existing
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBClient.class);
        long tableNativePtr = table.getNativePtr();
        com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo columnInfo = (com_dorrodor_database_model_DBClientRealmProxy.DBClientColumnInfo)realm.getSchema().getColumnInfo(DBClient.class);
        long pkColumnKey = columnInfo.scIdColKey;

        while(objects.hasNext()) {
            DBClient object = (DBClient)objects.next();
            // The cache check stops an object that appears twice in the iterator from being
            // written twice.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                com_dorrodor_database_model_DBClientRealmProxyInterface objProxy = (com_dorrodor_database_model_DBClientRealmProxyInterface)object;
                String scId = objProxy.realmGet$scId();
                long rowIndex = -1L;
                if (scId != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, scId);
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object)scId);
                }

                cache.put(object, rowIndex);
                String realmGet$referentName = objProxy.realmGet$referentName();
                if (realmGet$referentName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referentNameColKey, rowIndex, realmGet$referentName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referentNameColKey, rowIndex, false);
                }

                String realmGet$referentLastName = objProxy.realmGet$referentLastName();
                if (realmGet$referentLastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referentLastNameColKey, rowIndex, realmGet$referentLastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referentLastNameColKey, rowIndex, false);
                }

                String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, false);
                }

                String realmGet$email = objProxy.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
                }

                String realmGet$type = objProxy.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }

                String realmGet$SDI = objProxy.realmGet$SDI();
                if (realmGet$SDI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SDIColKey, rowIndex, realmGet$SDI, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SDIColKey, rowIndex, false);
                }

                String realmGet$rsa = objProxy.realmGet$rsa();
                if (realmGet$rsa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rsaColKey, rowIndex, realmGet$rsa, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rsaColKey, rowIndex, false);
                }

                String realmGet$companyName = objProxy.realmGet$companyName();
                if (realmGet$companyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyNameColKey, rowIndex, realmGet$companyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyNameColKey, rowIndex, false);
                }

                String realmGet$installer = objProxy.realmGet$installer();
                if (realmGet$installer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.installerColKey, rowIndex, realmGet$installer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.installerColKey, rowIndex, false);
                }

                Boolean realmGet$isEditable = objProxy.realmGet$isEditable();
                if (realmGet$isEditable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableColKey, rowIndex, realmGet$isEditable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isEditableColKey, rowIndex, false);
                }
            }
        }

    }

    /**
     * Builds an unmanaged copy of a managed object, or null past maxDepth. The cache, shared
     * across one detach call, records the shallowest depth each source was copied at.
     */
    public static DBClient createDetachedCopy(DBClient realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or one reached deeper than maxDepth, yields null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            DBClient unmanagedObject;
            // First visit creates an empty unmanaged DBClient and records the depth it was reached
            // at.
            if (cachedObject == null) {
                unmanagedObject = new DBClient();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // Already copied at the same or a shallower depth, so it is reused as is. Reached
                // shallower than before, it is reused but copied again with minDepth lowered.
                // Example: first seen at depth 2, now at depth 1, so fields are recopied and
                // minDepth becomes 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (DBClient)cachedObject.object;
                }

                unmanagedObject = (DBClient)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            com_dorrodor_database_model_DBClientRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBClientRealmProxyInterface)unmanagedObject;
            com_dorrodor_database_model_DBClientRealmProxyInterface realmSource = (com_dorrodor_database_model_DBClientRealmProxyInterface)realmObject;
            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // Every field is copied by value through the unmanaged object's setters; scId is
            // included, so the detached copy keeps its primary key.
            unmanagedCopy.realmSet$scId(realmSource.realmGet$scId());
            unmanagedCopy.realmSet$referentName(realmSource.realmGet$referentName());
            unmanagedCopy.realmSet$referentLastName(realmSource.realmGet$referentLastName());
            unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
            unmanagedCopy.realmSet$email(realmSource.realmGet$email());
            unmanagedCopy.realmSet$type(realmSource.realmGet$type());
            unmanagedCopy.realmSet$SDI(realmSource.realmGet$SDI());
            unmanagedCopy.realmSet$rsa(realmSource.realmGet$rsa());
            unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
            unmanagedCopy.realmSet$installer(realmSource.realmGet$installer());
            unmanagedCopy.realmSet$isEditable(realmSource.realmGet$isEditable());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites every column of the existing managed object with newObject's values, nulls
     * included, and returns the same realmObject handle.
     */
    static DBClient update(Realm realm, DBClientColumnInfo columnInfo, DBClient realmObject, DBClient newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBClientRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBClientRealmProxyInterface)realmObject;
        com_dorrodor_database_model_DBClientRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBClientRealmProxyInterface)newObject;
        Table table = realm.getTable(DBClient.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
        builder.addString(columnInfo.referentNameColKey, realmObjectSource.realmGet$referentName());
        builder.addString(columnInfo.referentLastNameColKey, realmObjectSource.realmGet$referentLastName());
        builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.SDIColKey, realmObjectSource.realmGet$SDI());
        builder.addString(columnInfo.rsaColKey, realmObjectSource.realmGet$rsa());
        builder.addString(columnInfo.companyNameColKey, realmObjectSource.realmGet$companyName());
        builder.addString(columnInfo.installerColKey, realmObjectSource.realmGet$installer());
        builder.addBoolean(columnInfo.isEditableColKey, realmObjectSource.realmGet$isEditable());
        // Applies the collected values to the stored object instead of creating a new row, as
        // createNewObject does in copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a one-line dump such as DBClient =
     * proxy[{scId:A1},{referentName:null},...,{isEditable:true}]. An invalid object gives "Invalid
     * object" without touching the row, and each valid field is read twice, once for the null test
     * and once to append.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("DBClient = proxy[");
            stringBuilder.append("{scId:");
            // scId is appended without a null test; StringBuilder.append writes "null" for a null
            // String anyway.
            stringBuilder.append(this.realmGet$scId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{referentName:");
            stringBuilder.append(this.realmGet$referentName() != null ? this.realmGet$referentName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{referentLastName:");
            stringBuilder.append(this.realmGet$referentLastName() != null ? this.realmGet$referentLastName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{phoneNumber:");
            stringBuilder.append(this.realmGet$phoneNumber() != null ? this.realmGet$phoneNumber() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{email:");
            stringBuilder.append(this.realmGet$email() != null ? this.realmGet$email() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(this.realmGet$type() != null ? this.realmGet$type() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{SDI:");
            stringBuilder.append(this.realmGet$SDI() != null ? this.realmGet$SDI() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rsa:");
            stringBuilder.append(this.realmGet$rsa() != null ? this.realmGet$rsa() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{companyName:");
            stringBuilder.append(this.realmGet$companyName() != null ? this.realmGet$companyName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{installer:");
            stringBuilder.append(this.realmGet$installer() != null ? this.realmGet$installer() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isEditable:");
            stringBuilder.append(this.realmGet$isEditable() != null ? this.realmGet$isEditable() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Gives framework code access to this proxy's Realm and row.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 31-multiplier pattern, so proxies
     * equal under equals get equal hashes. Field values are not used, so editing a field leaves
     * the hash unchanged. Example: from 17 the path gives 31*17 + h = 527 + h, and the key term
     * folds the 64-bit key by XOR of its halves, so key 5 adds 5.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm file, with the same frozen state and the same Realm version; field values are
     * never compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            com_dorrodor_database_model_DBClientRealmProxy aDBClient = (com_dorrodor_database_model_DBClientRealmProxy)o;
            BaseRealm thisRealm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aDBClient.proxyState.getRealm$realm();
            String thisRealmPath = thisRealm.getPath();
            String otherRealmPath = otherRealm.getPath();
            if (thisRealmPath == null) {
                if (otherRealmPath != null) {
                    return false;
                }
            } else if (!thisRealmPath.equals(otherRealmPath)) {
                return false;
            }

            // A frozen and a live proxy of the same row compare unequal.
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }

            // Proxies read at different Realm versions compare unequal even for the same row.
            if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }

            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aDBClient.proxyState.getRow$realm().getTable().getName();
            if (tableName == null) {
                if (otherTableName != null) {
                    return false;
                }
            } else if (!tableName.equals(otherTableName)) {
                return false;
            }

            if (this.proxyState.getRow$realm().getObjectKey() != aDBClient.proxyState.getRow$realm().getObjectKey()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Exposes the internal class name, which must stay equal to getSimpleClassName and to the
     * schema name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBClient";
    }
}
