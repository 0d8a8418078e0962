/*
 * Maps the DBAccessPointParameterGroup model onto a Realm table keyed by the string column scId,
 * with eight scalar columns, the isWizard flag and two link lists. A managed instance reads and
 * writes its own row through proxyState and the column keys in columnInfo. Its two RealmList
 * wrappers are built on first read and then reused. The static methods turn JSON objects, JSON
 * streams, unmanaged objects and batches of objects into rows, and createDetachedCopy turns a row
 * back into an unmanaged object. Copy, insert and update paths share a cache keyed by source
 * object, which is filled before child lists are walked so that repeated or cyclic references end
 * up on one row. A proxy can only be constructed after BaseRealm.objectContext on the current
 * thread holds the realm, the row and the column info.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBAccessPointCommandForParameterGroup;
import com.dorrodor.database.model.DBAccessPointExtraParameter;
import com.dorrodor.database.model.DBAccessPointParameterGroup;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one DBAccessPointParameterGroup row. Every getter checks that the realm is still
 * valid before it reads the row. Every setter has two modes: one used while the object is still
 * under construction, and one used afterwards for ordinary writes.
 */
@SuppressWarnings("all")
public class com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy extends DBAccessPointParameterGroup
    implements RealmObjectProxy, com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface {

    /**
     * Holds the column key of each of the 11 persisted properties, resolved by name against the
     * schema stored in the realm. Accessors and the static helpers address columns through these
     * keys, so they never look a column up by its name at run time.
     */
    static final class DBAccessPointParameterGroupColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the update, insert and insertOrUpdate paths search this
         * column for an existing scId.
         */
        long scIdColKey;
        long descriptionColKey;
        long brandColKey;
        long isSubClassColKey;
        long clazzColKey;
        long addBoardTypeColKey;
        long positionColKey;
        long categoryValueColKey;
        /**
         * Key of the link list that points at DBAccessPointCommandForParameterGroup rows.
         */
        long relatedCommandsColKey;
        /**
         * Key of the link list that points at DBAccessPointExtraParameter rows.
         */
        long extraParametersColKey;
        long isWizardColKey;

        /**
         * super(11) reserves room for exactly the eleven properties registered below. Each
         * addColumnDetails call looks its property up in the object schema named
         * DBAccessPointParameterGroup and returns the matching column key. A property registered
         * here must also be declared in createExpectedObjectSchemaInfo, or the lookup has nothing
         * to find.
         */
        DBAccessPointParameterGroupColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBAccessPointParameterGroup");
            this.scIdColKey = addColumnDetails("scId", "scId", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.brandColKey = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.isSubClassColKey = addColumnDetails("isSubClass", "isSubClass", objectSchemaInfo);
            this.clazzColKey = addColumnDetails("clazz", "clazz", objectSchemaInfo);
            this.addBoardTypeColKey = addColumnDetails("addBoardType", "addBoardType", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.categoryValueColKey = addColumnDetails("categoryValue", "categoryValue", objectSchemaInfo);
            this.relatedCommandsColKey = addColumnDetails("relatedCommands", "relatedCommands", objectSchemaInfo);
            this.extraParametersColKey = addColumnDetails("extraParameters", "extraParameters", objectSchemaInfo);
            this.isWizardColKey = addColumnDetails("isWizard", "isWizard", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records the mutable flag, then
         * copy(src, this) transfers every key field.
         */
        DBAccessPointParameterGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a fresh instance that carries the same keys as this one and uses the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBAccessPointParameterGroupColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class, since the casts below fail otherwise.
         * Every key field has to be listed here; a field left out would keep its Java default in
         * the copy instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBAccessPointParameterGroupColumnInfo src = (DBAccessPointParameterGroupColumnInfo) rawSrc;
            final DBAccessPointParameterGroupColumnInfo dst = (DBAccessPointParameterGroupColumnInfo) rawDst;
            dst.scIdColKey = src.scIdColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.brandColKey = src.brandColKey;
            dst.isSubClassColKey = src.isSubClassColKey;
            dst.clazzColKey = src.clazzColKey;
            dst.addBoardTypeColKey = src.addBoardTypeColKey;
            dst.positionColKey = src.positionColKey;
            dst.categoryValueColKey = src.categoryValueColKey;
            dst.relatedCommandsColKey = src.relatedCommandsColKey;
            dst.extraParametersColKey = src.extraParametersColKey;
            dst.isWizardColKey = src.isWizardColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo always returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. Set only in realm$injectObjectContext and
     * read by every accessor.
     */
    private DBAccessPointParameterGroupColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields of this proxy. It stays null until
     * realm$injectObjectContext runs, yet the constructor and every accessor dereference it.
     */
    private ProxyState<DBAccessPointParameterGroup> proxyState;
    /**
     * Wrapper for the relatedCommands link list. It is created on the first call to
     * realmGet$relatedCommands and then returned unchanged, so callers share one instance.
     */
    private RealmList<DBAccessPointCommandForParameterGroup> relatedCommandsRealmList;
    /**
     * Wrapper for the extraParameters link list, built on the first read and shared afterwards, in
     * the same way as relatedCommandsRealmList.
     */
    private RealmList<DBAccessPointExtraParameter> extraParametersRealmList;

    /**
     * The body expects proxyState to be set already, which only realm$injectObjectContext does,
     * from the thread's object context. That is why each construction site in this class fills
     * BaseRealm.objectContext before calling new. Marking construction finished switches the
     * setters from their default-value mode to ordinary writes.
     */
    com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded field names out of the
     * thread-local context that the caller filled in before constructing this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy stays bound to the first row and realm it was
        // given.
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the current thread, so it must be set, used and cleared on the
        // thread that constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBAccessPointParameterGroupColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBAccessPointParameterGroup>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The setters consult these two values only while the object is under construction, to
        // decide whether a default value is written at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter runs checkIfValid first, so a read on a realm that is no longer usable fails
     * before the native row is touched.
     */
    @Override
    public String realmGet$scId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scIdColKey);
    }

    /**
     * While the object is under construction the value is ignored, because the row was already
     * created with its primary key by createObjectInternal, createRowWithPrimaryKey or the object
     * builder. After construction every call throws, so the scId of a managed object can never
     * change.
     */
    @Override
    public void realmSet$scId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // The validity check runs before the throw, so a call on an invalid realm reports that
            // problem rather than the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'scId' cannot be changed after object was created.");
        }
    }

    /**
     * Nullable string column; a null cell comes back as null.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * In construction mode a write happens only when the context accepts default values, and it
     * goes through the table with the default flag set to true. After construction the row is
     * written directly, following a validity check. In both modes a null value clears the cell
     * instead of storing a string.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table is written by object key here, because the row accessor is still being set
            // up; the trailing true marks the write as a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // An ordinary write on a finished object; it fails if the realm is no longer valid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * Nullable string column, read the same way as description.
     */
    @Override
    public String realmGet$brand() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brandColKey);
    }

    /**
     * Same two-mode pattern as realmSet$description, applied to the nullable brand column.
     */
    @Override
    public void realmSet$brand(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brandColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.brandColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brandColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.brandColKey, value);
        }
    }

    /**
     * The schema declares this boolean required, so no null check is needed before reading it.
     */
    @Override
    public boolean realmGet$isSubClass() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSubClassColKey);
    }

    /**
     * Primitive boolean setter: there is no null branch, and in construction mode the value is
     * written with setBoolean and the default flag.
     */
    @Override
    public void realmSet$isSubClass(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSubClassColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubClassColKey, value);
    }

    /**
     * Nullable string column clazz, used exactly as the name stands.
     */
    @Override
    public String realmGet$clazz() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clazzColKey);
    }

    /**
     * Same two-mode pattern as realmSet$description, applied to the clazz column.
     */
    @Override
    public void realmSet$clazz(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clazzColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.clazzColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clazzColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.clazzColKey, value);
        }
    }

    /**
     * Required boolean column; read without a null check.
     */
    @Override
    public boolean realmGet$addBoardType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.addBoardTypeColKey);
    }

    /**
     * Same primitive pattern as realmSet$isSubClass, applied to addBoardType.
     */
    @Override
    public void realmSet$addBoardType(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.addBoardTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.addBoardTypeColKey, value);
    }

    /**
     * The column is nullable, so isNull is checked first and an empty cell comes back as null
     * rather than 0.
     */
    @Override
    public Integer realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.positionColKey)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps only its low 32 bits; a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
    }

    /**
     * A non-null Integer is unboxed and widened to long for setLong, while null clears the cell,
     * in either mode.
     */
    @Override
    public void realmSet$position(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionColKey, row.getObjectKey(), true);
            } else {
                // The Integer unboxes to int and then widens to long for this call.
                row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
        }
    }

    /**
     * Nullable string column, read like description.
     */
    @Override
    public String realmGet$categoryValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryValueColKey);
    }

    /**
     * Same two-mode pattern as realmSet$description, applied to categoryValue.
     */
    @Override
    public void realmSet$categoryValue(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryValueColKey, value);
        }
    }

    /**
     * The first call wraps the row's native list. Later calls hand back that same RealmList, which
     * stays live over the row, so its contents follow later changes to the link list.
     */
    @Override
    public RealmList<DBAccessPointCommandForParameterGroup> realmGet$relatedCommands() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (relatedCommandsRealmList != null) {
            return relatedCommandsRealmList;
        } else {
            // getModelList returns the native list stored under relatedCommandsColKey of this
            // proxy's row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedCommandsColKey);
            relatedCommandsRealmList = new RealmList<DBAccessPointCommandForParameterGroup>(DBAccessPointCommandForParameterGroup.class, osList, proxyState.getRealm$realm());
            return relatedCommandsRealmList;
        }
    }

    /**
     * Replaces the links stored in relatedCommands with the objects of value, keeping their order.
     * In construction mode the value is first filtered and, if unmanaged, converted; control then
     * falls through to the ordinary write below.
     */
    @Override
    public void realmSet$relatedCommands(RealmList<DBAccessPointCommandForParameterGroup> value) {
        // In construction mode a list is written only when defaults are accepted and
        // relatedCommands is not among the excluded fields. createOrUpdateUsingJsonObject excludes
        // it whenever the JSON has the key, so the JSON content replaces any default.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("relatedCommands")) {
                return;
            }
            // An unmanaged list is rebuilt as a new list. Null and managed items are kept as they
            // are, and each unmanaged item is stored first, because the loops below read every
            // item's object key from its proxy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DBAccessPointCommandForParameterGroup> original = value;
                value = new RealmList<DBAccessPointCommandForParameterGroup>();
                for (DBAccessPointCommandForParameterGroup item : original) {
                    // Both null and managed items are added as they are, with no copy.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate stores the item or, if the item has a primary key
                        // that is already stored, updates that existing object.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached both after the construction branch and in ordinary use, so a converted default
        // list is stored right away.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.relatedCommandsColKey);
        // A null value counts as zero items and never takes the in-place branch.
        int objects = (value == null) ? 0 : value.size();
        // Worked cases: 3 items over 3 stored links overwrite indices 0 to 2 in place; 2 items
        // over 3 stored links empty the list and then append 2 links.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int i = 0;
            RealmModel linkedObject;
            while (i < objects) {
                linkedObject = (RealmModel) value.get(i);
                // checkValidObject runs before the item is cast to RealmObjectProxy and its key is
                // read.
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at index i with the row key of the i-th item.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            // removeAll runs before the null check, so passing null leaves the list empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            RealmModel linkedObject;
            while (i < objects) {
                linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Lazily wraps and caches the extraParameters native list, exactly as realmGet$relatedCommands
     * does for its list.
     */
    @Override
    public RealmList<DBAccessPointExtraParameter> realmGet$extraParameters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (extraParametersRealmList != null) {
            return extraParametersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.extraParametersColKey);
            extraParametersRealmList = new RealmList<DBAccessPointExtraParameter>(DBAccessPointExtraParameter.class, osList, proxyState.getRealm$realm());
            return extraParametersRealmList;
        }
    }

    /**
     * Same flow as realmSet$relatedCommands, including the construction filter, the in-place
     * overwrite for equal lengths and the emptying on null.
     */
    @Override
    public void realmSet$extraParameters(RealmList<DBAccessPointExtraParameter> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import excludes this field whenever the key is present, so the imported array
            // is the only content.
            if (proxyState.getExcludeFields$realm().contains("extraParameters")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DBAccessPointExtraParameter> original = value;
                value = new RealmList<DBAccessPointExtraParameter>();
                for (DBAccessPointExtraParameter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unlike relatedCommands, unmanaged items here are stored with copyToRealm
                        // rather than copyToRealmOrUpdate.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared ordinary-write path, reached after the construction branch as well.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.extraParametersColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int i = 0;
            RealmModel linkedObject;
            while (i < objects) {
                linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int i = 0;
            RealmModel linkedObject;
            while (i < objects) {
                linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Required boolean column; read without a null check.
     */
    @Override
    public boolean realmGet$isWizard() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isWizardColKey);
    }

    /**
     * Same primitive pattern as realmSet$isSubClass, applied to isWizard.
     */
    @Override
    public void realmSet$isWizard(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isWizardColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isWizardColKey, value);
    }

    /**
     * Describes the table this proxy expects. In each addPersistedProperty call the three flags
     * mean primary key, indexed and required: scId is both the primary key and required, the three
     * booleans are required, and the other strings and the Integer position may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two arguments reserve room for 11 persisted and 0 computed properties, matching
        // the 11 keys in DBAccessPointParameterGroupColumnInfo; the false argument declares the
        // class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DBAccessPointParameterGroup", false, 11, 0);
        builder.addPersistedProperty(NO_ALIAS, "scId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "brand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isSubClass", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "clazz", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "addBoardType", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "categoryValue", RealmFieldType.STRING, false, false, false);
        // Link lists carry no flags; their last argument names the target table.
        builder.addPersistedLinkProperty(NO_ALIAS, "relatedCommands", RealmFieldType.LIST, "DBAccessPointCommandForParameterGroup");
        builder.addPersistedLinkProperty(NO_ALIAS, "extraParameters", RealmFieldType.LIST, "DBAccessPointExtraParameter");
        builder.addPersistedProperty(NO_ALIAS, "isWizard", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Hands out the schema built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a given schema; the result is what the accessors and static
     * helpers index with.
     */
    public static DBAccessPointParameterGroupColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBAccessPointParameterGroupColumnInfo(schemaInfo);
    }

    /**
     * The table name used throughout, the same string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "DBAccessPointParameterGroup";
    }

    /**
     * Creates, or with update true finds and updates, one managed object from a JSONObject. Only
     * keys present in the JSON are applied, so absent keys leave an existing row unchanged. List
     * entries are built recursively by the child proxies, using the same update flag. The caller
     * must be inside a write transaction, since rows are created and written here.
     */
    public static DBAccessPointParameterGroup createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the only two names that are ever added, the two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy realmObj = null;
        // A missing or JSON null scId leaves rowIndex at NO_MATCH, because isNull is true for
        // both, so such input falls through to object creation.
        if (update) {
            Table table = realm.getTable(DBAccessPointParameterGroup.class);
            DBAccessPointParameterGroupColumnInfo columnInfo = (DBAccessPointParameterGroupColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterGroup.class);
            long pkColumnKey = columnInfo.scIdColKey;
            long rowIndex = Table.NO_MATCH;
            // findFirstString searches the primary key column for an exact match on the JSON
            // string.
            if (!json.isNull("scId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("scId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so wrapping the existing row writes no defaults
                    // over its stored values. The finally block clears the thread context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBAccessPointParameterGroup.class), false, Collections.<String> emptyList());
                    realmObj = new io.realm.com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No row was matched, so a new one is created. List keys present in the JSON are excluded
        // from defaults, because their contents are written from the JSON further down.
        if (realmObj == null) {
            if (json.has("relatedCommands")) {
                excludeFields.add("relatedCommands");
            }
            if (json.has("extraParameters")) {
                excludeFields.add("extraParameters");
            }
            if (json.has("scId")) {
                if (json.isNull("scId")) {
                    // A JSON null scId creates the row with a null primary key.
                    realmObj = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy) realm.createObjectInternal(DBAccessPointParameterGroup.class, null, true, excludeFields);
                } else {
                    realmObj = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy) realm.createObjectInternal(DBAccessPointParameterGroup.class, json.getString("scId"), true, excludeFields);
                }
            } else {
                // Without an scId key there is nothing to create the row under; this is reached
                // only when no existing row was matched.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
            }
        }

        // From here on every present key is applied through the proxy setters. A JSON null clears
        // a nullable column and throws for the three required booleans; by that point the row
        // already exists in the realm.
        final com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) realmObj;
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                objProxy.realmSet$brand(null);
            } else {
                objProxy.realmSet$brand((String) json.getString("brand"));
            }
        }
        if (json.has("isSubClass")) {
            if (json.isNull("isSubClass")) {
                // The exception is raised after the row was created or found and after the earlier
                // keys were applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubClass' to null.");
            } else {
                objProxy.realmSet$isSubClass((boolean) json.getBoolean("isSubClass"));
            }
        }
        if (json.has("clazz")) {
            if (json.isNull("clazz")) {
                objProxy.realmSet$clazz(null);
            } else {
                objProxy.realmSet$clazz((String) json.getString("clazz"));
            }
        }
        if (json.has("addBoardType")) {
            if (json.isNull("addBoardType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addBoardType' to null.");
            } else {
                objProxy.realmSet$addBoardType((boolean) json.getBoolean("addBoardType"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                objProxy.realmSet$position(null);
            } else {
                // org.json getInt accepts a number or a numeric string, so both 3 and "3" store 3;
                // any other value throws JSONException.
                objProxy.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("categoryValue")) {
            if (json.isNull("categoryValue")) {
                objProxy.realmSet$categoryValue(null);
            } else {
                objProxy.realmSet$categoryValue((String) json.getString("categoryValue"));
            }
        }
        // A JSON array replaces the whole list: the list is cleared, then each element becomes an
        // object through the command proxy and is appended in array order. A two-element array
        // yields two links; an empty array yields an empty list.
        if (json.has("relatedCommands")) {
            if (json.isNull("relatedCommands")) {
                objProxy.realmSet$relatedCommands(null);
            } else {
                objProxy.realmGet$relatedCommands().clear();
                JSONArray array = json.getJSONArray("relatedCommands");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws for anything else,
                    // and items that came before it stay in the list.
                    DBAccessPointCommandForParameterGroup item = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$relatedCommands().add(item);
                }
            }
        }
        // Same replace-in-order handling as relatedCommands, using the extra-parameter proxy for
        // each element.
        if (json.has("extraParameters")) {
            if (json.isNull("extraParameters")) {
                objProxy.realmSet$extraParameters(null);
            } else {
                objProxy.realmGet$extraParameters().clear();
                JSONArray array = json.getJSONArray("extraParameters");
                for (int i = 0; i < array.length(); i++) {
                    DBAccessPointExtraParameter item = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$extraParameters().add(item);
                }
            }
        }
        if (json.has("isWizard")) {
            if (json.isNull("isWizard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isWizard' to null.");
            } else {
                objProxy.realmSet$isWizard((boolean) json.getBoolean("isWizard"));
            }
        }
        // The returned object is managed and bound to the row that was created or found.
        return realmObj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged DBAccessPointParameterGroup, then
     * stores it with copyToRealmOrUpdate. An existing row with the same scId is therefore updated;
     * otherwise a row is created. Keys may come in any order, and names not listed below are
     * skipped.
     */
    @SuppressWarnings("cast")
    public static DBAccessPointParameterGroup createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The setters called below belong to this unmanaged model object, not to a proxy, so
        // nothing reaches the realm until the final copy.
        final DBAccessPointParameterGroup obj = new DBAccessPointParameterGroup();
        final com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // jsonHasPrimaryKey is set even when the value is JSON null, so only a missing scId
            // key raises the exception after the loop.
            if (name.equals("scId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$scId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("brand")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$brand((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$brand(null);
                }
            } else if (name.equals("isSubClass")) {
                // A JSON null for a required boolean throws as soon as the token is consumed,
                // before anything is stored.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSubClass((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSubClass' to null.");
                }
            } else if (name.equals("clazz")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$clazz((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$clazz(null);
                }
            } else if (name.equals("addBoardType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addBoardType((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addBoardType' to null.");
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails for a value that is not an exact int, such as 1.5.
                    objProxy.realmSet$position((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$position(null);
                }
            } else if (name.equals("categoryValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryValue(null);
                }
            } else if (name.equals("relatedCommands")) {
                // A fresh list is set before the array is read, and each item is then appended
                // through the getter. Every element is handed, on the same reader, to the command
                // proxy's createUsingJsonStream, which has to consume exactly one object.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$relatedCommands(new RealmList<DBAccessPointCommandForParameterGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The item the child returns is appended as given; how it is stored is up
                        // to the child proxy.
                        DBAccessPointCommandForParameterGroup item = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$relatedCommands().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    // A JSON null sets the list to null on the unmanaged object; the copy into the
                    // realm then decides what is stored.
                    objProxy.realmSet$relatedCommands(null);
                }
            } else if (name.equals("extraParameters")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$extraParameters(new RealmList<DBAccessPointExtraParameter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DBAccessPointExtraParameter item = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$extraParameters().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$extraParameters(null);
                }
            } else if (name.equals("isWizard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isWizard((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isWizard' to null.");
                }
            } else {
                // Unknown names are consumed whole, nested values included, so parsing continues
                // with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a stream without scId is fully
        // consumed before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
        }
        // The unmanaged object is written in one step; whatever was read remains only in obj if
        // this throws.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy with acceptDefaultValue false and no excluded fields;
     * copy uses it to get a proxy for the row the builder just created.
     */
    static com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before new, because the proxy reads it while being constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBAccessPointParameterGroup.class), false, Collections.<String>emptyList());
        com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy obj = new io.realm.com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. A live proxy already in this realm is returned as
     * it is; otherwise the object is copied into a new row or, with update true and a matching
     * scId, written over the existing row. Nested objects are handled recursively through the
     * shared cache.
     */
    public static DBAccessPointParameterGroup copyOrUpdate(Realm realm, DBAccessPointParameterGroupColumnInfo columnInfo, DBAccessPointParameterGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are treated like unmanaged ones, so their data is
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a realm on another thread cannot be read here, so the call is
                // refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this realm, so no
                // copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object handled in this operation to its managed result, so a
        // source met twice yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBAccessPointParameterGroup) cachedRealmObject;
        }
        DBAccessPointParameterGroup realmObject = null;
        boolean canUpdate = update;
        // With update, a row whose scId equals the source's is looked up. If none exists the call
        // falls back to copy, still passing update on, so nested objects can be updated too.
        if (canUpdate) {
            Table table = realm.getTable(DBAccessPointParameterGroup.class);
            long pkColumnKey = columnInfo.scIdColKey;
            String value = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) object).realmGet$scId();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    // The wrapper is cached before update runs, so a nested reference back to this
                    // source finds the existing row instead of copying it again.
                    realmObject = new io.realm.com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Only a matched row goes through update; everything else becomes a new row through copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar fields, primary key included, are written in
     * one step by the builder; after that the two link lists are filled item by item.
     */
    public static DBAccessPointParameterGroup copy(Realm realm, DBAccessPointParameterGroupColumnInfo columnInfo, DBAccessPointParameterGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy, so no second row is
        // made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBAccessPointParameterGroup) cachedRealmObject;
        }

        final com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface unmanagedSource = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) newObject;

        Table table = realm.getTable(DBAccessPointParameterGroup.class);
        // The builder collects the values below and writes them only when createNewObject is
        // called; the flags are passed on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.scIdColKey, unmanagedSource.realmGet$scId());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.brandColKey, unmanagedSource.realmGet$brand());
        builder.addBoolean(columnInfo.isSubClassColKey, unmanagedSource.realmGet$isSubClass());
        builder.addString(columnInfo.clazzColKey, unmanagedSource.realmGet$clazz());
        builder.addBoolean(columnInfo.addBoardTypeColKey, unmanagedSource.realmGet$addBoardType());
        builder.addInteger(columnInfo.positionColKey, unmanagedSource.realmGet$position());
        builder.addString(columnInfo.categoryValueColKey, unmanagedSource.realmGet$categoryValue());
        builder.addBoolean(columnInfo.isWizardColKey, unmanagedSource.realmGet$isWizard());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DBAccessPointCommandForParameterGroup> relatedCommandsList = unmanagedSource.realmGet$relatedCommands();
        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared and refilled in source order, each item taken from the cache or produced by the
        // child proxy.
        if (relatedCommandsList != null) {
            RealmList<DBAccessPointCommandForParameterGroup> relatedCommandsRealmList = realmObjectCopy.realmGet$relatedCommands();
            relatedCommandsRealmList.clear();
            for (int i = 0; i < relatedCommandsList.size(); i++) {
                DBAccessPointCommandForParameterGroup relatedCommandsItem = relatedCommandsList.get(i);
                DBAccessPointCommandForParameterGroup cacherelatedCommands = (DBAccessPointCommandForParameterGroup) cache.get(relatedCommandsItem);
                if (cacherelatedCommands != null) {
                    relatedCommandsRealmList.add(cacherelatedCommands);
                } else {
                    // The child's copyOrUpdate gets the caller's update flag and the same cache,
                    // so shared children become a single row.
                    relatedCommandsRealmList.add(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.DBAccessPointCommandForParameterGroupColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointCommandForParameterGroup.class), relatedCommandsItem, update, cache, flags));
                }
            }
        }

        // Same fill-in-order handling as relatedCommands, for the extra-parameter list.
        RealmList<DBAccessPointExtraParameter> extraParametersList = unmanagedSource.realmGet$extraParameters();
        if (extraParametersList != null) {
            RealmList<DBAccessPointExtraParameter> extraParametersRealmList = realmObjectCopy.realmGet$extraParameters();
            extraParametersRealmList.clear();
            for (int i = 0; i < extraParametersList.size(); i++) {
                DBAccessPointExtraParameter extraParametersItem = extraParametersList.get(i);
                DBAccessPointExtraParameter cacheextraParameters = (DBAccessPointExtraParameter) cache.get(extraParametersItem);
                if (cacheextraParameters != null) {
                    extraParametersRealmList.add(cacheextraParameters);
                } else {
                    extraParametersRealmList.add(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.DBAccessPointExtraParameterColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointExtraParameter.class), extraParametersItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same one already placed in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through the native table calls and returns its object key.
     * Children not yet in the cache are inserted recursively. A row that already has the same scId
     * is not overwritten.
     */
    public static long insert(Realm realm, DBAccessPointParameterGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path needs no write: its existing
            // key is returned and nothing is cached.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointParameterGroup.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointParameterGroupColumnInfo columnInfo = (DBAccessPointParameterGroupColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterGroup.class);
        long pkColumnKey = columnInfo.scIdColKey;
        Object primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) object).realmGet$scId();
        long rowIndex = Table.NO_MATCH;
        // A null scId skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row and sets its primary key in one call, so the
            // scId is never written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching row is handed to Table.throwDuplicatePrimaryKeyException instead of being
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the lists are written, so a child that refers back to this
        // object resolves to this row instead of being inserted again.
        cache.put(object, rowIndex);
        // Null strings are skipped because the row is new; the trailing false is the same
        // default-value flag that the setters use, here turned off.
        String realmGet$description = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$brand = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubClassColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$isSubClass(), false);
        String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$clazz();
        if (realmGet$clazz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, rowIndex, realmGet$clazz, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addBoardTypeColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$addBoardType(), false);
        // position is read as a Number and written as its long value; null leaves the new cell
        // untouched.
        Number realmGet$position = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position.longValue(), false);
        }
        String realmGet$categoryValue = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$categoryValue();
        if (realmGet$categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryValueColKey, rowIndex, realmGet$categoryValue, false);
        }
        RealmList<DBAccessPointCommandForParameterGroup> realmGet$relatedCommands = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$relatedCommands();
        // Each item's row key comes from the cache or from a recursive insert by the child proxy,
        // and keys are appended in source order; a null list writes no links.
        if (realmGet$relatedCommands != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedCommandsColKey);
            for (DBAccessPointCommandForParameterGroup relatedCommandsItem : realmGet$relatedCommands) {
                Long cacherelatedCommands = cache.get(relatedCommandsItem);
                if (cacherelatedCommands == null) {
                    // The child insert fills the shared cache as well, so a child repeated later
                    // in the list is inserted only once.
                    cacherelatedCommands = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insert(realm, relatedCommandsItem, cache);
                }
                osList.addRow(cacherelatedCommands);
            }
        }
        RealmList<DBAccessPointExtraParameter> realmGet$extraParameters = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$extraParameters();
        if (realmGet$extraParameters != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extraParametersColKey);
            for (DBAccessPointExtraParameter extraParametersItem : realmGet$extraParameters) {
                Long cacheextraParameters = cache.get(extraParametersItem);
                if (cacheextraParameters == null) {
                    cacheextraParameters = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insert(realm, extraParametersItem, cache);
                }
                osList.addRow(cacheextraParameters);
            }
        }
        // isWizard is written last, after both lists, and the new row's key is returned.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWizardColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$isWizard(), false);
        return rowIndex;
    }

    /**
     * Inserts each object of the iterator with the same steps as the single-object insert. The
     * table and column info are fetched once for the whole batch, and one cache is shared across
     * it. Nothing is returned; the keys end up only in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBAccessPointParameterGroup.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointParameterGroupColumnInfo columnInfo = (DBAccessPointParameterGroupColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterGroup.class);
        long pkColumnKey = columnInfo.scIdColKey;
        DBAccessPointParameterGroup object = null;
        while (objects.hasNext()) {
            object = (DBAccessPointParameterGroup) objects.next();
            // An object handled earlier, for instance as a child of a previous one in the batch,
            // is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm only has its existing key cached, so
                    // later references to it resolve without a write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) object).realmGet$scId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, a stored scId is not overwritten but handed to
                // throwDuplicatePrimaryKeyException.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$description = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$brand = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubClassColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$isSubClass(), false);
            String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$clazz();
            if (realmGet$clazz != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, rowIndex, realmGet$clazz, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addBoardTypeColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$addBoardType(), false);
            Number realmGet$position = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position.longValue(), false);
            }
            String realmGet$categoryValue = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$categoryValue();
            if (realmGet$categoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryValueColKey, rowIndex, realmGet$categoryValue, false);
            }
            RealmList<DBAccessPointCommandForParameterGroup> realmGet$relatedCommands = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$relatedCommands();
            if (realmGet$relatedCommands != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedCommandsColKey);
                for (DBAccessPointCommandForParameterGroup relatedCommandsItem : realmGet$relatedCommands) {
                    Long cacherelatedCommands = cache.get(relatedCommandsItem);
                    if (cacherelatedCommands == null) {
                        cacherelatedCommands = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insert(realm, relatedCommandsItem, cache);
                    }
                    osList.addRow(cacherelatedCommands);
                }
            }
            RealmList<DBAccessPointExtraParameter> realmGet$extraParameters = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$extraParameters();
            if (realmGet$extraParameters != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extraParametersColKey);
                for (DBAccessPointExtraParameter extraParametersItem : realmGet$extraParameters) {
                    Long cacheextraParameters = cache.get(extraParametersItem);
                    if (cacheextraParameters == null) {
                        cacheextraParameters = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insert(realm, extraParametersItem, cache);
                    }
                    osList.addRow(cacheextraParameters);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWizardColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$isWizard(), false);
        }
    }

    /**
     * Like insert, but a row with the same scId is reused and overwritten instead of being
     * rejected. Because such a row may hold older data, null values are written as explicit nulls
     * and both link lists are reconciled, not just appended to. Children go through insertOrUpdate
     * as well.
     */
    public static long insertOrUpdate(Realm realm, DBAccessPointParameterGroup object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBAccessPointParameterGroup.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointParameterGroupColumnInfo columnInfo = (DBAccessPointParameterGroupColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterGroup.class);
        long pkColumnKey = columnInfo.scIdColKey;
        Object primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) object).realmGet$scId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // With no match a row is created; with a match the existing key is kept and all columns
        // below are rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$description = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            // The else branch matters only for a reused row, where it clears a value stored by an
            // earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$brand = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$brand();
        if (realmGet$brand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brandColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubClassColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$isSubClass(), false);
        String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$clazz();
        if (realmGet$clazz != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, rowIndex, realmGet$clazz, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clazzColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addBoardTypeColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$addBoardType(), false);
        Number realmGet$position = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
        }
        String realmGet$categoryValue = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$categoryValue();
        if (realmGet$categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryValueColKey, rowIndex, realmGet$categoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryValueColKey, rowIndex, false);
        }
        // Equal lengths overwrite the links in place; otherwise the list is emptied and refilled.
        // For example, 2 source items over 2 stored links give two setRow calls, while a null
        // source over 4 stored links leaves the list empty.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedCommandsColKey);
        RealmList<DBAccessPointCommandForParameterGroup> realmGet$relatedCommands = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$relatedCommands();
        if (realmGet$relatedCommands != null && realmGet$relatedCommands.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = realmGet$relatedCommands.size();
            for (int i = 0; i < objectCount; i++) {
                DBAccessPointCommandForParameterGroup relatedCommandsItem = realmGet$relatedCommands.get(i);
                Long cacherelatedCommands = cache.get(relatedCommandsItem);
                if (cacherelatedCommands == null) {
                    cacherelatedCommands = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, relatedCommandsItem, cache);
                }
                osList.setRow(i, cacherelatedCommands);
            }
        } else {
            osList.removeAll();
            if (realmGet$relatedCommands != null) {
                for (DBAccessPointCommandForParameterGroup relatedCommandsItem : realmGet$relatedCommands) {
                    Long cacherelatedCommands = cache.get(relatedCommandsItem);
                    if (cacherelatedCommands == null) {
                        cacherelatedCommands = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, relatedCommandsItem, cache);
                    }
                    osList.addRow(cacherelatedCommands);
                }
            }
        }

        // The same OsList variable is rebound to the extraParameters list of the same row, which
        // is then reconciled in the same way.
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extraParametersColKey);
        RealmList<DBAccessPointExtraParameter> realmGet$extraParameters = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$extraParameters();
        if (realmGet$extraParameters != null && realmGet$extraParameters.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = realmGet$extraParameters.size();
            for (int i = 0; i < objectCount; i++) {
                DBAccessPointExtraParameter extraParametersItem = realmGet$extraParameters.get(i);
                Long cacheextraParameters = cache.get(extraParametersItem);
                if (cacheextraParameters == null) {
                    cacheextraParameters = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, extraParametersItem, cache);
                }
                osList.setRow(i, cacheextraParameters);
            }
        } else {
            osList.removeAll();
            if (realmGet$extraParameters != null) {
                for (DBAccessPointExtraParameter extraParametersItem : realmGet$extraParameters) {
                    Long cacheextraParameters = cache.get(extraParametersItem);
                    if (cacheextraParameters == null) {
                        cacheextraParameters = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, extraParametersItem, cache);
                    }
                    osList.addRow(cacheextraParameters);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isWizardColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$isWizard(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object that is not cached yet, and not already managed by
     * this realm, is created or overwritten by scId. One cache is shared across the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DBAccessPointParameterGroup.class);
        long tableNativePtr = table.getNativePtr();
        DBAccessPointParameterGroupColumnInfo columnInfo = (DBAccessPointParameterGroupColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterGroup.class);
        long pkColumnKey = columnInfo.scIdColKey;
        DBAccessPointParameterGroup object = null;
        while (objects.hasNext()) {
            object = (DBAccessPointParameterGroup) objects.next();
            // Skipping cached objects means one that was already written as a child in this batch
            // is not overwritten a second time.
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
            Object primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) object).realmGet$scId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Unlike the batch insert, a matching row is not an error here; it is reused.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$description = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$brand = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$brand();
            if (realmGet$brand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brandColKey, rowIndex, realmGet$brand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brandColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubClassColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$isSubClass(), false);
            String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$clazz();
            if (realmGet$clazz != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, rowIndex, realmGet$clazz, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clazzColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addBoardTypeColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$addBoardType(), false);
            Number realmGet$position = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$position();
            if (realmGet$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
            }
            String realmGet$categoryValue = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$categoryValue();
            if (realmGet$categoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryValueColKey, rowIndex, realmGet$categoryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryValueColKey, rowIndex, false);
            }
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.relatedCommandsColKey);
            RealmList<DBAccessPointCommandForParameterGroup> realmGet$relatedCommands = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$relatedCommands();
            if (realmGet$relatedCommands != null && realmGet$relatedCommands.size() == osList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = realmGet$relatedCommands.size();
                for (int i = 0; i < objectCount; i++) {
                    DBAccessPointCommandForParameterGroup relatedCommandsItem = realmGet$relatedCommands.get(i);
                    Long cacherelatedCommands = cache.get(relatedCommandsItem);
                    if (cacherelatedCommands == null) {
                        cacherelatedCommands = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, relatedCommandsItem, cache);
                    }
                    osList.setRow(i, cacherelatedCommands);
                }
            } else {
                osList.removeAll();
                if (realmGet$relatedCommands != null) {
                    for (DBAccessPointCommandForParameterGroup relatedCommandsItem : realmGet$relatedCommands) {
                        Long cacherelatedCommands = cache.get(relatedCommandsItem);
                        if (cacherelatedCommands == null) {
                            cacherelatedCommands = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.insertOrUpdate(realm, relatedCommandsItem, cache);
                        }
                        osList.addRow(cacherelatedCommands);
                    }
                }
            }

            osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extraParametersColKey);
            RealmList<DBAccessPointExtraParameter> realmGet$extraParameters = ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$extraParameters();
            if (realmGet$extraParameters != null && realmGet$extraParameters.size() == osList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = realmGet$extraParameters.size();
                for (int i = 0; i < objectCount; i++) {
                    DBAccessPointExtraParameter extraParametersItem = realmGet$extraParameters.get(i);
                    Long cacheextraParameters = cache.get(extraParametersItem);
                    if (cacheextraParameters == null) {
                        cacheextraParameters = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, extraParametersItem, cache);
                    }
                    osList.setRow(i, cacheextraParameters);
                }
            } else {
                osList.removeAll();
                if (realmGet$extraParameters != null) {
                    for (DBAccessPointExtraParameter extraParametersItem : realmGet$extraParameters) {
                        Long cacheextraParameters = cache.get(extraParametersItem);
                        if (cacheextraParameters == null) {
                            cacheextraParameters = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.insertOrUpdate(realm, extraParametersItem, cache);
                        }
                        osList.addRow(cacheextraParameters);
                    }
                }
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isWizardColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface)object).realmGet$isWizard(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, descending into the link lists down to
     * maxDepth. The cache keeps one copy per source object, so shared or cyclic references stay
     * shared in the copy.
     */
    public static DBAccessPointParameterGroup createDetachedCopy(DBAccessPointParameterGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond the limit, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBAccessPointParameterGroup unmanagedObject;
        // On the first visit a new unmanaged object is cached together with the depth at which it
        // was reached.
        if (cachedObject == null) {
            unmanagedObject = new DBAccessPointParameterGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy reached at the same or a greater depth is returned as it is. A visit at a
                // smaller depth refills the same copy and lowers minDepth, so lists cut off
                // earlier can now go one level deeper. For example, an object first met at depth 2
                // with maxDepth 2 gets null lists; met again at depth 1, it is refilled and its
                // lists are copied.
                return (DBAccessPointParameterGroup)cachedObject.object;
            }
            unmanagedObject = (DBAccessPointParameterGroup)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface realmSource = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$scId(realmSource.realmGet$scId());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$brand(realmSource.realmGet$brand());
        unmanagedCopy.realmSet$isSubClass(realmSource.realmGet$isSubClass());
        unmanagedCopy.realmSet$clazz(realmSource.realmGet$clazz());
        unmanagedCopy.realmSet$addBoardType(realmSource.realmGet$addBoardType());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$categoryValue(realmSource.realmGet$categoryValue());

        // Deep copy of relatedCommands
        if (currentDepth == maxDepth) {
            // At maxDepth both lists are set to null rather than copied, so maxDepth 0 copies only
            // the scalar fields of the top object.
            unmanagedCopy.realmSet$relatedCommands(null);
        } else {
            RealmList<DBAccessPointCommandForParameterGroup> managedrelatedCommandsList = realmSource.realmGet$relatedCommands();
            RealmList<DBAccessPointCommandForParameterGroup> unmanagedrelatedCommandsList = new RealmList<DBAccessPointCommandForParameterGroup>();
            // The new list is attached before it is filled, and its items are added in the managed
            // order, each copied at currentDepth + 1.
            unmanagedCopy.realmSet$relatedCommands(unmanagedrelatedCommandsList);
            int nextDepth = currentDepth + 1;
            int size = managedrelatedCommandsList.size();
            for (int i = 0; i < size; i++) {
                // The child proxy's createDetachedCopy shares this cache, so an item that appears
                // twice maps to the same unmanaged object.
                DBAccessPointCommandForParameterGroup item = com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.createDetachedCopy(managedrelatedCommandsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedCommandsList.add(item);
            }
        }

        // Deep copy of extraParameters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$extraParameters(null);
        } else {
            RealmList<DBAccessPointExtraParameter> managedextraParametersList = realmSource.realmGet$extraParameters();
            RealmList<DBAccessPointExtraParameter> unmanagedextraParametersList = new RealmList<DBAccessPointExtraParameter>();
            unmanagedCopy.realmSet$extraParameters(unmanagedextraParametersList);
            int nextDepth = currentDepth + 1;
            int size = managedextraParametersList.size();
            for (int i = 0; i < size; i++) {
                DBAccessPointExtraParameter item = com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.createDetachedCopy(managedextraParametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedextraParametersList.add(item);
            }
        }
        // isWizard is copied after the lists, so the copy is complete only once this line has run.
        unmanagedCopy.realmSet$isWizard(realmSource.realmGet$isWizard());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row realmObject with every field of newObject through one
     * OsObjectBuilder, then returns realmObject itself. List items come from the cache or from the
     * child proxies' copyOrUpdate with update set to true, so nested objects with matching keys
     * are updated as well.
     */
    static DBAccessPointParameterGroup update(Realm realm, DBAccessPointParameterGroupColumnInfo columnInfo, DBAccessPointParameterGroup realmObject, DBAccessPointParameterGroup newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) realmObject;
        final com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface) newObject;
        Table table = realm.getTable(DBAccessPointParameterGroup.class);
        // Unlike copy, the lists are gathered into the builder too, so scalars and links are
        // applied together in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.brandColKey, realmObjectSource.realmGet$brand());
        builder.addBoolean(columnInfo.isSubClassColKey, realmObjectSource.realmGet$isSubClass());
        builder.addString(columnInfo.clazzColKey, realmObjectSource.realmGet$clazz());
        builder.addBoolean(columnInfo.addBoardTypeColKey, realmObjectSource.realmGet$addBoardType());
        builder.addInteger(columnInfo.positionColKey, realmObjectSource.realmGet$position());
        builder.addString(columnInfo.categoryValueColKey, realmObjectSource.realmGet$categoryValue());

        // The source items are collected into a new unmanaged RealmList of managed objects, in
        // source order, and the builder writes it as the full list.
        RealmList<DBAccessPointCommandForParameterGroup> relatedCommandsList = realmObjectSource.realmGet$relatedCommands();
        if (relatedCommandsList != null) {
            RealmList<DBAccessPointCommandForParameterGroup> relatedCommandsManagedCopy = new RealmList<DBAccessPointCommandForParameterGroup>();
            for (int i = 0; i < relatedCommandsList.size(); i++) {
                DBAccessPointCommandForParameterGroup relatedCommandsItem = relatedCommandsList.get(i);
                DBAccessPointCommandForParameterGroup cachedCommandForParameterGroup = (DBAccessPointCommandForParameterGroup) cache.get(relatedCommandsItem);
                if (cachedCommandForParameterGroup != null) {
                    relatedCommandsManagedCopy.add(cachedCommandForParameterGroup);
                } else {
                    relatedCommandsManagedCopy.add(com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointCommandForParameterGroupRealmProxy.DBAccessPointCommandForParameterGroupColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointCommandForParameterGroup.class), relatedCommandsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.relatedCommandsColKey, relatedCommandsManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes every existing link.
            builder.addObjectList(columnInfo.relatedCommandsColKey, new RealmList<DBAccessPointCommandForParameterGroup>());
        }

        RealmList<DBAccessPointExtraParameter> extraParametersList = realmObjectSource.realmGet$extraParameters();
        if (extraParametersList != null) {
            RealmList<DBAccessPointExtraParameter> extraParametersManagedCopy = new RealmList<DBAccessPointExtraParameter>();
            for (int i = 0; i < extraParametersList.size(); i++) {
                DBAccessPointExtraParameter extraParametersItem = extraParametersList.get(i);
                DBAccessPointExtraParameter cachedExtraParameter = (DBAccessPointExtraParameter) cache.get(extraParametersItem);
                if (cachedExtraParameter != null) {
                    extraParametersManagedCopy.add(cachedExtraParameter);
                } else {
                    extraParametersManagedCopy.add(com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxy.DBAccessPointExtraParameterColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointExtraParameter.class), extraParametersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.extraParametersColKey, extraParametersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.extraParametersColKey, new RealmList<DBAccessPointExtraParameter>());
        }
        builder.addBoolean(columnInfo.isWizardColKey, realmObjectSource.realmGet$isWizard());

        // All collected values, scId included, are applied to the existing row whose primary key
        // matches.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Example for a group with scId a and two related commands: DBAccessPointParameterGroup =
     * proxy[{scId:a},{description:null},…,{relatedCommands:RealmList<DBAccessPointCommandForParameterGroup>[2]},…].
     * Lists show only their sizes.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints the fixed text Invalid object, without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBAccessPointParameterGroup = proxy[");
        stringBuilder.append("{scId:");
        stringBuilder.append(realmGet$scId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brand:");
        stringBuilder.append(realmGet$brand() != null ? realmGet$brand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSubClass:");
        stringBuilder.append(realmGet$isSubClass());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clazz:");
        stringBuilder.append(realmGet$clazz() != null ? realmGet$clazz() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addBoardType:");
        stringBuilder.append(realmGet$addBoardType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryValue:");
        stringBuilder.append(realmGet$categoryValue() != null ? realmGet$categoryValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedCommands:");
        // Only the size is printed, so building the string does not walk the linked objects.
        stringBuilder.append("RealmList<DBAccessPointCommandForParameterGroup>[").append(realmGet$relatedCommands().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraParameters:");
        stringBuilder.append("RealmList<DBAccessPointExtraParameter>[").append(realmGet$extraParameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWizard:");
        stringBuilder.append(realmGet$isWizard());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set by realm$injectObjectContext; the static helpers use it to reach
     * another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, starting from 17 and multiplying by 31 at
     * each step. Frozen state and realm version are left out, so any two proxies that equals
     * accepts also hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to 32 bits by XORing its high half into its low half: key 5
        // contributes 5, while key 4294967297, with both halves equal to 1, contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. The same row read through a live realm and through a frozen one,
     * or through two versions, is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof is used, so an object of any other class, even one of
        // the same model, is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy aDBAccessPointParameterGroup = (com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxy)o;

        final BaseRealm otherRealm = aDBAccessPointParameterGroup.proxyState.getRealm$realm();
        final BaseRealm thisRealm = this.proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // A frozen and a live view of the same row compare unequal here.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Versions are compared because a row seen at two different versions may hold different
        // data.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
             return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBAccessPointParameterGroup.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // The final test: the same table in the same realm and the same key mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aDBAccessPointParameterGroup.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Exposes the internal table name as a constant, the same string that getSimpleClassName
     * returns and that the schema is built under.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBAccessPointParameterGroup";
    }
}
