/*
 * Maps the DBAccessPointComponent model onto a Realm table row. Each realmGet$/realmSet$ accessor
 * reads or writes one column through the Row held in proxyState, using column keys cached in
 * DBAccessPointComponentColumnInfo. A proxy gets its realm, row, column info and construction
 * flags from the thread-local BaseRealm.objectContext, so every place that builds one fills that
 * context first and clears it afterwards. The static methods move data in and out: JSON objects
 * and streams create or update rows keyed by dbId, copyOrUpdate/copy/update turn plain objects
 * into managed ones through OsObjectBuilder, insert and insertOrUpdate write straight to the
 * native table, and createDetachedCopy produces a plain object again. The copy, insert and detach
 * methods take a caller-supplied cache, so one source object is handled once per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBAccessPointComponent;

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
 * Subclasses the model so a managed instance can be used wherever a DBAccessPointComponent is
 * expected. Its overridden accessors go to the stored row rather than to the model's own fields.
 */
public class com_dorrodor_database_model_DBAccessPointComponentRealmProxy extends DBAccessPointComponent
    implements RealmObjectProxy, com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface {

    /**
     * Holds one column key per persisted property. Keys are resolved by name once, so accessors
     * never search the schema per call. Copies made through copy(boolean) carry the same keys.
     */
    static final class DBAccessPointComponentColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. Every lookup by dbId in this class (findFirstString,
         * nativeFindFirstString, createRowWithPrimaryKey) goes through this key.
         */
        long dbIdColKey;
        long scIdColKey;
        long serialNumberColKey;
        long productCodeColKey;
        long modelColKey;
        long brandColKey;
        long isActiveColKey;
        /**
         * Key of a string-list column. It is read through getValueList and OsList, never through
         * getString, so it cannot be handled like the scalar keys around it.
         */
        long picturesColKey;
        long typeValueColKey;
        long accessIdColKey;
        long mandatoryColKey;
        long warrantyClosedColKey;
        long missingPictureColKey;

        DBAccessPointComponentColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of column slots and matches the thirteen addColumnDetails calls
            // below. A new property must raise this count together with the count in
            // createExpectedObjectSchemaInfo.
            super(13);
            // Looks up the stored schema by the class's internal name. That name must equal the
            // one used in createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper,
            // or the lookup would not find this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBAccessPointComponent");
            // Each call pairs a Java field name with a stored column name, identical here, and
            // returns the key the schema assigned to that column.
            this.dbIdColKey = this.addColumnDetails("dbId", "dbId", objectSchemaInfo);
            this.scIdColKey = this.addColumnDetails("scId", "scId", objectSchemaInfo);
            this.serialNumberColKey = this.addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.productCodeColKey = this.addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.modelColKey = this.addColumnDetails("model", "model", objectSchemaInfo);
            this.brandColKey = this.addColumnDetails("brand", "brand", objectSchemaInfo);
            this.isActiveColKey = this.addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.picturesColKey = this.addColumnDetails("pictures", "pictures", objectSchemaInfo);
            this.typeValueColKey = this.addColumnDetails("typeValue", "typeValue", objectSchemaInfo);
            this.accessIdColKey = this.addColumnDetails("accessId", "accessId", objectSchemaInfo);
            this.mandatoryColKey = this.addColumnDetails("mandatory", "mandatory", objectSchemaInfo);
            this.warrantyClosedColKey = this.addColumnDetails("warrantyClosed", "warrantyClosed", objectSchemaInfo);
            this.missingPictureColKey = this.addColumnDetails("missingPicture", "missingPicture", objectSchemaInfo);
        }

        /**
         * Copy constructor with a chosen mutability. The superclass handles the shared state, then
         * copy(src, this) fills in the thirteen keys specific to this class.
         */
        DBAccessPointComponentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the ColumnInfo base class to clone itself as a mutable or immutable
            // snapshot.
            return new DBAccessPointComponentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBAccessPointComponentColumnInfo src = (DBAccessPointComponentColumnInfo) rawSrc;
            final DBAccessPointComponentColumnInfo dst = (DBAccessPointComponentColumnInfo) rawDst;
            dst.dbIdColKey = src.dbIdColKey;
            dst.scIdColKey = src.scIdColKey;
            dst.serialNumberColKey = src.serialNumberColKey;
            dst.productCodeColKey = src.productCodeColKey;
            dst.modelColKey = src.modelColKey;
            dst.brandColKey = src.brandColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.picturesColKey = src.picturesColKey;
            dst.typeValueColKey = src.typeValueColKey;
            dst.accessIdColKey = src.accessIdColKey;
            dst.mandatoryColKey = src.mandatoryColKey;
            dst.warrantyClosedColKey = src.warrantyClosedColKey;
            dst.missingPictureColKey = src.missingPictureColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. Set in realm$injectObjectContext from the
     * thread-local context and null before that.
     */
    private DBAccessPointComponentColumnInfo columnInfo;
    /**
     * Link to the owning realm and row. Null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    private ProxyState<DBAccessPointComponent> proxyState;
    /**
     * Lazily created wrapper around the pictures value list, so repeated realmGet$pictures calls
     * on one proxy return the same RealmList instance.
     */
    private RealmList<String> picturesRealmList;

    /**
     * Takes no data itself. The realm, row and column info come from the thread-local context, so
     * proxyState must already be non-null when the next line runs.
     */
    com_dorrodor_database_model_DBAccessPointComponentRealmProxy() {
        // Ends the construction phase. From here on, setters skip the isUnderConstruction branch
        // and write through the Row after a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call initialises. Later calls keep the existing state, so a proxy stays
        // bound to the row it was created for.
        if (this.proxyState != null) {
            return;
        }

        // The context belongs to this thread and is filled by the caller just before construction.
        // See newProxyInstance and the try/finally blocks that set it and then clear it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBAccessPointComponentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBAccessPointComponent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values. When it is false
        // they return early and leave the row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names listed here are skipped by realmSet$pictures during construction.
        // createOrUpdateUsingJsonObject uses this for pictures.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$dbId() {
        // Every getter, and every setter once construction has finished, checks the realm first.
        // Use of an invalid realm therefore fails at the call, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row on every call. Scalar columns are not cached in the proxy,
        // so the value always reflects the stored row.
        return proxyState.getRow$realm().getString(columnInfo.dbIdColKey);
    }

    @Override
    public void realmSet$dbId(String value) {
        // During construction the row already exists with its key, since creation is handed the
        // dbId value. A write attempted at this stage is simply dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the primary key is read-only. Any call throws after the validity
        // check, even one that passes the current value.
        throw new RealmException("Primary key field 'dbId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$scId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scIdColKey);
    }

    @Override
    public void realmSet$scId(String value) {
        // Construction phase: writes go through the Table with the row's object key and a trailing
        // true flag, instead of through the Row setters used after construction.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, values set while the object is being constructed are
            // ignored, and the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Strings are nullable columns here, so a null value becomes a setNull call rather
            // than an error.
            if (value == null) {
                row.getTable().setNull(columnInfo.scIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validity check, then a direct write to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scIdColKey, value);
    }

    @Override
    public String realmGet$serialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serialNumberColKey);
    }

    @Override
    public void realmSet$serialNumber(String value) {
        // Same construction and normal-path handling as scId. Only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialNumberColKey, value);
    }

    @Override
    public String realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.productCodeColKey);
    }

    @Override
    public void realmSet$productCode(String value) {
        // Same pattern as the other nullable strings. Null clears the column and any other value
        // is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productCodeColKey, value);
    }

    @Override
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modelColKey);
    }

    @Override
    public void realmSet$model(String value) {
        // Construction-time writes go through the Table with the object key. Later writes go
        // through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
    }

    @Override
    public String realmGet$brand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandColKey);
    }

    @Override
    public void realmSet$brand(String value) {
        // Like the other string setters, this ignores construction-time values when defaults are
        // not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.brandColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.brandColKey, value);
    }

    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isActiveColKey);
    }

    @Override
    public void realmSet$isActive(boolean value) {
        // Booleans are required columns, so there is no null branch. The primitive parameter
        // cannot carry null in any case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value is written through the Row, following the validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveColKey, value);
    }

    /**
     * The list getter is the only accessor that keeps state in the proxy; the scalar getters read
     * the row each time.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$pictures() {
        proxyState.getRealm$realm().checkIfValid();
        // Reuses the wrapper built on the first call. RealmList wraps the native list and does not
        // copy it into Java, so reusing it does not serve old contents.
        if (picturesRealmList != null) {
            return picturesRealmList;
        } else {
            // STRING_LIST selects the value-list kind of column, matching
            // addPersistedValueListProperty in the schema description.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.picturesColKey, RealmFieldType.STRING_LIST);
            picturesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return picturesRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the given values. It does not adopt the passed RealmList
     * as the proxy's list.
     */
    @Override
    public void realmSet$pictures(RealmList<String> value) {
        // Unlike the scalar setters, the construction branch does not write and return. If
        // defaults are accepted and pictures is not excluded, it falls through to the same write
        // path used after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts pictures in the list it passes to
            // createObjectInternal when the JSON carries it. The list is then filled once, from
            // the JSON, and not also from a construction-time value.
            if (proxyState.getExcludeFields$realm().contains("pictures")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.picturesColKey, RealmFieldType.STRING_LIST);
        // Replaces rather than appends. The list is emptied first, so a null value leaves an empty
        // list, and a value of ["a", null] leaves exactly two entries, the second one null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String elem : value) {
            // Null elements are stored as null entries rather than skipped.
            if (elem == null) {
                osList.addNull();
            } else {
                osList.addString(elem);
            }
        }
    }

    @Override
    public String realmGet$typeValue() {
        // Same read pattern as the other string getters: validity check, then getString on this
        // column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeValueColKey);
    }

    @Override
    public void realmSet$typeValue(String value) {
        // Follows the string-setter pattern: Table writes during construction and Row writes
        // afterwards, with null mapped to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeValueColKey, value);
    }

    @Override
    public String realmGet$accessId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accessIdColKey);
    }

    @Override
    public void realmSet$accessId(String value) {
        // Same handling as the other nullable strings. Absence of a value is stored as a column
        // null, not an empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accessIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accessIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accessIdColKey, value);
    }

    @Override
    public boolean realmGet$mandatory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mandatoryColKey);
    }

    @Override
    public void realmSet$mandatory(boolean value) {
        // Required boolean, with the same two-phase write as isActive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mandatoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mandatoryColKey, value);
    }

    @Override
    public boolean realmGet$warrantyClosed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.warrantyClosedColKey);
    }

    @Override
    public void realmSet$warrantyClosed(boolean value) {
        // As with the other booleans, a construction-time write needs acceptDefaultValue to be
        // true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.warrantyClosedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.warrantyClosedColKey, value);
    }

    @Override
    public boolean realmGet$missingPicture() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.missingPictureColKey);
    }

    @Override
    public void realmSet$missingPicture(boolean value) {
        // Last of the four required booleans, with the same handling.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.missingPictureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.missingPictureColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects: its internal name, a false flag and two capacity
        // counts. The 13 matches the thirteen property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DBAccessPointComponent", false, 13, 0);
        // dbId is the only property whose first flag is set, marking it as the primary key that
        // every lookup in this class uses. Its last flag is true, like the four booleans. The
        // other strings pass false there, which fits setters that accept null for strings and not
        // for booleans.
        builder.addPersistedProperty(NO_ALIAS, "dbId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "scId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "productCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "brand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isActive", RealmFieldType.BOOLEAN, false, false, true);
        // pictures is the one value-list property, and it is read and written through OsList.
        builder.addPersistedValueListProperty(NO_ALIAS, "pictures", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "typeValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "accessId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "warrantyClosed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "missingPicture", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema. The keys come from that schema, not from
     * constants in this class.
     */
    public static DBAccessPointComponentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBAccessPointComponentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DBAccessPointComponent";
    }

    /**
     * Holds the internal class name as a constant, the same string used for the schema lookups
     * above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBAccessPointComponent";
    }

    /**
     * Turns one JSONObject into a managed row. With update true it first reuses the row whose dbId
     * matches; otherwise, or if none matches, it creates a row keyed by the JSON dbId. It then
     * copies only the keys present in the JSON, so absent fields keep their stored or default
     * values. For example, {"dbId":"a1","isActive":true} with update true and an existing row a1
     * changes isActive alone.
     */
    @SuppressWarnings("cast")
    public static DBAccessPointComponent createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                       boolean update)
        throws JSONException {
        // Capacity 1, since pictures is the only field this method may exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dorrodor_database_model_DBAccessPointComponentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DBAccessPointComponent.class);
            long pkColumnKey = ((DBAccessPointComponentColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointComponent.class)).dbIdColKey;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key. JSON without dbId therefore skips
            // the lookup, leaves rowIndex at -1 and later reaches the missing-key exception below.
            if (!json.isNull("dbId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("dbId"));
            }
            // -1 means no row has this dbId. obj stays null and the create branch below runs
            // instead.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a construction that throws does not leave
                // this thread's context pointing at the row.
                try {
                    // An existing row is wrapped with default writes off and no excluded fields,
                    // so constructing the proxy changes nothing in the row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBAccessPointComponent.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrodor_database_model_DBAccessPointComponentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excludes pictures from construction-time writes when the JSON supplies it, since
            // setRealmListWithJsonObject fills the list below.
            if (json.has("pictures")) {
                excludeFields.add("pictures");
            }
            if (json.has("dbId")) {
                // An explicit JSON null for dbId still creates a row, with a null key.
                if (json.isNull("dbId")) {
                    obj = (io.realm.com_dorrodor_database_model_DBAccessPointComponentRealmProxy) realm.createObjectInternal(DBAccessPointComponent.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrodor_database_model_DBAccessPointComponentRealmProxy) realm.createObjectInternal(DBAccessPointComponent.class, json.getString("dbId"), true, excludeFields);
                }
            } else {
                // Reached whenever dbId is absent from the JSON, whether or not update was
                // requested.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
            }
        }

        // Values are set through the proxy interface, so each call goes to the managed setter and
        // writes to the row now that construction has finished.
        final com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) obj;
        if (json.has("scId")) {
            if (json.isNull("scId")) {
                objProxy.realmSet$scId(null);
            } else {
                objProxy.realmSet$scId((String) json.getString("scId"));
            }
        }
        if (json.has("serialNumber")) {
            if (json.isNull("serialNumber")) {
                objProxy.realmSet$serialNumber(null);
            } else {
                objProxy.realmSet$serialNumber((String) json.getString("serialNumber"));
            }
        }
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                objProxy.realmSet$productCode(null);
            } else {
                objProxy.realmSet$productCode((String) json.getString("productCode"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                objProxy.realmSet$model(null);
            } else {
                objProxy.realmSet$model((String) json.getString("model"));
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                objProxy.realmSet$brand(null);
            } else {
                objProxy.realmSet$brand((String) json.getString("brand"));
            }
        }
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                // Required booleans reject an explicit null rather than storing it. The row has
                // already been created or found by this point, and the fields set above are
                // already written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        // ProxyUtils handles the list column, with the update flag passed along. It is called
        // whether or not the JSON has pictures.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$pictures(), json, "pictures", update);
        if (json.has("typeValue")) {
            if (json.isNull("typeValue")) {
                objProxy.realmSet$typeValue(null);
            } else {
                objProxy.realmSet$typeValue((String) json.getString("typeValue"));
            }
        }
        if (json.has("accessId")) {
            if (json.isNull("accessId")) {
                objProxy.realmSet$accessId(null);
            } else {
                objProxy.realmSet$accessId((String) json.getString("accessId"));
            }
        }
        // Same null rule as isActive: a present boolean key must hold a boolean.
        if (json.has("mandatory")) {
            if (json.isNull("mandatory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mandatory' to null.");
            } else {
                objProxy.realmSet$mandatory((boolean) json.getBoolean("mandatory"));
            }
        }
        if (json.has("warrantyClosed")) {
            if (json.isNull("warrantyClosed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'warrantyClosed' to null.");
            } else {
                objProxy.realmSet$warrantyClosed((boolean) json.getBoolean("warrantyClosed"));
            }
        }
        if (json.has("missingPicture")) {
            if (json.isNull("missingPicture")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'missingPicture' to null.");
            } else {
                objProxy.realmSet$missingPicture((boolean) json.getBoolean("missingPicture"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain DBAccessPointComponent, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same dbId is overwritten rather than
     * refused. Unknown names are skipped. The presence of dbId is checked only after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    public static DBAccessPointComponent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts as an unmanaged instance, so the setters below go to the plain object and do not
        // write any row.
        final DBAccessPointComponent obj = new DBAccessPointComponent();
        final com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) obj;
        reader.beginObject();
        // The key is tracked separately because it can appear at any position among the names.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dbId")) {
                // peek chooses between reading a string and consuming the null token. skipValue
                // has to run before setting null, or the reader would still be positioned on the
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dbId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dbId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("scId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scId(null);
                }
            } else if (name.equals("serialNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serialNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serialNumber(null);
                }
            } else if (name.equals("productCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productCode(null);
                }
            } else if (name.equals("model")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model(null);
                }
            } else if (name.equals("brand")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brand((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brand(null);
                }
            } else if (name.equals("isActive")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pictures")) {
                // pictures arrives as a JSON array, which ProxyUtils builds into a list that is
                // set in one step.
                objProxy.realmSet$pictures(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("typeValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeValue(null);
                }
            } else if (name.equals("accessId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accessId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accessId(null);
                }
            } else if (name.equals("mandatory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mandatory' to null.");
                } else {
                    objProxy.realmSet$mandatory((boolean) reader.nextBoolean());
                }
            } else if (name.equals("warrantyClosed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'warrantyClosed' to null.");
                } else {
                    objProxy.realmSet$warrantyClosed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("missingPicture")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'missingPicture' to null.");
                } else {
                    objProxy.realmSet$missingPicture((boolean) reader.nextBoolean());
                }
            } else {
                // Names not in the schema are consumed and ignored, so extra JSON keys do not stop
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"brand":"x"} parses completely and then fails here because dbId never
        // appeared.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dbId'.");
        }
        // Stores the parsed object. Whether a row with the same dbId is overwritten depends on
        // copyToRealmOrUpdate, not on this method.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row. The context is filled so the new proxy can read its state during
     * construction, then cleared for the next construction on this thread.
     */
    static com_dorrodor_database_model_DBAccessPointComponentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBAccessPointComponent.class), false, Collections.<String> emptyList());
        io.realm.com_dorrodor_database_model_DBAccessPointComponentRealmProxy obj = new io.realm.com_dorrodor_database_model_DBAccessPointComponentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a model into a realm. A managed object of the same realm file is returned as it is,
     * and one owned by another thread is refused. Everything else goes through the cache, then to
     * update when update is true and a row with the same dbId exists, or to copy otherwise.
     */
    public static DBAccessPointComponent copyOrUpdate(Realm realm, DBAccessPointComponentColumnInfo columnInfo, DBAccessPointComponent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are left out of this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids rejects a live object owned by another thread before any of
                // its data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made. A
                // managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source already handled in this operation to its managed counterpart,
        // so the same source is copied only once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (DBAccessPointComponent) cachedProxy;
        }

        com_dorrodor_database_model_DBAccessPointComponentRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBAccessPointComponent.class);
            long pkColumnKey = columnInfo.dbIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$dbId());
            // No matching dbId: canUpdate becomes false, so a plain copy runs even though update
            // was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrodor_database_model_DBAccessPointComponentRealmProxy();
                    // Cached before update runs, so the source resolves to this row if it is met
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject in one OsObjectBuilder pass, wraps it in a
     * proxy and records it in the cache. A source already in the cache returns its earlier copy.
     */
    public static DBAccessPointComponent copy(Realm realm, DBAccessPointComponentColumnInfo columnInfo, DBAccessPointComponent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (DBAccessPointComponent) cachedProxy;
        }

        final com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface unmanagedSource = (com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) newObject;

        Table table = realm.getTable(DBAccessPointComponent.class);
        // The builder collects all values and writes them at createNewObject, passing the import
        // flags through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, unmanagedSource.realmGet$dbId());
        builder.addString(columnInfo.scIdColKey, unmanagedSource.realmGet$scId());
        builder.addString(columnInfo.serialNumberColKey, unmanagedSource.realmGet$serialNumber());
        builder.addString(columnInfo.productCodeColKey, unmanagedSource.realmGet$productCode());
        builder.addString(columnInfo.modelColKey, unmanagedSource.realmGet$model());
        builder.addString(columnInfo.brandColKey, unmanagedSource.realmGet$brand());
        builder.addBoolean(columnInfo.isActiveColKey, unmanagedSource.realmGet$isActive());
        // The pictures list is staged as a whole string list, not element by element.
        builder.addStringList(columnInfo.picturesColKey, unmanagedSource.realmGet$pictures());
        builder.addString(columnInfo.typeValueColKey, unmanagedSource.realmGet$typeValue());
        builder.addString(columnInfo.accessIdColKey, unmanagedSource.realmGet$accessId());
        builder.addBoolean(columnInfo.mandatoryColKey, unmanagedSource.realmGet$mandatory());
        builder.addBoolean(columnInfo.warrantyClosedColKey, unmanagedSource.realmGet$warrantyClosed());
        builder.addBoolean(columnInfo.missingPictureColKey, unmanagedSource.realmGet$missingPicture());

        // The row is created here, after all values are staged, so it appears with every column
        // already set.
        Row row = builder.createNewObject();
        com_dorrodor_database_model_DBAccessPointComponentRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached under the source so later references to it reuse this copy.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row key. A managed object
     * already in this realm returns its key without any write. Otherwise a row is created for the
     * dbId, and an existing row with that dbId is passed to
     * Table.throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, DBAccessPointComponent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The test is realm path equality. A managed object from another realm file is written
            // as a new row here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointComponent.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointComponentColumnInfo columnInfo = (DBAccessPointComponentColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointComponent.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$dbId();
        long rowIndex = -1L;
        // A null dbId skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row exists, before its fields are written, mapping the source to
        // the row key.
        cache.put(object, rowIndex);
        String realmGet$scId = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$scId();
        // Only non-null strings are written. A freshly created row keeps whatever its columns
        // start with, so nulls need no write.
        if (realmGet$scId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scIdColKey, rowIndex, realmGet$scId, false);
        }
        String realmGet$serialNumber = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, realmGet$serialNumber, false);
        }
        String realmGet$productCode = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
        }
        String realmGet$model = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        }
        String realmGet$brand = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
        }
        // Booleans are written unconditionally, since a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$isActive(), false);
        RealmList<String> realmGet$pictures = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$pictures();
        // Entries are appended to the new row's list. There is no removeAll because the row was
        // created just above.
        if (realmGet$pictures != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.picturesColKey);
            for (String str : realmGet$pictures) {
                if (str == null) {
                    osList.addNull();
                } else {
                    osList.addString(str);
                }
            }
        }
        String realmGet$typeValue = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$typeValue();
        if (realmGet$typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeValueColKey, rowIndex, realmGet$typeValue, false);
        }
        String realmGet$accessId = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$accessId();
        if (realmGet$accessId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessIdColKey, rowIndex, realmGet$accessId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$mandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.warrantyClosedColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$warrantyClosed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.missingPictureColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$missingPicture(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are resolved once, then each
     * object goes through the same steps. Objects already in the cache are skipped, so a source
     * that appears twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBAccessPointComponent.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointComponentColumnInfo columnInfo = (DBAccessPointComponentColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointComponent.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBAccessPointComponent object = null;
        while (objects.hasNext()) {
            object = (DBAccessPointComponent) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm are recorded in the cache with their existing
                    // key instead of being written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$dbId();
            long rowIndex = -1L;
            // As in the single insert, a null dbId goes straight to creation without a search.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Same duplicate-key handling as the single insert: an existing dbId is not
                // reused.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recording the row in the cache is what lets a repeated source be skipped at the top
            // of the loop.
            cache.put(object, rowIndex);
            String realmGet$scId = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$scId();
            if (realmGet$scId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scIdColKey, rowIndex, realmGet$scId, false);
            }
            String realmGet$serialNumber = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$serialNumber();
            if (realmGet$serialNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, realmGet$serialNumber, false);
            }
            String realmGet$productCode = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$productCode();
            if (realmGet$productCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
            }
            String realmGet$model = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
            }
            String realmGet$brand = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$isActive(), false);
            // Like the single insert, the list is only appended to a row created in this
            // iteration.
            RealmList<String> realmGet$pictures = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.picturesColKey);
                for (String str : realmGet$pictures) {
                    if (str == null) {
                        osList.addNull();
                    } else {
                        osList.addString(str);
                    }
                }
            }
            String realmGet$typeValue = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$typeValue();
            if (realmGet$typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeValueColKey, rowIndex, realmGet$typeValue, false);
            }
            String realmGet$accessId = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$accessId();
            if (realmGet$accessId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessIdColKey, rowIndex, realmGet$accessId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$mandatory(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.warrantyClosedColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$warrantyClosed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.missingPictureColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$missingPicture(), false);
        }
    }

    /**
     * Like insert, but a row with the same dbId is reused instead of refused, and every column is
     * overwritten. Null strings become column nulls and the pictures list is cleared before being
     * refilled, so no value from the old row survives.
     */
    public static long insertOrUpdate(Realm realm, DBAccessPointComponent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointComponent.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointComponentColumnInfo columnInfo = (DBAccessPointComponentColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointComponent.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$dbId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created. An existing one is written over in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$scId = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$scId();
        if (realmGet$scId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scIdColKey, rowIndex, realmGet$scId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scIdColKey, rowIndex, false);
        }
        String realmGet$serialNumber = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, realmGet$serialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, false);
        }
        String realmGet$productCode = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
        }
        String realmGet$model = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
        }
        String realmGet$brand = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$isActive(), false);
        // The list is opened on the row whether or not the source list is null.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.picturesColKey);
        // Clearing first makes the stored list match the source exactly. A null source list leaves
        // the stored list empty.
        osList.removeAll();
        RealmList<String> realmGet$pictures = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$pictures();
        if (realmGet$pictures != null) {
            for (String str : realmGet$pictures) {
                if (str == null) {
                    osList.addNull();
                } else {
                    osList.addString(str);
                }
            }
        }
        String realmGet$typeValue = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$typeValue();
        if (realmGet$typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeValueColKey, rowIndex, realmGet$typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeValueColKey, rowIndex, false);
        }
        String realmGet$accessId = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$accessId();
        if (realmGet$accessId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessIdColKey, rowIndex, realmGet$accessId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$mandatory(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.warrantyClosedColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$warrantyClosed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.missingPictureColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$missingPicture(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips cached objects and same-realm managed objects just as
     * the batch insert does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBAccessPointComponent.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointComponentColumnInfo columnInfo = (DBAccessPointComponentColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointComponent.class);
        long pkColumnKey = columnInfo.dbIdColKey;
        DBAccessPointComponent object = null;
        while (objects.hasNext()) {
            object = (DBAccessPointComponent) objects.next();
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
            String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$dbId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // A dbId with no row gets a new one. A match is overwritten rather than reported
                // as a duplicate.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$scId = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$scId();
            if (realmGet$scId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scIdColKey, rowIndex, realmGet$scId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scIdColKey, rowIndex, false);
            }
            String realmGet$serialNumber = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$serialNumber();
            if (realmGet$serialNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, realmGet$serialNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColKey, rowIndex, false);
            }
            String realmGet$productCode = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$productCode();
            if (realmGet$productCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
            }
            String realmGet$model = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
            }
            String realmGet$brand = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$isActive(), false);
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.picturesColKey);
            // Clears any entries left from an earlier version of this row before the source
            // entries are added.
            osList.removeAll();
            RealmList<String> realmGet$pictures = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$pictures();
            if (realmGet$pictures != null) {
                for (String str : realmGet$pictures) {
                    if (str == null) {
                        osList.addNull();
                    } else {
                        osList.addString(str);
                    }
                }
            }
            String realmGet$typeValue = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$typeValue();
            if (realmGet$typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeValueColKey, rowIndex, realmGet$typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeValueColKey, rowIndex, false);
            }
            String realmGet$accessId = ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$accessId();
            if (realmGet$accessId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessIdColKey, rowIndex, realmGet$accessId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessIdColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mandatoryColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$mandatory(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.warrantyClosedColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$warrantyClosed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.missingPictureColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) object).realmGet$missingPicture(), false);
        }
    }

    /**
     * Copies a managed object into a new plain one, down to maxDepth. The cache stores each copy
     * with the smallest depth at which it was reached. A later visit at that depth or deeper
     * returns the cached copy, while a shallower visit refills it and lowers minDepth. With
     * minDepth 2, a visit at depth 3 returns the cached copy and a visit at depth 1 refills it.
     */
    public static DBAccessPointComponent createDetachedCopy(DBAccessPointComponent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null. For example, currentDepth 2
        // with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBAccessPointComponent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBAccessPointComponent();
            // Registered before the fields are copied, tagged with the depth at which it was first
            // reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Equal depth also counts as already done, so the same object reached twice at one
            // depth is filled once.
            if (currentDepth >= cachedObject.minDepth) {
                return (DBAccessPointComponent)cachedObject.object;
            }
            unmanagedObject = (DBAccessPointComponent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface realmSource = (com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain model, so these setters act on its own fields rather than on
        // a row.
        unmanagedCopy.realmSet$dbId(realmSource.realmGet$dbId());
        unmanagedCopy.realmSet$scId(realmSource.realmGet$scId());
        unmanagedCopy.realmSet$serialNumber(realmSource.realmGet$serialNumber());
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());
        unmanagedCopy.realmSet$brand(realmSource.realmGet$brand());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());

        // Deep copy of pictures
        unmanagedCopy.realmSet$pictures(new RealmList<String>());
        // addAll copies the current entries out of the managed list into the plain one.
        unmanagedCopy.realmGet$pictures().addAll(realmSource.realmGet$pictures());
        unmanagedCopy.realmSet$typeValue(realmSource.realmGet$typeValue());
        unmanagedCopy.realmSet$accessId(realmSource.realmGet$accessId());
        unmanagedCopy.realmSet$mandatory(realmSource.realmGet$mandatory());
        unmanagedCopy.realmSet$warrantyClosed(realmSource.realmGet$warrantyClosed());
        unmanagedCopy.realmSet$missingPicture(realmSource.realmGet$missingPicture());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, dbId included, and
     * returns realmObject itself. copyOrUpdate calls it only after finding a row with the same
     * dbId, so the key value written is the one the row already has.
     */
    static DBAccessPointComponent update(Realm realm, DBAccessPointComponentColumnInfo columnInfo, DBAccessPointComponent realmObject, DBAccessPointComponent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) realmObject;
        com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointComponentRealmProxyInterface) newObject;
        Table table = realm.getTable(DBAccessPointComponent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dbIdColKey, realmObjectSource.realmGet$dbId());
        builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
        builder.addString(columnInfo.serialNumberColKey, realmObjectSource.realmGet$serialNumber());
        builder.addString(columnInfo.productCodeColKey, realmObjectSource.realmGet$productCode());
        builder.addString(columnInfo.modelColKey, realmObjectSource.realmGet$model());
        builder.addString(columnInfo.brandColKey, realmObjectSource.realmGet$brand());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        // The list is staged whole, and the builder writes the new contents when the update is
        // applied.
        builder.addStringList(columnInfo.picturesColKey, realmObjectSource.realmGet$pictures());
        builder.addString(columnInfo.typeValueColKey, realmObjectSource.realmGet$typeValue());
        builder.addString(columnInfo.accessIdColKey, realmObjectSource.realmGet$accessId());
        builder.addBoolean(columnInfo.mandatoryColKey, realmObjectSource.realmGet$mandatory());
        builder.addBoolean(columnInfo.warrantyClosedColKey, realmObjectSource.realmGet$warrantyClosed());
        builder.addBoolean(columnInfo.missingPictureColKey, realmObjectSource.realmGet$missingPicture());
        // Writes all staged values to the existing row in one step. Nothing reaches the row before
        // this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Formats every field as {name:value} inside "DBAccessPointComponent = proxy[...]". Null
     * strings show as null, and pictures shows only its size, for example
     * {pictures:RealmList<String>[3]} for three entries.
     */
    @Override
    public String toString() {
        // An invalid object is not read at all, so toString does not throw for a deleted object or
        // a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBAccessPointComponent = proxy[");
        stringBuilder.append("{dbId:");
        // dbId has no null check, but StringBuilder.append prints "null" for a null String anyway.
        stringBuilder.append(realmGet$dbId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scId:");
        stringBuilder.append(realmGet$scId() != null ? realmGet$scId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(realmGet$productCode() != null ? realmGet$productCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictures:");
        // The list's size is shown rather than its entries, which keeps the output short for long
        // lists.
        stringBuilder.append("RealmList<String>[").append(realmGet$pictures().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeValue:");
        stringBuilder.append(realmGet$typeValue() != null ? realmGet$typeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessId:");
        stringBuilder.append(realmGet$accessId() != null ? realmGet$accessId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mandatory:");
        stringBuilder.append(realmGet$mandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warrantyClosed:");
        stringBuilder.append(realmGet$warrantyClosed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{missingPicture:");
        stringBuilder.append(realmGet$missingPicture());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers access to this proxy's realm and row, for example for the same-realm
     * checks in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme. These are
     * identity parts that equals also compares, so proxies that are equal hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are this class and refer to the same object key in the
     * same table of the same realm path, in the same frozen state and at the same version. Field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a plain DBAccessPointComponent never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBAccessPointComponentRealmProxy aDBAccessPointComponent = (com_dorrodor_database_model_DBAccessPointComponentRealmProxy)o;

        BaseRealm otherRealm = aDBAccessPointComponent.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen view and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots at different versions count as different objects, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBAccessPointComponent.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aDBAccessPointComponent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
