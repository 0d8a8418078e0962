/*
 * Backs the DBWhitelistUuidmAndPublicKey model with a Realm table row: each realmGet$/realmSet$
 * accessor reads or writes one column of the Row held in ProxyState, using column keys stored in
 * the nested ColumnInfo. The static methods move data into that table by several routes: JSON
 * objects and streams, copyOrUpdate/copy/update for object graphs, and the insert/insertOrUpdate
 * family that calls native table functions directly, each finding rows by the dbId primary key.
 * All routes reach the single scService link to DBProductItem through that model's proxy, and the
 * copy and insert routes record processed objects in a caller-supplied cache so shared or circular
 * references resolve to one row. A proxy is only usable after BaseRealm.objectContext has been
 * filled for the current thread, so each site that constructs one sets that context just before
 * construction and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBProductItem;
import com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of DBWhitelistUuidmAndPublicKey: it inherits the model's shape but replaces
 * every accessor, so reads and writes go to the database row rather than to Java fields. Instances
 * are never built directly by callers; they come from newProxyInstance,
 * createOrUpdateUsingJsonObject or copyOrUpdate, all of which prepare the thread-local object
 * context first.
 */
public class com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy extends DBWhitelistUuidmAndPublicKey
        implements RealmObjectProxy, com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface {

    /**
     * Built once when the class is loaded, by createExpectedObjectSchemaInfo, and handed out
     * unchanged by getExpectedObjectSchemaInfo, so the schema this proxy declares is fixed for the
     * life of the process.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table; copied from the thread-local context in
     * realm$injectObjectContext and read by every accessor, so an accessor called before injection
     * would fail on a null reference.
     */
    private DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the default-value flag and the excluded field names for this
     * proxy. The constructor body dereferences it, so realm$injectObjectContext must already have
     * filled it by the time that body runs.
     */
    private ProxyState<DBWhitelistUuidmAndPublicKey> proxyState;

    @SuppressWarnings("unused")
    static final class DBWhitelistUuidmAndPublicKeyColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in schema order; the accessors, the insert methods and
         * the builders all index columns through these fields, so a property added to the model
         * needs a field here, a line in each constructor and a line in copy.
         */
        long dbIdColKey;
        long scIdColKey;
        long mobileIdColKey;
        long mobileNameColKey;
        long uuidmColKey;
        long browserIdColKey;
        long browserNameColKey;
        long systemTypeColKey;
        long isAuthorizedColKey;
        long scServiceColKey;
        long scServicesIdColKey;
        long scServiceStatusColKey;
        long scServiceSubstatusColKey;
        long mobileDateColKey;

        /**
         * The capacity passed to super matches the fourteen properties registered below. Each
         * addColumnDetails call finds the property in the object schema named
         * "DBWhitelistUuidmAndPublicKey" and returns its column key; the Java name and the
         * internal name are the same for every property here.
         */
        DBWhitelistUuidmAndPublicKeyColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBWhitelistUuidmAndPublicKey");
            this.dbIdColKey = addColumnDetails("dbId", "dbId", objectSchemaInfo);
            this.scIdColKey = addColumnDetails("scId", "scId", objectSchemaInfo);
            this.mobileIdColKey = addColumnDetails("mobileId", "mobileId", objectSchemaInfo);
            this.mobileNameColKey = addColumnDetails("mobileName", "mobileName", objectSchemaInfo);
            this.uuidmColKey = addColumnDetails("uuidm", "uuidm", objectSchemaInfo);
            this.browserIdColKey = addColumnDetails("browserId", "browserId", objectSchemaInfo);
            this.browserNameColKey = addColumnDetails("browserName", "browserName", objectSchemaInfo);
            this.systemTypeColKey = addColumnDetails("systemType", "systemType", objectSchemaInfo);
            this.isAuthorizedColKey = addColumnDetails("isAuthorized", "isAuthorized", objectSchemaInfo);
            this.scServiceColKey = addColumnDetails("scService", "scService", objectSchemaInfo);
            this.scServicesIdColKey = addColumnDetails("scServicesId", "scServicesId", objectSchemaInfo);
            this.scServiceStatusColKey = addColumnDetails("scServiceStatus", "scServiceStatus", objectSchemaInfo);
            this.scServiceSubstatusColKey = addColumnDetails("scServiceSubstatus", "scServiceSubstatus", objectSchemaInfo);
            this.mobileDateColKey = addColumnDetails("mobileDate", "mobileDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass records the mutability flag and
         * the overridden copy(src, dst) then transfers every column key.
         */
        DBWhitelistUuidmAndPublicKeyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBWhitelistUuidmAndPublicKeyColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBWhitelistUuidmAndPublicKeyColumnInfo src = (DBWhitelistUuidmAndPublicKeyColumnInfo) rawSrc;
            final DBWhitelistUuidmAndPublicKeyColumnInfo dst = (DBWhitelistUuidmAndPublicKeyColumnInfo) rawDst;
            dst.dbIdColKey = src.dbIdColKey;
            dst.scIdColKey = src.scIdColKey;
            dst.mobileIdColKey = src.mobileIdColKey;
            dst.mobileNameColKey = src.mobileNameColKey;
            dst.uuidmColKey = src.uuidmColKey;
            dst.browserIdColKey = src.browserIdColKey;
            dst.browserNameColKey = src.browserNameColKey;
            dst.systemTypeColKey = src.systemTypeColKey;
            dst.isAuthorizedColKey = src.isAuthorizedColKey;
            dst.scServiceColKey = src.scServiceColKey;
            dst.scServicesIdColKey = src.scServicesIdColKey;
            dst.scServiceStatusColKey = src.scServiceStatusColKey;
            dst.scServiceSubstatusColKey = src.scServiceSubstatusColKey;
            dst.mobileDateColKey = src.mobileDateColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Only marks construction as finished; the row and column keys must already be present in
     * proxyState. Until this call isUnderConstruction() is true, which is what lets the setters
     * below treat writes made during construction as default-value writes.
     */
    com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBWhitelistUuidmAndPublicKeyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBWhitelistUuidmAndPublicKey>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$dbId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dbIdColKey);
    }

    /**
     * Writes made while the object is under construction are dropped, because the primary key was
     * already fixed when the row was created. Any later call checks validity first and then always
     * throws, so dbId cannot be changed on a managed object; to give an object a new key a new row
     * must be created.
     */
    public void realmSet$dbId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dbId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$scId() {
        // scId is declared required in the schema, so a managed row always carries a non-null
        // string here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scIdColKey);
    }

    /**
     * Two phases: while under construction the write only happens when the context accepts default
     * values, and it goes through the Table with the trailing true flag marking it as a default
     * write; afterwards it is a normal Row write. Null is rejected in both phases because scId is
     * a required column, so for example a JSON import with "scId": null fails with
     * IllegalArgumentException.
     */
    public void realmSet$scId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scId' to null.");
            }
            row.getTable().setString(columnInfo.scIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'scId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.scIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mobileId() {
        // Optional string column; a null stored value comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileIdColKey);
    }

    /**
     * Same two-phase pattern as scId, but the column is optional, so null is stored as an explicit
     * null (setNull) instead of being rejected. During construction with default values disabled
     * the call does nothing, leaving the column as the row was created.
     */
    public void realmSet$mobileId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mobileName() {
        // Reads the optional mobileName column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileNameColKey);
    }

    /**
     * Follows the mobileId setter exactly: construction-time writes are default writes gated by
     * the accept flag, later writes require a valid Realm, and null clears the column.
     */
    public void realmSet$mobileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$uuidm() {
        // Reads the optional uuidm column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidmColKey);
    }

    /**
     * Same rules as mobileId: null is accepted and stored as null, and writes during construction
     * only happen when defaults are accepted.
     */
    public void realmSet$uuidm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uuidmColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidmColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$browserId() {
        // Reads the optional browserId column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.browserIdColKey);
    }

    /**
     * Same two-phase, null-accepting write as mobileId.
     */
    public void realmSet$browserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.browserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.browserIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.browserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.browserIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$browserName() {
        // Reads the optional browserName column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.browserNameColKey);
    }

    /**
     * Same two-phase, null-accepting write as mobileId.
     */
    public void realmSet$browserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.browserNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.browserNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.browserNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.browserNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$systemType() {
        // Reads the optional systemType column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemTypeColKey);
    }

    /**
     * Same two-phase, null-accepting write as mobileId.
     */
    public void realmSet$systemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.systemTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.systemTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.systemTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.systemTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isAuthorized() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAuthorizedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAuthorizedColKey);
    }

    /**
     * Boolean variant of the optional-column setter; a null argument becomes a null column, and a
     * non-null value is unboxed for setBoolean.
     */
    public void realmSet$isAuthorized(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAuthorizedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isAuthorizedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAuthorizedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isAuthorizedColKey, value);
    }

    /**
     * Returns null when the link is empty; otherwise it builds a managed DBProductItem for the
     * linked object key. The false flag and empty exclusion list mean that constructing this proxy
     * writes no default values into the linked row.
     */
    public DBProductItem realmGet$scService() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scServiceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DBProductItem.class, proxyState.getRow$realm().getLink(columnInfo.scServiceColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is fetched and cast before the construction check because the construction path
     * may need it to copy an unmanaged DBProductItem into the database.
     */
    public void realmSet$scService(DBProductItem value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When a JSON import will set scService itself, the field is listed as excluded, so
            // the default value produced during construction is not written and no extra
            // DBProductItem row is created for it.
            if (proxyState.getExcludeFields$realm().contains("scService")) {
                return;
            }
            // A link can only point to a row, so an unmanaged value is first stored with
            // copyToRealmOrUpdate and the returned managed object replaces it; managed values are
            // linked as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scServiceColKey);
                return;
            }
            // checkValidObject runs before the cast to RealmObjectProxy so that a value not
            // belonging to this Realm fails there rather than when its object key is read for the
            // link.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.scServiceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction only managed values are accepted: unlike the construction path there
        // is no automatic copy, so an unmanaged DBProductItem fails the checkValidObject call, and
        // null simply removes the link without deleting the DBProductItem row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scServiceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.scServiceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public String realmGet$scServicesId() {
        // Reads the optional scServicesId column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scServicesIdColKey);
    }

    /**
     * Same two-phase, null-accepting write as mobileId.
     */
    public void realmSet$scServicesId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scServicesIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scServicesIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scServicesIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scServicesIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$scServiceStatus() {
        // Reads the optional scServiceStatus column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scServiceStatusColKey);
    }

    /**
     * Same two-phase, null-accepting write as mobileId.
     */
    public void realmSet$scServiceStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scServiceStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scServiceStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scServiceStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scServiceStatusColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$scServiceSubstatus() {
        // Reads the optional scServiceSubstatus column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scServiceSubstatusColKey);
    }

    /**
     * Same two-phase, null-accepting write as mobileId.
     */
    public void realmSet$scServiceSubstatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scServiceSubstatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scServiceSubstatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scServiceSubstatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scServiceSubstatusColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mobileDate() {
        // Reads the optional mobileDate column, stored as a string rather than a date type.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileDateColKey);
    }

    /**
     * Same two-phase, null-accepting write as mobileId.
     */
    public void realmSet$mobileDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileDateColKey, value);
    }

    /**
     * Declares the fourteen persisted properties and no computed ones. The three booleans of
     * addPersistedProperty are primary key, indexed and required: dbId is the required primary
     * key, scId is required, and every other scalar is optional. scService is added as an object
     * link whose target class is DBProductItem, so that class must exist in the same schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DBWhitelistUuidmAndPublicKey", false, 14, 0);
        builder.addPersistedProperty(NO_ALIAS, "dbId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "scId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mobileId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mobileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "uuidm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "browserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "browserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "systemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isAuthorized", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "scService", RealmFieldType.OBJECT, "DBProductItem");
        builder.addPersistedProperty(NO_ALIAS, "scServicesId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "scServiceStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "scServiceSubstatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mobileDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class loaded; no new builder is created
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column keys for a given schema; each schema version gets its own ColumnInfo
     * since keys are resolved by name against it.
     */
    public static DBWhitelistUuidmAndPublicKeyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBWhitelistUuidmAndPublicKeyColumnInfo(schemaInfo);
    }

    /**
     * Same value as ClassNameHelper.INTERNAL_CLASS_NAME and the name used for the schema lookup in
     * the ColumnInfo constructor.
     */
    public static String getSimpleClassName() {
        return "DBWhitelistUuidmAndPublicKey";
    }

    /**
     * Creates or updates one object from a JSONObject. With update true an existing row with the
     * same dbId is reused; otherwise, or when none is found, a new row is created with dbId as its
     * key. Only keys present in the JSON are then assigned, so absent keys keep their current
     * values on an update and their defaults on a new object. Example: {"dbId":"a","uuidm":"x"}
     * with an existing row "a" changes only uuidm.
     */
    @SuppressWarnings("cast")
    public static DBWhitelistUuidmAndPublicKey createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for one entry because scService is the only field that can be excluded from
        // default-value writes.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DBWhitelistUuidmAndPublicKey.class);
            DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo = (DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            // -1 stands for "no matching row"; a JSON null or missing dbId leaves it at -1, so the
            // update branch falls through to creation.
            long rowIndex = -1L;
            if (!json.isNull("dbId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("dbId"));
            }
            if (rowIndex != -1L) {
                // The context is filled so the proxy constructor binds to the found row; default
                // values are disabled to keep the existing row's values, and the finally block
                // clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached for a plain create or when update found no row. scService is excluded from
        // default-value writes whenever the JSON mentions it, because the value from the JSON is
        // assigned below and a default would create a stray DBProductItem row.
        if (obj == null) {
            if (json.has("scService")) {
                excludeFields.add("scService");
            }
            // dbId must be present as a key, though it may be JSON null, in which case the row is
            // created with a null primary key; a missing key throws before any row is created.
            if (json.has("dbId")) {
                if (json.isNull("dbId")) {
                    obj = (io.realm.com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy) realm.createObjectInternal(DBWhitelistUuidmAndPublicKey.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy) realm.createObjectInternal(DBWhitelistUuidmAndPublicKey.class, json.getString("dbId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
            }
        }

        // From here on both the found-row case and the new-row case are handled the same way,
        // through the interface's setters.
        final com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface objProxy = (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) obj;
        // Each field follows the same three-way rule: absent key leaves the field alone, JSON null
        // calls the setter with null, and any other value is read with getString. For scId the
        // null case makes realmSet$scId throw, because the column is required.
        if (json.has("scId")) {
            if (json.isNull("scId")) {
                objProxy.realmSet$scId(null);
            } else {
                objProxy.realmSet$scId((String) json.getString("scId"));
            }
        }
        if (json.has("mobileId")) {
            if (json.isNull("mobileId")) {
                objProxy.realmSet$mobileId(null);
            } else {
                objProxy.realmSet$mobileId((String) json.getString("mobileId"));
            }
        }
        if (json.has("mobileName")) {
            if (json.isNull("mobileName")) {
                objProxy.realmSet$mobileName(null);
            } else {
                objProxy.realmSet$mobileName((String) json.getString("mobileName"));
            }
        }
        if (json.has("uuidm")) {
            if (json.isNull("uuidm")) {
                objProxy.realmSet$uuidm(null);
            } else {
                objProxy.realmSet$uuidm((String) json.getString("uuidm"));
            }
        }
        if (json.has("browserId")) {
            if (json.isNull("browserId")) {
                objProxy.realmSet$browserId(null);
            } else {
                objProxy.realmSet$browserId((String) json.getString("browserId"));
            }
        }
        if (json.has("browserName")) {
            if (json.isNull("browserName")) {
                objProxy.realmSet$browserName(null);
            } else {
                objProxy.realmSet$browserName((String) json.getString("browserName"));
            }
        }
        if (json.has("systemType")) {
            if (json.isNull("systemType")) {
                objProxy.realmSet$systemType(null);
            } else {
                objProxy.realmSet$systemType((String) json.getString("systemType"));
            }
        }
        // getBoolean accepts a JSON boolean and the strings "true" or "false" (ignoring case), and
        // throws JSONException for anything else.
        if (json.has("isAuthorized")) {
            if (json.isNull("isAuthorized")) {
                objProxy.realmSet$isAuthorized(null);
            } else {
                objProxy.realmSet$isAuthorized((boolean) json.getBoolean("isAuthorized"));
            }
        }
        // A nested JSON object is imported through DBProductItem's own proxy with the same update
        // flag, and the managed result is then linked; JSON null only removes the link.
        if (json.has("scService")) {
            if (json.isNull("scService")) {
                objProxy.realmSet$scService(null);
            } else {
                DBProductItem scServiceObj = com_dorrodor_database_model_DBProductItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("scService"), update);
                objProxy.realmSet$scService(scServiceObj);
            }
        }
        if (json.has("scServicesId")) {
            if (json.isNull("scServicesId")) {
                objProxy.realmSet$scServicesId(null);
            } else {
                objProxy.realmSet$scServicesId((String) json.getString("scServicesId"));
            }
        }
        if (json.has("scServiceStatus")) {
            if (json.isNull("scServiceStatus")) {
                objProxy.realmSet$scServiceStatus(null);
            } else {
                objProxy.realmSet$scServiceStatus((String) json.getString("scServiceStatus"));
            }
        }
        if (json.has("scServiceSubstatus")) {
            if (json.isNull("scServiceSubstatus")) {
                objProxy.realmSet$scServiceSubstatus(null);
            } else {
                objProxy.realmSet$scServiceSubstatus((String) json.getString("scServiceSubstatus"));
            }
        }
        if (json.has("mobileDate")) {
            if (json.isNull("mobileDate")) {
                objProxy.realmSet$mobileDate(null);
            } else {
                objProxy.realmSet$mobileDate((String) json.getString("mobileDate"));
            }
        }
        // Returns the managed proxy, whether it points at an existing row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged DBWhitelistUuidmAndPublicKey and only
     * then stores it. Because the final step is copyToRealmOrUpdate, a stream whose dbId matches
     * an existing row overwrites that row rather than failing, unlike the JSONObject path with
     * update false.
     */
    @SuppressWarnings("cast")
    public static DBWhitelistUuidmAndPublicKey createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final DBWhitelistUuidmAndPublicKey obj = new DBWhitelistUuidmAndPublicKey();
        final com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface objProxy = (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; the loop consumes name/value
        // pairs until the matching end.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch peeks first: a JSON null token must still be consumed with skipValue,
            // otherwise the next nextName call would find a value instead of a name.
            if (name.equals("dbId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dbId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dbId(null);
                }
                // Set even when the value is JSON null, so {"dbId": null} passes the primary key
                // check and later produces a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("scId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scId(null);
                }
            } else if (name.equals("mobileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobileId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobileId(null);
                }
            } else if (name.equals("mobileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobileName(null);
                }
            } else if (name.equals("uuidm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuidm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuidm(null);
                }
            } else if (name.equals("browserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$browserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$browserId(null);
                }
            } else if (name.equals("browserName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$browserName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$browserName(null);
                }
            } else if (name.equals("systemType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$systemType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$systemType(null);
                }
            } else if (name.equals("isAuthorized")) {
                // nextBoolean is used directly, so a string such as "true" in this position makes
                // the reader throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAuthorized((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAuthorized(null);
                }
            } else if (name.equals("scService")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scService(null);
                } else {
                    DBProductItem scServiceObj = com_dorrodor_database_model_DBProductItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$scService(scServiceObj);
                }
            } else if (name.equals("scServicesId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scServicesId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scServicesId(null);
                }
            } else if (name.equals("scServiceStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scServiceStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scServiceStatus(null);
                }
            } else if (name.equals("scServiceSubstatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scServiceSubstatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scServiceSubstatus(null);
                }
            } else if (name.equals("mobileDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobileDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobileDate(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object is read, so the reader is left past the object even
        // when this throws; no row has been written at that point.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is cleared right after construction so a later
     * proxy on this thread cannot pick up this row's context.
     */
    static com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class), false, Collections.<String>emptyList());
        io.realm.com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy obj = new io.realm.com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path is returned unchanged; an object from another thread is rejected; an object met earlier
     * in this call is returned from the cache. Otherwise, with update true and an existing row
     * with the same dbId, that row is overwritten by update; in every other case copy creates a
     * new row.
     */
    public static DBWhitelistUuidmAndPublicKey copyOrUpdate(Realm realm, DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo, DBWhitelistUuidmAndPublicKey object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut, so a frozen object from this same Realm is treated as
        // data to be copied instead of being returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // nothing needs to be written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation; checking
        // it first makes a second reference to the same source reuse the row instead of copying
        // again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBWhitelistUuidmAndPublicKey) cachedRealmObject;
        }

        DBWhitelistUuidmAndPublicKey realmObject = null;
        boolean canUpdate = update;
        // With update true the dbId is looked up. Not found turns canUpdate off so the object is
        // copied instead. Found means a proxy is bound to that row and cached before update runs,
        // so a cycle leading back to this object reuses it.
        if (canUpdate) {
            Table table = realm.getTable(DBWhitelistUuidmAndPublicKey.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$dbId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and dbId "a" already stored goes to update; update true with "b"
        // not stored, or update false, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars, including dbId, are collected in one
     * OsObjectBuilder and the row is created in a single step; links are set afterwards. The
     * result is a proxy on the new row.
     */
    public static DBWhitelistUuidmAndPublicKey copy(Realm realm, DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo, DBWhitelistUuidmAndPublicKey newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBWhitelistUuidmAndPublicKey) cachedRealmObject;
        }

        com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface unmanagedSource = (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) newObject;

        Table table = realm.getTable(DBWhitelistUuidmAndPublicKey.class);
        // The import flags are handed to the builder, which applies them when it writes values to
        // the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, unmanagedSource.realmGet$dbId());
        builder.addString(columnInfo.scIdColKey, unmanagedSource.realmGet$scId());
        builder.addString(columnInfo.mobileIdColKey, unmanagedSource.realmGet$mobileId());
        builder.addString(columnInfo.mobileNameColKey, unmanagedSource.realmGet$mobileName());
        builder.addString(columnInfo.uuidmColKey, unmanagedSource.realmGet$uuidm());
        builder.addString(columnInfo.browserIdColKey, unmanagedSource.realmGet$browserId());
        builder.addString(columnInfo.browserNameColKey, unmanagedSource.realmGet$browserName());
        builder.addString(columnInfo.systemTypeColKey, unmanagedSource.realmGet$systemType());
        builder.addBoolean(columnInfo.isAuthorizedColKey, unmanagedSource.realmGet$isAuthorized());
        builder.addString(columnInfo.scServicesIdColKey, unmanagedSource.realmGet$scServicesId());
        builder.addString(columnInfo.scServiceStatusColKey, unmanagedSource.realmGet$scServiceStatus());
        builder.addString(columnInfo.scServiceSubstatusColKey, unmanagedSource.realmGet$scServiceSubstatus());
        builder.addString(columnInfo.mobileDateColKey, unmanagedSource.realmGet$mobileDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link is resolved, so if scService leads back to newObject the existing
        // copy is used rather than starting another one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DBProductItem scServiceObj = unmanagedSource.realmGet$scService();
        // The linked DBProductItem goes through the cache first and otherwise through its own
        // copyOrUpdate with the same update flag and cache, so one DBProductItem shared by several
        // objects ends up as one row.
        if (scServiceObj == null) {
            realmObjectCopy.realmSet$scService(null);
        } else {
            DBProductItem cachescService = (DBProductItem) cache.get(scServiceObj);
            if (cachescService != null) {
                realmObjectCopy.realmSet$scService(cachescService);
            } else {
                realmObjectCopy.realmSet$scService(com_dorrodor_database_model_DBProductItemRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBProductItemRealmProxy.DBProductItemColumnInfo) realm.getSchema().getColumnInfo(DBProductItem.class), scServiceObj, update, cache, flags));
            }
        }
        // The new proxy is returned with both scalar fields and the scService link set.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its object key. An object already
     * managed by this Realm returns its own key without writing. A new row is created with the
     * dbId value, and a dbId already present makes throwDuplicatePrimaryKeyException throw; for
     * example inserting dbId "a" twice fails on the second call. Null fields are skipped because a
     * fresh row already holds default or null values.
     */
    public static long insert(Realm realm, DBWhitelistUuidmAndPublicKey object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBWhitelistUuidmAndPublicKey.class);
        long tableNativePtr = table.getNativePtr();
        DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo = (DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$dbId();
        // A null dbId is not searched for, so rowIndex stays -1 and a row with a null primary key
        // is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists and before the link is written, so a DBProductItem
        // that points back to this object finds its row in the cache.
        cache.put(object, rowIndex);
        String realmGet$scId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scId();
        if (realmGet$scId != null) {
            // The trailing false marks these as ordinary writes, not default values.
            Table.nativeSetString(tableNativePtr, columnInfo.scIdColKey, rowIndex, realmGet$scId, false);
        }
        String realmGet$mobileId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileId();
        if (realmGet$mobileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIdColKey, rowIndex, realmGet$mobileId, false);
        }
        String realmGet$mobileName = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileName();
        if (realmGet$mobileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNameColKey, rowIndex, realmGet$mobileName, false);
        }
        String realmGet$uuidm = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$uuidm();
        if (realmGet$uuidm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidmColKey, rowIndex, realmGet$uuidm, false);
        }
        String realmGet$browserId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$browserId();
        if (realmGet$browserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.browserIdColKey, rowIndex, realmGet$browserId, false);
        }
        String realmGet$browserName = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$browserName();
        if (realmGet$browserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.browserNameColKey, rowIndex, realmGet$browserName, false);
        }
        String realmGet$systemType = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$systemType();
        if (realmGet$systemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemTypeColKey, rowIndex, realmGet$systemType, false);
        }
        Boolean realmGet$isAuthorized = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$isAuthorized();
        if (realmGet$isAuthorized != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorizedColKey, rowIndex, realmGet$isAuthorized, false);
        }

        // The link target comes from the cache when it was already written in this call; otherwise
        // DBProductItem is inserted first and its returned key is used for the link.
        DBProductItem scServiceObj = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scService();
        if (scServiceObj != null) {
            Long cachescService = cache.get(scServiceObj);
            if (cachescService == null) {
                cachescService = com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, scServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scServiceColKey, rowIndex, cachescService, false);
        }
        String realmGet$scServicesId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServicesId();
        if (realmGet$scServicesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scServicesIdColKey, rowIndex, realmGet$scServicesId, false);
        }
        String realmGet$scServiceStatus = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServiceStatus();
        if (realmGet$scServiceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scServiceStatusColKey, rowIndex, realmGet$scServiceStatus, false);
        }
        String realmGet$scServiceSubstatus = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServiceSubstatus();
        if (realmGet$scServiceSubstatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scServiceSubstatusColKey, rowIndex, realmGet$scServiceSubstatus, false);
        }
        String realmGet$mobileDate = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileDate();
        if (realmGet$mobileDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileDateColKey, rowIndex, realmGet$mobileDate, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are fetched once, then each
     * object gets the same per-object steps. Objects already in the cache are skipped, so an
     * object listed twice is written once; managed objects from this Realm only have their
     * existing key recorded. A dbId that already exists still throws, stopping the batch partway.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBWhitelistUuidmAndPublicKey.class);
        long tableNativePtr = table.getNativePtr();
        DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo = (DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBWhitelistUuidmAndPublicKey object = null;
        while (objects.hasNext()) {
            object = (DBWhitelistUuidmAndPublicKey) objects.next();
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
            long rowIndex = -1L;
            // Same primary key handling as the single insert: null is not searched and leads to a
            // row with a null key.
            Object primaryKeyValue = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the fields and link so later objects in the batch, or links back to
            // this one, reuse the row.
            cache.put(object, rowIndex);
            String realmGet$scId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scId();
            if (realmGet$scId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scIdColKey, rowIndex, realmGet$scId, false);
            }
            String realmGet$mobileId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileId();
            if (realmGet$mobileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIdColKey, rowIndex, realmGet$mobileId, false);
            }
            String realmGet$mobileName = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileName();
            if (realmGet$mobileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileNameColKey, rowIndex, realmGet$mobileName, false);
            }
            String realmGet$uuidm = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$uuidm();
            if (realmGet$uuidm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidmColKey, rowIndex, realmGet$uuidm, false);
            }
            String realmGet$browserId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$browserId();
            if (realmGet$browserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.browserIdColKey, rowIndex, realmGet$browserId, false);
            }
            String realmGet$browserName = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$browserName();
            if (realmGet$browserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.browserNameColKey, rowIndex, realmGet$browserName, false);
            }
            String realmGet$systemType = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$systemType();
            if (realmGet$systemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.systemTypeColKey, rowIndex, realmGet$systemType, false);
            }
            Boolean realmGet$isAuthorized = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$isAuthorized();
            if (realmGet$isAuthorized != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorizedColKey, rowIndex, realmGet$isAuthorized, false);
            }

            // Linked DBProductItem rows are reused through the shared cache, so many objects in
            // the batch pointing at one item insert it once.
            DBProductItem scServiceObj = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scService();
            if (scServiceObj != null) {
                Long cachescService = cache.get(scServiceObj);
                if (cachescService == null) {
                    cachescService = com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, scServiceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scServiceColKey, rowIndex, cachescService, false);
            }
            String realmGet$scServicesId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServicesId();
            if (realmGet$scServicesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scServicesIdColKey, rowIndex, realmGet$scServicesId, false);
            }
            String realmGet$scServiceStatus = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServiceStatus();
            if (realmGet$scServiceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scServiceStatusColKey, rowIndex, realmGet$scServiceStatus, false);
            }
            String realmGet$scServiceSubstatus = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServiceSubstatus();
            if (realmGet$scServiceSubstatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scServiceSubstatusColKey, rowIndex, realmGet$scServiceSubstatus, false);
            }
            String realmGet$mobileDate = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileDate();
            if (realmGet$mobileDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileDateColKey, rowIndex, realmGet$mobileDate, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same dbId is reused instead of raising an error.
     * Every column is written: a null field becomes an explicit null and a null scService removes
     * the link, so the row ends up matching the object exactly. Example: a stored row "a" with
     * uuidm "x", written again from an object with uuidm null, ends with uuidm null.
     */
    public static long insertOrUpdate(Realm realm, DBWhitelistUuidmAndPublicKey object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBWhitelistUuidmAndPublicKey.class);
        long tableNativePtr = table.getNativePtr();
        DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo = (DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$dbId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing row triggers creation; a found row keeps its key and is overwritten
        // below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$scId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scId();
        if (realmGet$scId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scIdColKey, rowIndex, realmGet$scId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scIdColKey, rowIndex, false);
        }
        String realmGet$mobileId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileId();
        if (realmGet$mobileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIdColKey, rowIndex, realmGet$mobileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIdColKey, rowIndex, false);
        }
        String realmGet$mobileName = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileName();
        if (realmGet$mobileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNameColKey, rowIndex, realmGet$mobileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNameColKey, rowIndex, false);
        }
        String realmGet$uuidm = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$uuidm();
        if (realmGet$uuidm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidmColKey, rowIndex, realmGet$uuidm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidmColKey, rowIndex, false);
        }
        String realmGet$browserId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$browserId();
        if (realmGet$browserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.browserIdColKey, rowIndex, realmGet$browserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.browserIdColKey, rowIndex, false);
        }
        String realmGet$browserName = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$browserName();
        if (realmGet$browserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.browserNameColKey, rowIndex, realmGet$browserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.browserNameColKey, rowIndex, false);
        }
        String realmGet$systemType = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$systemType();
        if (realmGet$systemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemTypeColKey, rowIndex, realmGet$systemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemTypeColKey, rowIndex, false);
        }
        Boolean realmGet$isAuthorized = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$isAuthorized();
        if (realmGet$isAuthorized != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorizedColKey, rowIndex, realmGet$isAuthorized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAuthorizedColKey, rowIndex, false);
        }

        // Missing link targets are written with DBProductItem's insertOrUpdate, so an existing
        // item row with the same key is updated rather than duplicated.
        DBProductItem scServiceObj = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scService();
        if (scServiceObj != null) {
            Long cachescService = cache.get(scServiceObj);
            if (cachescService == null) {
                cachescService = com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, scServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scServiceColKey, rowIndex, cachescService, false);
        } else {
            // Removes any link left from an earlier write of this row; only the link is cleared,
            // not the DBProductItem row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scServiceColKey, rowIndex);
        }
        String realmGet$scServicesId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServicesId();
        if (realmGet$scServicesId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scServicesIdColKey, rowIndex, realmGet$scServicesId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scServicesIdColKey, rowIndex, false);
        }
        String realmGet$scServiceStatus = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServiceStatus();
        if (realmGet$scServiceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scServiceStatusColKey, rowIndex, realmGet$scServiceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scServiceStatusColKey, rowIndex, false);
        }
        String realmGet$scServiceSubstatus = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServiceSubstatus();
        if (realmGet$scServiceSubstatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scServiceSubstatusColKey, rowIndex, realmGet$scServiceSubstatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scServiceSubstatusColKey, rowIndex, false);
        }
        String realmGet$mobileDate = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileDate();
        if (realmGet$mobileDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileDateColKey, rowIndex, realmGet$mobileDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; table lookups happen once
     * before the loop, and the shared cache keeps each object and each linked DBProductItem to a
     * single write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBWhitelistUuidmAndPublicKey.class);
        long tableNativePtr = table.getNativePtr();
        DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo = (DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBWhitelistUuidmAndPublicKey object = null;
        while (objects.hasNext()) {
            object = (DBWhitelistUuidmAndPublicKey) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from this Realm are recorded with their own key and not
                // rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$dbId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before field writes so a link cycle within the batch resolves to this row.
            cache.put(object, rowIndex);
            String realmGet$scId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scId();
            if (realmGet$scId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scIdColKey, rowIndex, realmGet$scId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scIdColKey, rowIndex, false);
            }
            String realmGet$mobileId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileId();
            if (realmGet$mobileId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIdColKey, rowIndex, realmGet$mobileId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileIdColKey, rowIndex, false);
            }
            String realmGet$mobileName = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileName();
            if (realmGet$mobileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileNameColKey, rowIndex, realmGet$mobileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileNameColKey, rowIndex, false);
            }
            String realmGet$uuidm = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$uuidm();
            if (realmGet$uuidm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidmColKey, rowIndex, realmGet$uuidm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidmColKey, rowIndex, false);
            }
            String realmGet$browserId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$browserId();
            if (realmGet$browserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.browserIdColKey, rowIndex, realmGet$browserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.browserIdColKey, rowIndex, false);
            }
            String realmGet$browserName = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$browserName();
            if (realmGet$browserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.browserNameColKey, rowIndex, realmGet$browserName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.browserNameColKey, rowIndex, false);
            }
            String realmGet$systemType = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$systemType();
            if (realmGet$systemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.systemTypeColKey, rowIndex, realmGet$systemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.systemTypeColKey, rowIndex, false);
            }
            Boolean realmGet$isAuthorized = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$isAuthorized();
            if (realmGet$isAuthorized != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthorizedColKey, rowIndex, realmGet$isAuthorized, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAuthorizedColKey, rowIndex, false);
            }

            // Link handling matches the single insertOrUpdate: cached key, otherwise
            // insertOrUpdate of the item, and a null value removes the link.
            DBProductItem scServiceObj = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scService();
            if (scServiceObj != null) {
                Long cachescService = cache.get(scServiceObj);
                if (cachescService == null) {
                    cachescService = com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, scServiceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scServiceColKey, rowIndex, cachescService, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.scServiceColKey, rowIndex);
            }
            String realmGet$scServicesId = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServicesId();
            if (realmGet$scServicesId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scServicesIdColKey, rowIndex, realmGet$scServicesId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scServicesIdColKey, rowIndex, false);
            }
            String realmGet$scServiceStatus = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServiceStatus();
            if (realmGet$scServiceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scServiceStatusColKey, rowIndex, realmGet$scServiceStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scServiceStatusColKey, rowIndex, false);
            }
            String realmGet$scServiceSubstatus = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$scServiceSubstatus();
            if (realmGet$scServiceSubstatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scServiceSubstatusColKey, rowIndex, realmGet$scServiceSubstatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scServiceSubstatusColKey, rowIndex, false);
            }
            String realmGet$mobileDate = ((com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) object).realmGet$mobileDate();
            if (realmGet$mobileDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileDateColKey, rowIndex, realmGet$mobileDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileDateColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. currentDepth
     * counts link steps from the starting object; past maxDepth the result is null, so with
     * maxDepth 0 the copy's scService is null. The cache stores the shallowest depth at which each
     * object was copied: an object first met at depth 2 and later at depth 1 has its fields copied
     * again, so its links get one more level.
     */
    public static DBWhitelistUuidmAndPublicKey createDetachedCopy(DBWhitelistUuidmAndPublicKey realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBWhitelistUuidmAndPublicKey unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBWhitelistUuidmAndPublicKey();
            // A new object is cached before its fields are filled, so a link that leads back to it
            // returns this same instance and cycles end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBWhitelistUuidmAndPublicKey) cachedObject.object;
            }
            // The cached instance is refilled in place, so references already handed out see the
            // deeper copy.
            unmanagedObject = (DBWhitelistUuidmAndPublicKey) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface realmSource = (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of dbId
        unmanagedCopy.realmSet$dbId(realmSource.realmGet$dbId());

        // Deep copy of scId
        unmanagedCopy.realmSet$scId(realmSource.realmGet$scId());

        // Deep copy of mobileId
        unmanagedCopy.realmSet$mobileId(realmSource.realmGet$mobileId());

        // Deep copy of mobileName
        unmanagedCopy.realmSet$mobileName(realmSource.realmGet$mobileName());

        // Deep copy of uuidm
        unmanagedCopy.realmSet$uuidm(realmSource.realmGet$uuidm());

        // Deep copy of browserId
        unmanagedCopy.realmSet$browserId(realmSource.realmGet$browserId());

        // Deep copy of browserName
        unmanagedCopy.realmSet$browserName(realmSource.realmGet$browserName());

        // Deep copy of systemType
        unmanagedCopy.realmSet$systemType(realmSource.realmGet$systemType());

        // Deep copy of isAuthorized
        unmanagedCopy.realmSet$isAuthorized(realmSource.realmGet$isAuthorized());

        // Deep copy of scService
        unmanagedCopy.realmSet$scService(com_dorrodor_database_model_DBProductItemRealmProxy.createDetachedCopy(realmSource.realmGet$scService(), currentDepth + 1, maxDepth, cache));

        // Deep copy of scServicesId
        unmanagedCopy.realmSet$scServicesId(realmSource.realmGet$scServicesId());

        // Deep copy of scServiceStatus
        unmanagedCopy.realmSet$scServiceStatus(realmSource.realmGet$scServiceStatus());

        // Deep copy of scServiceSubstatus
        unmanagedCopy.realmSet$scServiceSubstatus(realmSource.realmGet$scServiceSubstatus());

        // Deep copy of mobileDate
        unmanagedCopy.realmSet$mobileDate(realmSource.realmGet$mobileDate());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, dbId included,
     * and returns realmObject itself. Unlike insertOrUpdate it goes through OsObjectBuilder, and
     * updateExistingTopLevelObject writes all collected values in one step to the row matching
     * that primary key, so null fields in newObject become null in the row.
     */
    static DBWhitelistUuidmAndPublicKey update(Realm realm, DBWhitelistUuidmAndPublicKeyColumnInfo columnInfo, DBWhitelistUuidmAndPublicKey realmObject, DBWhitelistUuidmAndPublicKey newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) realmObject;
        com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface) newObject;
        Table table = realm.getTable(DBWhitelistUuidmAndPublicKey.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
        builder.addString(columnInfo.mobileIdColKey, realmObjectSource.realmGet$mobileId());
        builder.addString(columnInfo.mobileNameColKey, realmObjectSource.realmGet$mobileName());
        builder.addString(columnInfo.uuidmColKey, realmObjectSource.realmGet$uuidm());
        builder.addString(columnInfo.browserIdColKey, realmObjectSource.realmGet$browserId());
        builder.addString(columnInfo.browserNameColKey, realmObjectSource.realmGet$browserName());
        builder.addString(columnInfo.systemTypeColKey, realmObjectSource.realmGet$systemType());
        builder.addBoolean(columnInfo.isAuthorizedColKey, realmObjectSource.realmGet$isAuthorized());
        // A null link is recorded as null, clearing any existing link; otherwise the item comes
        // from the cache or from DBProductItem's copyOrUpdate with update fixed to true, so a
        // stored item with the same key is updated rather than duplicated.
        DBProductItem scServiceObj = realmObjectSource.realmGet$scService();
        if (scServiceObj == null) {
            builder.addNull(columnInfo.scServiceColKey);
        } else {
            DBProductItem cachescService = (DBProductItem) cache.get(scServiceObj);
            if (cachescService != null) {
                builder.addObject(columnInfo.scServiceColKey, cachescService);
            } else {
                builder.addObject(columnInfo.scServiceColKey, com_dorrodor_database_model_DBProductItemRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBProductItemRealmProxy.DBProductItemColumnInfo) realm.getSchema().getColumnInfo(DBProductItem.class), scServiceObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.scServicesIdColKey, realmObjectSource.realmGet$scServicesId());
        builder.addString(columnInfo.scServiceStatusColKey, realmObjectSource.realmGet$scServiceStatus());
        builder.addString(columnInfo.scServiceSubstatusColKey, realmObjectSource.realmGet$scServiceSubstatus());
        builder.addString(columnInfo.mobileDateColKey, realmObjectSource.realmGet$mobileDate());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBWhitelistUuidmAndPublicKey = proxy[");
        // dbId and scId are appended without a null check because both columns are required; the
        // optional ones print the word null when unset.
        stringBuilder.append("{dbId:");
        stringBuilder.append(realmGet$dbId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scId:");
        stringBuilder.append(realmGet$scId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileId:");
        stringBuilder.append(realmGet$mobileId() != null ? realmGet$mobileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileName:");
        stringBuilder.append(realmGet$mobileName() != null ? realmGet$mobileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuidm:");
        stringBuilder.append(realmGet$uuidm() != null ? realmGet$uuidm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{browserId:");
        stringBuilder.append(realmGet$browserId() != null ? realmGet$browserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{browserName:");
        stringBuilder.append(realmGet$browserName() != null ? realmGet$browserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemType:");
        stringBuilder.append(realmGet$systemType() != null ? realmGet$systemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAuthorized:");
        stringBuilder.append(realmGet$isAuthorized() != null ? realmGet$isAuthorized() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scService:");
        stringBuilder.append(realmGet$scService() != null ? "DBProductItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scServicesId:");
        stringBuilder.append(realmGet$scServicesId() != null ? realmGet$scServicesId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scServiceStatus:");
        stringBuilder.append(realmGet$scServiceStatus() != null ? realmGet$scServiceStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scServiceSubstatus:");
        stringBuilder.append(realmGet$scServiceSubstatus() != null ? realmGet$scServiceSubstatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileDate:");
        stringBuilder.append(realmGet$mobileDate() != null ? realmGet$mobileDate() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy aDBWhitelistUuidmAndPublicKey = (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDBWhitelistUuidmAndPublicKey.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBWhitelistUuidmAndPublicKey.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDBWhitelistUuidmAndPublicKey.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table class name as a constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBWhitelistUuidmAndPublicKey";
    }

}
