/*
 * Stores and reads DBWhitelistedUser objects in a Realm table through a proxy subclass of the
 * model, whose getters and setters go straight to a native row addressed by column keys. The
 * nested column-info class holds those keys, looked up by field name in the open schema. Each
 * proxy gets them, with its Realm and row, from the shared BaseRealm.objectContext, which a
 * creator fills just before calling the constructor and clears right after. The static methods
 * cover every way data enters or leaves the table: JSON objects and streams, copying or updating
 * objects by primary key, bulk insert and insert-or-update without building proxies, and detached
 * copies cut off at a chosen depth. Linked DBProductItem and DBWhitelistUuidmAndPublicKey objects
 * are passed to their own proxy classes' matching methods. These share one cache with the caller,
 * so an object reached twice is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBProductItem;
import com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey;
import com.dorrodor.database.model.DBWhitelistedUser;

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
 * Managed view of one DBWhitelistedUser row: it overrides each realmGet$/realmSet$ accessor of the
 * model, so reads and writes hit the row held in proxyState rather than Java fields. An instance
 * is usable only after realm$injectObjectContext has filled columnInfo and proxyState from the
 * shared object context. The static methods below are the places that set that context up before
 * constructing one, and each clears it again once the proxy exists.
 */
public class com_dorrodor_database_model_DBWhitelistedUserRealmProxy extends DBWhitelistedUser
    implements RealmObjectProxy, com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface {

    /**
     * Column keys for the 21 persisted fields of DBWhitelistedUser, one long per field, looked up
     * in the schema of the Realm that is open. Keys belong to a particular Realm schema, so a
     * proxy must use the instance that came from its own Realm. Every accessor below reads its key
     * from here instead of relying on any fixed position.
     */
    static final class DBWhitelistedUserColumnInfo extends ColumnInfo {
        long scIdColKey;
        long scAccessPointIdColKey;
        long scUserIdColKey;
        long pictureColKey;
        long firstNameColKey;
        long lastNameColKey;
        long emailColKey;
        long scOrganizationIdColKey;
        long organizationNameColKey;
        long organizationEmailColKey;
        long logoUrlColKey;
        long permissionsColKey;
        long userRolesColKey;
        long uuidmAndPublicKeysColKey;
        long hasAllAccessRightColKey;
        long systemTypeColKey;
        long scServiceColKey;
        long pendingUserEmailColKey;
        long isEnterpriseOwnerColKey;
        long isPendingInstallerManagerRequestColKey;
        long endlessAccessRightColKey;

        /**
         * Resolves each key by name from the "DBWhitelistedUser" object schema. addColumnDetails
         * gets the same name twice because the Java field and the stored column share it. The 21
         * passed to super equals the number of keys filled here and the number of properties in
         * createExpectedObjectSchemaInfo. Adding a field therefore means touching all three
         * places, plus the copy method below.
         */
        DBWhitelistedUserColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBWhitelistedUser");
            this.scIdColKey = addColumnDetails("scId", "scId", objectSchemaInfo);
            this.scAccessPointIdColKey = addColumnDetails("scAccessPointId", "scAccessPointId", objectSchemaInfo);
            this.scUserIdColKey = addColumnDetails("scUserId", "scUserId", objectSchemaInfo);
            this.pictureColKey = addColumnDetails("picture", "picture", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.scOrganizationIdColKey = addColumnDetails("scOrganizationId", "scOrganizationId", objectSchemaInfo);
            this.organizationNameColKey = addColumnDetails("organizationName", "organizationName", objectSchemaInfo);
            this.organizationEmailColKey = addColumnDetails("organizationEmail", "organizationEmail", objectSchemaInfo);
            this.logoUrlColKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.permissionsColKey = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.userRolesColKey = addColumnDetails("userRoles", "userRoles", objectSchemaInfo);
            this.uuidmAndPublicKeysColKey = addColumnDetails("uuidmAndPublicKeys", "uuidmAndPublicKeys", objectSchemaInfo);
            this.hasAllAccessRightColKey = addColumnDetails("hasAllAccessRight", "hasAllAccessRight", objectSchemaInfo);
            this.systemTypeColKey = addColumnDetails("systemType", "systemType", objectSchemaInfo);
            this.scServiceColKey = addColumnDetails("scService", "scService", objectSchemaInfo);
            this.pendingUserEmailColKey = addColumnDetails("pendingUserEmail", "pendingUserEmail", objectSchemaInfo);
            this.isEnterpriseOwnerColKey = addColumnDetails("isEnterpriseOwner", "isEnterpriseOwner", objectSchemaInfo);
            this.isPendingInstallerManagerRequestColKey = addColumnDetails("isPendingInstallerManagerRequest", "isPendingInstallerManagerRequest", objectSchemaInfo);
            this.endlessAccessRightColKey = addColumnDetails("endlessAccessRight", "endlessAccessRight", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies its own state and the mutable flag, then
         * copy(src, this) fills the 21 keys, so the new instance addresses the same columns as
         * src.
         */
        DBWhitelistedUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the same keys, so a caller can get a mutable or an
         * immutable column info without sharing this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DBWhitelistedUserColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this class, so passing column info of another model throws
         * ClassCastException. Every key field has to be listed here. A key left out would keep
         * whatever value the destination already had instead of following the source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBWhitelistedUserColumnInfo src = (DBWhitelistedUserColumnInfo) rawSrc;
            final DBWhitelistedUserColumnInfo dst = (DBWhitelistedUserColumnInfo) rawDst;
            dst.scIdColKey = src.scIdColKey;
            dst.scAccessPointIdColKey = src.scAccessPointIdColKey;
            dst.scUserIdColKey = src.scUserIdColKey;
            dst.pictureColKey = src.pictureColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.emailColKey = src.emailColKey;
            dst.scOrganizationIdColKey = src.scOrganizationIdColKey;
            dst.organizationNameColKey = src.organizationNameColKey;
            dst.organizationEmailColKey = src.organizationEmailColKey;
            dst.logoUrlColKey = src.logoUrlColKey;
            dst.permissionsColKey = src.permissionsColKey;
            dst.userRolesColKey = src.userRolesColKey;
            dst.uuidmAndPublicKeysColKey = src.uuidmAndPublicKeysColKey;
            dst.hasAllAccessRightColKey = src.hasAllAccessRightColKey;
            dst.systemTypeColKey = src.systemTypeColKey;
            dst.scServiceColKey = src.scServiceColKey;
            dst.pendingUserEmailColKey = src.pendingUserEmailColKey;
            dst.isEnterpriseOwnerColKey = src.isEnterpriseOwnerColKey;
            dst.isPendingInstallerManagerRequestColKey = src.isPendingInstallerManagerRequestColKey;
            dst.endlessAccessRightColKey = src.endlessAccessRightColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the table layout this proxy expects, independent
     * of any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and not changed afterwards; every accessor reads its
     * column keys from here.
     */
    private DBWhitelistedUserColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, whether default values are accepted and the excluded field names
     * for this proxy. It also tracks whether the object is still under construction, which every
     * setter checks first.
     */
    private ProxyState<DBWhitelistedUser> proxyState;
    /**
     * List views built lazily, one per list field, on the first getter call and returned again on
     * later calls, so callers keep getting the same RealmList object. Setters never reset these
     * caches; they write through a new OsList on the same row column.
     */
    private RealmList<String> permissionsRealmList;
    private RealmList<String> userRolesRealmList;
    private RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysRealmList;

    /**
     * Java runs the superclass constructor before this body, and proxyState has no initializer.
     * This line therefore throws NullPointerException unless realm$injectObjectContext has already
     * set proxyState during superclass construction. Marking construction finished switches every
     * setter from the under-construction branch to normal writes, which check the Realm and reject
     * changes to scId.
     */
    com_dorrodor_database_model_DBWhitelistedUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the row described by BaseRealm.objectContext: column info, Realm, row,
     * default-value policy and excluded fields. The early return makes a second call a no-op, so a
     * proxy keeps the row it was first bound to. Callers must call objectContext.set before
     * constructing the proxy. The cast throws ClassCastException if the context holds column info
     * of another model.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBWhitelistedUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DBWhitelistedUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scId() {
        // checkIfValid throws if the Realm is closed or used from another thread, so each getter
        // and setter calls it before touching the row. The string getters below repeat this
        // check-then-read pattern and differ only in the column key they pass.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scIdColKey);
    }

    /**
     * Primary key setter. During construction it ignores the value, because the key was already
     * given to createObjectInternal, or the row already existed, when the proxy was built. Once
     * construction has finished, any call ends in a RealmException after the validity check, even
     * one that passes the current value.
     */
    @Override
    public void realmSet$scId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'scId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scAccessPointId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scAccessPointIdColKey);
    }

    /**
     * Required string: null is rejected with IllegalArgumentException both during construction and
     * afterwards. During construction a write happens only when the context accepts default
     * values. Otherwise the call returns without touching the row, so a proxy bound to an existing
     * row keeps its stored value.
     */
    @Override
    public void realmSet$scAccessPointId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scAccessPointId' to null.");
            }
            // The trailing true marks this as a default-value write, the form used while the
            // object is still being built; after construction the plain row setter further down is
            // used instead.
            row.getTable().setString(columnInfo.scAccessPointIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'scAccessPointId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.scAccessPointIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scUserIdColKey);
    }

    /**
     * Nullable string: same two-phase flow as realmSet$scUserId's neighbour above, except that
     * null is stored as a null cell through setNull instead of being rejected. For example,
     * setting null clears the column, after which realmGet$scUserId returns null and toString
     * prints null for it.
     */
    @Override
    public void realmSet$scUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$picture() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pictureColKey);
    }

    /**
     * The setters for picture, firstName, lastName, email, scOrganizationId, organizationName,
     * organizationEmail, logoUrl, systemType and pendingUserEmail repeat the realmSet$scUserId
     * flow with their own column key. None of them checks the content of the string; any non-null
     * value is stored as given.
     */
    @Override
    public void realmSet$picture(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pictureColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pictureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pictureColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pictureColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scOrganizationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scOrganizationIdColKey);
    }

    @Override
    public void realmSet$scOrganizationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scOrganizationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scOrganizationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scOrganizationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scOrganizationIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organizationNameColKey);
    }

    @Override
    public void realmSet$organizationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.organizationNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizationEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organizationEmailColKey);
    }

    @Override
    public void realmSet$organizationEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.organizationEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationEmailColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlColKey, value);
    }

    /**
     * Returns the cached view if one exists. Otherwise it wraps the row's string-list column in a
     * RealmList bound to this Realm and caches it. The result is a live view, not null for a
     * managed object, and empty when nothing was stored.
     */
    @Override
    public RealmList<String> realmGet$permissions() {
        proxyState.getRealm$realm().checkIfValid();
        if (permissionsRealmList != null) {
            return permissionsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.permissionsColKey, RealmFieldType.STRING_LIST);
        permissionsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return permissionsRealmList;
    }

    /**
     * Replaces the stored permissions with the given list. During construction the call is skipped
     * when default values are refused, or when permissions is among the excluded fields.
     * createOrUpdateUsingJsonObject arranges the exclusion when its JSON carries this key, so the
     * JSON list is written later instead. A null argument leaves the stored list empty, not null.
     */
    @Override
    public void realmSet$permissions(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.permissionsColKey, RealmFieldType.STRING_LIST);
        // The old elements are removed before the input is read, and elements are then appended
        // one by one. A null element throws IllegalArgumentException at that point. For input
        // ["a", null], the stored list already holds "a" when the exception leaves this method.
        osList.removeAll();

        if (value == null) {
            return;
        }

        for (String stringListElement : value) {
            if (stringListElement == null) {
                throw new IllegalArgumentException("Storing 'null' into permissions' is not allowed by the schema.");
            } else {
                osList.addString((String) stringListElement);
            }
        }
    }

    @Override
    public RealmList<String> realmGet$userRoles() {
        proxyState.getRealm$realm().checkIfValid();
        if (userRolesRealmList != null) {
            return userRolesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.userRolesColKey, RealmFieldType.STRING_LIST);
        userRolesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return userRolesRealmList;
    }

    /**
     * Same replace-all flow as realmSet$permissions, except that null elements are stored as null
     * entries through addNull. This matches the schema, where userRoles elements are not required.
     * For input ["x", null], the stored list ends with two entries, the second one null.
     */
    @Override
    public void realmSet$userRoles(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userRoles")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.userRolesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();

        if (value == null) {
            return;
        }

        for (String stringListElement : value) {
            if (stringListElement == null) {
                osList.addNull();
            } else {
                osList.addString((String) stringListElement);
            }
        }
    }

    /**
     * Lazily wraps the link-list column in a RealmList of DBWhitelistUuidmAndPublicKey and caches
     * it. getModelList is used instead of getValueList because this column holds links to rows of
     * another table, not plain values.
     */
    @Override
    public RealmList<DBWhitelistUuidmAndPublicKey> realmGet$uuidmAndPublicKeys() {
        proxyState.getRealm$realm().checkIfValid();
        if (uuidmAndPublicKeysRealmList != null) {
            return uuidmAndPublicKeysRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.uuidmAndPublicKeysColKey);
        uuidmAndPublicKeysRealmList = new RealmList<DBWhitelistUuidmAndPublicKey>(DBWhitelistUuidmAndPublicKey.class, osList, proxyState.getRealm$realm());
        return uuidmAndPublicKeysRealmList;
    }

    /**
     * Replaces the linked DBWhitelistUuidmAndPublicKey objects. During construction the call is
     * skipped when defaults are refused or the field is excluded. An unmanaged input list is
     * rebuilt: managed and null items are kept, and each unmanaged item is first stored with
     * copyToRealmOrUpdate, because only a proxy has an object key to link to. After construction
     * no copying happens, so every item must already be managed by this Realm or checkValidObject
     * rejects it.
     */
    @Override
    public void realmSet$uuidmAndPublicKeys(RealmList<DBWhitelistUuidmAndPublicKey> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("uuidmAndPublicKeys")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DBWhitelistUuidmAndPublicKey> original = value;
                value = new RealmList<DBWhitelistUuidmAndPublicKey>();
                for (DBWhitelistUuidmAndPublicKey item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.uuidmAndPublicKeysColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 links and an input of 3 items gives three setRow calls
            // that overwrite positions 0 to 2. An input of 2 items goes to the else branch, which
            // empties the list and appends 2 keys.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null input also ends here, so null empties the stored link list; the link-list
            // column itself never becomes null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable Boolean column. isNull is checked first because getBoolean alone cannot express a
     * missing value. A null cell therefore comes back as null, and a stored value as a boxed true
     * or false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hasAllAccessRight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasAllAccessRightColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasAllAccessRightColKey);
    }

    /**
     * Nullable Boolean setter with the same two phases as the string setters. A null value clears
     * the cell rather than storing false, so realmGet$hasAllAccessRight returns null afterwards.
     */
    @Override
    public void realmSet$hasAllAccessRight(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasAllAccessRightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hasAllAccessRightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasAllAccessRightColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasAllAccessRightColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$systemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.systemTypeColKey);
    }

    @Override
    public void realmSet$systemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Returns null when the link is empty. Otherwise it asks the Realm for a DBProductItem object
     * on the linked key each time, with default values refused and no excluded fields. Two calls
     * therefore return distinct Java objects for the same row.
     */
    @Override
    public DBProductItem realmGet$scService() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scServiceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DBProductItem.class, proxyState.getRow$realm().getLink(columnInfo.scServiceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a DBProductItem, or clears the link when given null. During construction
     * an unmanaged value is first stored with copyToRealmOrUpdate, so the link can point at its
     * row. After construction the value must already be managed by this Realm; checkValidObject
     * enforces this before its object key is written.
     */
    @Override
    public void realmSet$scService(DBProductItem value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("scService")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scServiceColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.scServiceColKey, row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scServiceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.scServiceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pendingUserEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pendingUserEmailColKey);
    }

    @Override
    public void realmSet$pendingUserEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pendingUserEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pendingUserEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pendingUserEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pendingUserEmailColKey, value);
    }

    /**
     * isEnterpriseOwner, isPendingInstallerManagerRequest and endlessAccessRight below use the
     * same nullable Boolean pattern as hasAllAccessRight: null written, null stored, null read
     * back.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEnterpriseOwner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEnterpriseOwnerColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnterpriseOwnerColKey);
    }

    @Override
    public void realmSet$isEnterpriseOwner(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEnterpriseOwnerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isEnterpriseOwnerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEnterpriseOwnerColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEnterpriseOwnerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isPendingInstallerManagerRequest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPendingInstallerManagerRequestColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPendingInstallerManagerRequestColKey);
    }

    @Override
    public void realmSet$isPendingInstallerManagerRequest(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPendingInstallerManagerRequestColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isPendingInstallerManagerRequestColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPendingInstallerManagerRequestColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isPendingInstallerManagerRequestColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$endlessAccessRight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endlessAccessRightColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.endlessAccessRightColKey);
    }

    @Override
    public void realmSet$endlessAccessRight(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endlessAccessRightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.endlessAccessRightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endlessAccessRightColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.endlessAccessRightColKey, value);
    }

    /**
     * Describes the expected table: a class named DBWhitelistedUser that is not embedded, with 21
     * persisted properties and no computed ones. For plain properties, the three booleans are
     * primary key, indexed and required. scId is the only primary key, and scId and
     * scAccessPointId are the only required ones, which is why their setters reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DBWhitelistedUser", false, 21, 0);
        builder.addPersistedProperty("", "scId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "scAccessPointId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "scUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "picture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scOrganizationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organizationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organizationEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        // For value lists, the final boolean says whether elements are required. It is true for
        // permissions, so realmSet$permissions throws on a null element, and false for userRoles,
        // whose setter stores nulls.
        builder.addPersistedValueListProperty("", "permissions", RealmFieldType.STRING_LIST, true);
        builder.addPersistedValueListProperty("", "userRoles", RealmFieldType.STRING_LIST, false);
        // Link properties name their target class. uuidmAndPublicKeys is a LIST of
        // DBWhitelistUuidmAndPublicKey rows, and scService further down is a single OBJECT link to
        // DBProductItem; this matches the getModelList and getLink calls in the accessors.
        builder.addPersistedLinkProperty("", "uuidmAndPublicKeys", RealmFieldType.LIST, "DBWhitelistUuidmAndPublicKey");
        builder.addPersistedProperty("", "hasAllAccessRight", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "systemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "scService", RealmFieldType.OBJECT, "DBProductItem");
        builder.addPersistedProperty("", "pendingUserEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isEnterpriseOwner", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isPendingInstallerManagerRequest", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "endlessAccessRight", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load; every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info from a specific Realm schema. The keys depend on that schema, so
     * the result is only meaningful for the Realm it came from.
     */
    public static DBWhitelistedUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBWhitelistedUserColumnInfo(schemaInfo);
    }

    /**
     * The table name. The same literal appears in the schema builder, the column-info constructor
     * and ClassNameHelper, and these four must stay in step.
     */
    public static String getSimpleClassName() {
        return "DBWhitelistedUser";
    }

    /**
     * Creates or updates a managed DBWhitelistedUser from a JSON object and returns it. If update
     * is true and a non-null scId matches a stored row, that row is wrapped with default values
     * refused. Otherwise a new object is created with the JSON scId as its primary key. After
     * that, only keys present in the JSON are written: absent keys keep whatever the row already
     * held, and an explicit JSON null clears a nullable field.
     */
    public static DBWhitelistedUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Collects the list and link fields the JSON carries, at most the four checked below, so
        // they are skipped while a new object is under construction.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_dorrodor_database_model_DBWhitelistedUserRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DBWhitelistedUser.class);
            long pkColumnKey = ((DBWhitelistedUserColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistedUser.class)).scIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON object with no
            // scId, or with scId null, never matches a stored row. It then reaches the creation
            // branch, which throws for a missing key and passes null as the key for an explicit
            // null.
            if (!json.isNull("scId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("scId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is bound with acceptDefaultValue false, so setters called
                    // during proxy construction leave stored values alone. The finally block
                    // clears the shared context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DBWhitelistedUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorrodor_database_model_DBWhitelistedUserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Fields named here are left untouched by setters that run while the new object is
            // still under construction; their JSON values are applied after creation, further
            // down.
            if (json.has("permissions")) {
                excludeFields.add("permissions");
            }
            if (json.has("userRoles")) {
                excludeFields.add("userRoles");
            }
            if (json.has("uuidmAndPublicKeys")) {
                excludeFields.add("uuidmAndPublicKeys");
            }
            if (json.has("scService")) {
                excludeFields.add("scService");
            }
            // createObjectInternal receives the primary key directly, because realmSet$scId
            // refuses changes once construction is over. The true argument lets setters run during
            // construction write default values to fields that are not excluded.
            if (json.has("scId")) {
                if (json.isNull("scId")) {
                    obj = (io.realm.com_dorrodor_database_model_DBWhitelistedUserRealmProxy) realm.createObjectInternal(DBWhitelistedUser.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorrodor_database_model_DBWhitelistedUserRealmProxy) realm.createObjectInternal(DBWhitelistedUser.class, json.getString("scId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
            }
        }
        final com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface objProxy = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) obj;
        // scAccessPointId is required, so an explicit JSON null here makes
        // realmSet$scAccessPointId throw IllegalArgumentException. A missing key leaves the
        // current value: for a newly created row, whatever creation stored.
        if (json.has("scAccessPointId")) {
            if (json.isNull("scAccessPointId")) {
                objProxy.realmSet$scAccessPointId(null);
            } else {
                objProxy.realmSet$scAccessPointId((String) json.getString("scAccessPointId"));
            }
        }
        // Each nullable string follows this shape: key present and null clears the column, key
        // present with a value overwrites it, key absent changes nothing. For an update with
        // {"scId":"u1","email":null}, only email is cleared and firstName keeps its stored value.
        if (json.has("scUserId")) {
            if (json.isNull("scUserId")) {
                objProxy.realmSet$scUserId(null);
            } else {
                objProxy.realmSet$scUserId((String) json.getString("scUserId"));
            }
        }
        if (json.has("picture")) {
            if (json.isNull("picture")) {
                objProxy.realmSet$picture(null);
            } else {
                objProxy.realmSet$picture((String) json.getString("picture"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("scOrganizationId")) {
            if (json.isNull("scOrganizationId")) {
                objProxy.realmSet$scOrganizationId(null);
            } else {
                objProxy.realmSet$scOrganizationId((String) json.getString("scOrganizationId"));
            }
        }
        if (json.has("organizationName")) {
            if (json.isNull("organizationName")) {
                objProxy.realmSet$organizationName(null);
            } else {
                objProxy.realmSet$organizationName((String) json.getString("organizationName"));
            }
        }
        if (json.has("organizationEmail")) {
            if (json.isNull("organizationEmail")) {
                objProxy.realmSet$organizationEmail(null);
            } else {
                objProxy.realmSet$organizationEmail((String) json.getString("organizationEmail"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        // Both string lists are handed to ProxyUtils with the live list view, the JSON key and the
        // update flag. The view comes from the getter, so it is this proxy's cached list.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$permissions(), json, "permissions", update);
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$userRoles(), json, "userRoles", update);
        // A JSON null clears the link list through the setter. An array replaces the list: it is
        // emptied, then each element is created or updated by the DBWhitelistUuidmAndPublicKey
        // proxy with the same update flag and appended in array order. An element that is not a
        // JSON object makes getJSONObject throw JSONException, leaving only the elements added
        // before it.
        if (json.has("uuidmAndPublicKeys")) {
            if (json.isNull("uuidmAndPublicKeys")) {
                objProxy.realmSet$uuidmAndPublicKeys(null);
            } else {
                objProxy.realmGet$uuidmAndPublicKeys().clear();
                JSONArray array = json.getJSONArray("uuidmAndPublicKeys");
                for (int i = 0; i < array.length(); i++) {
                    DBWhitelistUuidmAndPublicKey item = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$uuidmAndPublicKeys().add(item);
                }
            }
        }
        // Boolean fields are read with getBoolean, which throws JSONException when the value
        // cannot be read as a boolean; a JSON null clears the column.
        if (json.has("hasAllAccessRight")) {
            if (json.isNull("hasAllAccessRight")) {
                objProxy.realmSet$hasAllAccessRight(null);
            } else {
                objProxy.realmSet$hasAllAccessRight((boolean) json.getBoolean("hasAllAccessRight"));
            }
        }
        if (json.has("systemType")) {
            if (json.isNull("systemType")) {
                objProxy.realmSet$systemType(null);
            } else {
                objProxy.realmSet$systemType((String) json.getString("systemType"));
            }
        }
        // The linked DBProductItem is first created or updated through its own proxy class with
        // the same update flag; the managed object it returns is then linked. A JSON null clears
        // the link.
        if (json.has("scService")) {
            if (json.isNull("scService")) {
                objProxy.realmSet$scService(null);
            } else {
                DBProductItem scServiceObj = com_dorrodor_database_model_DBProductItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("scService"), update);
                objProxy.realmSet$scService(scServiceObj);
            }
        }
        if (json.has("pendingUserEmail")) {
            if (json.isNull("pendingUserEmail")) {
                objProxy.realmSet$pendingUserEmail(null);
            } else {
                objProxy.realmSet$pendingUserEmail((String) json.getString("pendingUserEmail"));
            }
        }
        if (json.has("isEnterpriseOwner")) {
            if (json.isNull("isEnterpriseOwner")) {
                objProxy.realmSet$isEnterpriseOwner(null);
            } else {
                objProxy.realmSet$isEnterpriseOwner((boolean) json.getBoolean("isEnterpriseOwner"));
            }
        }
        if (json.has("isPendingInstallerManagerRequest")) {
            if (json.isNull("isPendingInstallerManagerRequest")) {
                objProxy.realmSet$isPendingInstallerManagerRequest(null);
            } else {
                objProxy.realmSet$isPendingInstallerManagerRequest((boolean) json.getBoolean("isPendingInstallerManagerRequest"));
            }
        }
        if (json.has("endlessAccessRight")) {
            if (json.isNull("endlessAccessRight")) {
                objProxy.realmSet$endlessAccessRight(null);
            } else {
                objProxy.realmSet$endlessAccessRight((boolean) json.getBoolean("endlessAccessRight"));
            }
        }
        // Returns the proxy itself, which is managed whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged DBWhitelistedUser, then stores
     * it with copyToRealmOrUpdate and returns the managed result. The stream is read only once, so
     * values are held on the unmanaged object until the whole object has been read. The order of
     * fields in the JSON therefore does not matter.
     */
    @SuppressWarnings("cast")
    public static DBWhitelistedUser createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain DBWhitelistedUser, not this proxy, so the realmSet$ calls below use the
        // model's own accessors rather than the row-writing ones in this class.
        final DBWhitelistedUser obj = new DBWhitelistedUser();
        final com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface objProxy = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) obj;
        // beginObject requires the reader to be positioned at a JSON object; any other token makes
        // it throw.
        reader.beginObject();
        // Set whenever the scId key is seen, even with a null value, so only a missing key is
        // reported after the loop.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("scId")) {
                // peek tells a JSON null apart from a value. A null is consumed with skipValue, so
                // the reader moves past it before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("scAccessPointId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scAccessPointId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scAccessPointId(null);
                }
            } else if (name.equals("scUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scUserId(null);
                }
            } else if (name.equals("picture")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$picture((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$picture(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("scOrganizationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scOrganizationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scOrganizationId(null);
                }
            } else if (name.equals("organizationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organizationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organizationName(null);
                }
            } else if (name.equals("organizationEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$organizationEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$organizationEmail(null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoUrl(null);
                }
            } else if (name.equals("permissions")) {
                // The list that ProxyUtils builds from the reader replaces the field; userRoles
                // below is read the same way.
                objProxy.realmSet$permissions(ProxyUtils.<String>createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("userRoles")) {
                objProxy.realmSet$userRoles(ProxyUtils.<String>createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("uuidmAndPublicKeys")) {
                // A JSON null sets the list to null. Otherwise an empty RealmList is installed
                // first, so realmGet$uuidmAndPublicKeys returns it for appending, and each array
                // element is read by the linked class's own stream reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uuidmAndPublicKeys(null);
                } else {
                    objProxy.realmSet$uuidmAndPublicKeys(new RealmList<DBWhitelistUuidmAndPublicKey>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DBWhitelistUuidmAndPublicKey item = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$uuidmAndPublicKeys().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hasAllAccessRight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasAllAccessRight((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hasAllAccessRight(null);
                }
            } else if (name.equals("systemType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$systemType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$systemType(null);
                }
            } else if (name.equals("scService")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$scService(null);
                } else {
                    DBProductItem scServiceObj = com_dorrodor_database_model_DBProductItemRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$scService(scServiceObj);
                }
            } else if (name.equals("pendingUserEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pendingUserEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pendingUserEmail(null);
                }
            } else if (name.equals("isEnterpriseOwner")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEnterpriseOwner((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEnterpriseOwner(null);
                }
            } else if (name.equals("isPendingInstallerManagerRequest")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isPendingInstallerManagerRequest((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isPendingInstallerManagerRequest(null);
                }
            } else if (name.equals("endlessAccessRight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endlessAccessRight((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endlessAccessRight(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        // The object is fully consumed before the primary key check, so when the exception is
        // thrown the reader already stands after this object.
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
        }
        // copyToRealmOrUpdate stores the in-memory object, updating the row with the same scId if
        // one exists instead of failing. The returned object is the managed one, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The shared context is filled with the row and column info,
     * the constructor reads it through realm$injectObjectContext, and the context is cleared right
     * after so no later construction picks up this row.
     */
    static com_dorrodor_database_model_DBWhitelistedUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBWhitelistedUser.class), false, Collections.<String> emptyList());
        io.realm.com_dorrodor_database_model_DBWhitelistedUserRealmProxy obj = new io.realm.com_dorrodor_database_model_DBWhitelistedUserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DBWhitelistedUser for the given object. A live proxy from a Realm on the
     * same path is returned unchanged, and one from another thread is rejected. Otherwise the
     * cache is checked first. Then, if update is true and a row with the same scId exists, that
     * row is updated; in every other case copy creates a new row.
     */
    public static DBWhitelistedUser copyOrUpdate(Realm realm, DBWhitelistedUserColumnInfo columnInfo, DBWhitelistedUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are treated like unmanaged ones, so their field
        // values are copied into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A source bound to a Realm on another thread is refused before any of its fields
                // are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no copy is
                // needed. A managed object from a different file falls through and is copied like
                // an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation. A
        // source seen before, for instance through a cycle of links, returns its earlier result
        // instead of being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBWhitelistedUser) cachedRealmObject;
        }
        DBWhitelistedUser realmObject = null;
        // canUpdate becomes false when no row has the source's scId, so update mode still creates
        // the row, through copy. copy keeps the original update flag and passes it on to linked
        // objects.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBWhitelistedUser.class);
            long pkColumnKey = columnInfo.scIdColKey;
            // The lookup uses the source's scId and happens only when update is true; with update
            // false no search is made and copy always builds a new row.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) object).realmGet$scId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dorrodor_database_model_DBWhitelistedUserRealmProxy();
                    // The proxy for the existing row is cached before update runs, so links back
                    // to this user from nested objects resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clears the shared context even when construction throws, so a failed attempt
                    // does not leave this row for the next proxy created.
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object not yet in this Realm. OsObjectBuilder writes the plain
     * fields and string lists in one go; the row is then created and its proxy cached. Only after
     * that are the links set, each through the cache or through the linked class's copyOrUpdate
     * with the same update and import flags.
     */
    public static DBWhitelistedUser copy(Realm realm, DBWhitelistedUserColumnInfo columnInfo, DBWhitelistedUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBWhitelistedUser) cachedRealmObject;
        }

        com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) newObject;

        Table table = realm.getTable(DBWhitelistedUser.class);
        // The ImportFlag set is passed unchanged to the builder here and to each nested
        // copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
        builder.addString(columnInfo.scAccessPointIdColKey, realmObjectSource.realmGet$scAccessPointId());
        builder.addString(columnInfo.scUserIdColKey, realmObjectSource.realmGet$scUserId());
        builder.addString(columnInfo.pictureColKey, realmObjectSource.realmGet$picture());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.scOrganizationIdColKey, realmObjectSource.realmGet$scOrganizationId());
        builder.addString(columnInfo.organizationNameColKey, realmObjectSource.realmGet$organizationName());
        builder.addString(columnInfo.organizationEmailColKey, realmObjectSource.realmGet$organizationEmail());
        builder.addString(columnInfo.logoUrlColKey, realmObjectSource.realmGet$logoUrl());
        // String lists hold plain values, so they are written with the row; the two link fields
        // wait until the row exists.
        builder.addStringList(columnInfo.permissionsColKey, realmObjectSource.realmGet$permissions());
        builder.addStringList(columnInfo.userRolesColKey, realmObjectSource.realmGet$userRoles());
        builder.addBoolean(columnInfo.hasAllAccessRightColKey, realmObjectSource.realmGet$hasAllAccessRight());
        builder.addString(columnInfo.systemTypeColKey, realmObjectSource.realmGet$systemType());
        builder.addString(columnInfo.pendingUserEmailColKey, realmObjectSource.realmGet$pendingUserEmail());
        builder.addBoolean(columnInfo.isEnterpriseOwnerColKey, realmObjectSource.realmGet$isEnterpriseOwner());
        builder.addBoolean(columnInfo.isPendingInstallerManagerRequestColKey, realmObjectSource.realmGet$isPendingInstallerManagerRequest());
        builder.addBoolean(columnInfo.endlessAccessRightColKey, realmObjectSource.realmGet$endlessAccessRight());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_dorrodor_database_model_DBWhitelistedUserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysList = realmObjectSource.realmGet$uuidmAndPublicKeys();
        // A null source list leaves the new row's link list empty. Otherwise the fresh list is
        // cleared and refilled in source order, using the cached managed item where one exists.
        if (uuidmAndPublicKeysList != null) {
            RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysRealmList = realmObjectCopy.realmGet$uuidmAndPublicKeys();
            uuidmAndPublicKeysRealmList.clear();
            for (int i = 0; i < uuidmAndPublicKeysList.size(); i++) {
                DBWhitelistUuidmAndPublicKey uuidmAndPublicKeysItem = uuidmAndPublicKeysList.get(i);
                // cache.get returns the managed copy of an item already handled in this operation,
                // so an item shared by several users is copied only once.
                DBWhitelistUuidmAndPublicKey cacheuuidmAndPublicKeys = (DBWhitelistUuidmAndPublicKey) cache.get(uuidmAndPublicKeysItem);
                if (cacheuuidmAndPublicKeys != null) {
                    uuidmAndPublicKeysRealmList.add(cacheuuidmAndPublicKeys);
                } else {
                    uuidmAndPublicKeysRealmList.add(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class), uuidmAndPublicKeysItem, update, cache, flags));
                }
            }
        }

        // A null link is written as an explicit null through the setter. A non-null one is looked
        // up in the cache, then passed to DBProductItem's copyOrUpdate if needed, and the managed
        // result is linked through realmSet$scService.
        DBProductItem scServiceObj = realmObjectSource.realmGet$scService();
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

        // Returns the new proxy, which is already in the cache under the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building proxies and returns its object
     * key. A live object from a Realm on the same path just returns its existing key. Otherwise a
     * new row is made with scId as primary key, and a stored row with the same scId makes
     * throwDuplicatePrimaryKeyException throw. Only non-null plain values are written, list
     * entries are appended, and linked objects are inserted recursively through the shared cache,
     * which maps source objects to keys.
     */
    public static long insert(Realm realm, DBWhitelistedUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBWhitelistedUser.class);
        long tableNativePtr = table.getNativePtr();
        DBWhitelistedUserColumnInfo columnInfo = (DBWhitelistedUserColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistedUser.class);
        long pkColumnKey = columnInfo.scIdColKey;
        com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface object_DBWhitelistedUserRealmProxyInterface = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) object;
        String primaryKeyValue = object_DBWhitelistedUserRealmProxyInterface.realmGet$scId();
        long objKey = Table.NO_MATCH;
        // With a null scId no search is made and objKey stays NO_MATCH, so a new row is created
        // with a null primary key value.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert never overwrites: an existing row with this key is an error here, unlike in
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before lists and links are written, so a linked object that leads back
        // to this one finds the key instead of being inserted again.
        cache.put(object, objKey);
        // On a new row a null source value is simply not written, leaving the column as the row
        // was created. The final false on each native setter marks a normal write, not a
        // default-value one.
        String realmGet$scAccessPointId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scAccessPointId();
        if (realmGet$scAccessPointId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scAccessPointIdColKey, objKey, realmGet$scAccessPointId, false);
        }
        String realmGet$scUserId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scUserId();
        if (realmGet$scUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scUserIdColKey, objKey, realmGet$scUserId, false);
        }
        String realmGet$picture = object_DBWhitelistedUserRealmProxyInterface.realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColKey, objKey, realmGet$picture, false);
        }
        String realmGet$firstName = object_DBWhitelistedUserRealmProxyInterface.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
        }
        String realmGet$lastName = object_DBWhitelistedUserRealmProxyInterface.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, objKey, realmGet$lastName, false);
        }
        String realmGet$email = object_DBWhitelistedUserRealmProxyInterface.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        }
        String realmGet$scOrganizationId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scOrganizationId();
        if (realmGet$scOrganizationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scOrganizationIdColKey, objKey, realmGet$scOrganizationId, false);
        }
        String realmGet$organizationName = object_DBWhitelistedUserRealmProxyInterface.realmGet$organizationName();
        if (realmGet$organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, objKey, realmGet$organizationName, false);
        }
        String realmGet$organizationEmail = object_DBWhitelistedUserRealmProxyInterface.realmGet$organizationEmail();
        if (realmGet$organizationEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationEmailColKey, objKey, realmGet$organizationEmail, false);
        }
        String realmGet$logoUrl = object_DBWhitelistedUserRealmProxyInterface.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
        }

        RealmList<String> permissionsList = object_DBWhitelistedUserRealmProxyInterface.realmGet$permissions();
        if (permissionsList != null) {
            // The OsList wraps the new row's permissions column. The row was just created, so the
            // list starts empty and values are appended without clearing; null elements are
            // written with addNull.
            OsList permissionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsColKey);
            for (String permissionsItem : permissionsList) {
                if (permissionsItem == null) {
                    permissionsOsList.addNull();
                } else {
                    permissionsOsList.addString(permissionsItem);
                }
            }
        }

        RealmList<String> userRolesList = object_DBWhitelistedUserRealmProxyInterface.realmGet$userRoles();
        if (userRolesList != null) {
            OsList userRolesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userRolesColKey);
            for (String userRolesItem : userRolesList) {
                if (userRolesItem == null) {
                    userRolesOsList.addNull();
                } else {
                    userRolesOsList.addString(userRolesItem);
                }
            }
        }

        RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysList = object_DBWhitelistedUserRealmProxyInterface.realmGet$uuidmAndPublicKeys();
        if (uuidmAndPublicKeysList != null) {
            OsList uuidmAndPublicKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.uuidmAndPublicKeysColKey);
            for (DBWhitelistUuidmAndPublicKey uuidmAndPublicKeysItem : uuidmAndPublicKeysList) {
                // Each item is looked up in the cache first. An item not yet written is inserted
                // through its own class, which returns its key, and that key is appended to this
                // row's list.
                Long cacheItemIndexuuidmAndPublicKeys = cache.get(uuidmAndPublicKeysItem);
                if (cacheItemIndexuuidmAndPublicKeys == null) {
                    cacheItemIndexuuidmAndPublicKeys = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insert(realm, uuidmAndPublicKeysItem, cache);
                }
                uuidmAndPublicKeysOsList.addRow(cacheItemIndexuuidmAndPublicKeys);
            }
        }

        Boolean realmGet$hasAllAccessRight = object_DBWhitelistedUserRealmProxyInterface.realmGet$hasAllAccessRight();
        if (realmGet$hasAllAccessRight != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAllAccessRightColKey, objKey, realmGet$hasAllAccessRight, false);
        }
        String realmGet$systemType = object_DBWhitelistedUserRealmProxyInterface.realmGet$systemType();
        if (realmGet$systemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemTypeColKey, objKey, realmGet$systemType, false);
        }

        // The linked product is inserted the same way, and nativeSetLink points this row's
        // scService column at the resulting key; a null link writes nothing.
        DBProductItem DBProductItemRealm = object_DBWhitelistedUserRealmProxyInterface.realmGet$scService();
        if (DBProductItemRealm != null) {
            Long cachescService = cache.get(DBProductItemRealm);
            if (cachescService == null) {
                cachescService = com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, DBProductItemRealm, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scServiceColKey, objKey, cachescService, false);
        }
        String realmGet$pendingUserEmail = object_DBWhitelistedUserRealmProxyInterface.realmGet$pendingUserEmail();
        if (realmGet$pendingUserEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingUserEmailColKey, objKey, realmGet$pendingUserEmail, false);
        }

        Boolean realmGet$isEnterpriseOwner = object_DBWhitelistedUserRealmProxyInterface.realmGet$isEnterpriseOwner();
        if (realmGet$isEnterpriseOwner != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnterpriseOwnerColKey, objKey, realmGet$isEnterpriseOwner, false);
        }
        Boolean realmGet$isPendingInstallerManagerRequest = object_DBWhitelistedUserRealmProxyInterface.realmGet$isPendingInstallerManagerRequest();
        if (realmGet$isPendingInstallerManagerRequest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingInstallerManagerRequestColKey, objKey, realmGet$isPendingInstallerManagerRequest, false);
        }
        Boolean realmGet$endlessAccessRight = object_DBWhitelistedUserRealmProxyInterface.realmGet$endlessAccessRight();
        if (realmGet$endlessAccessRight != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.endlessAccessRightColKey, objKey, realmGet$endlessAccessRight, false);
        }
        // Returns the key of the row just created.
        return objKey;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once for
     * all objects; each object is then written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBWhitelistedUser.class);
        long tableNativePtr = table.getNativePtr();
        DBWhitelistedUserColumnInfo columnInfo = (DBWhitelistedUserColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistedUser.class);
        long pkColumnKey = columnInfo.scIdColKey;
        DBWhitelistedUser object = null;
        while (objects.hasNext()) {
            object = (DBWhitelistedUser) objects.next();
            // An object already in the cache is skipped, whether it was written earlier in this
            // loop or as a link of another object, so the same instance passed twice is written
            // once. Two different instances with the same scId still trigger the duplicate-key
            // error.
            if(!cache.containsKey(object)) {
                // A live object already stored in this Realm is not written again; its existing
                // key is cached so later links to it resolve.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface object_DBWhitelistedUserRealmProxyInterface = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) object;
                String primaryKeyValue = object_DBWhitelistedUserRealmProxyInterface.realmGet$scId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$scAccessPointId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scAccessPointId();
                if (realmGet$scAccessPointId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scAccessPointIdColKey, objKey, realmGet$scAccessPointId, false);
                }
                String realmGet$scUserId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scUserId();
                if (realmGet$scUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scUserIdColKey, objKey, realmGet$scUserId, false);
                }
                String realmGet$picture = object_DBWhitelistedUserRealmProxyInterface.realmGet$picture();
                if (realmGet$picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureColKey, objKey, realmGet$picture, false);
                }
                String realmGet$firstName = object_DBWhitelistedUserRealmProxyInterface.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
                }
                String realmGet$lastName = object_DBWhitelistedUserRealmProxyInterface.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, objKey, realmGet$lastName, false);
                }
                String realmGet$email = object_DBWhitelistedUserRealmProxyInterface.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                }
                String realmGet$scOrganizationId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scOrganizationId();
                if (realmGet$scOrganizationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scOrganizationIdColKey, objKey, realmGet$scOrganizationId, false);
                }
                String realmGet$organizationName = object_DBWhitelistedUserRealmProxyInterface.realmGet$organizationName();
                if (realmGet$organizationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, objKey, realmGet$organizationName, false);
                }
                String realmGet$organizationEmail = object_DBWhitelistedUserRealmProxyInterface.realmGet$organizationEmail();
                if (realmGet$organizationEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationEmailColKey, objKey, realmGet$organizationEmail, false);
                }
                String realmGet$logoUrl = object_DBWhitelistedUserRealmProxyInterface.realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
                }

                RealmList<String> permissionsList = object_DBWhitelistedUserRealmProxyInterface.realmGet$permissions();
                if (permissionsList != null) {
                    OsList permissionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsColKey);
                    for (String permissionsItem : permissionsList) {
                        if (permissionsItem == null) {
                            permissionsOsList.addNull();
                        } else {
                            permissionsOsList.addString(permissionsItem);
                        }
                    }
                }

                RealmList<String> userRolesList = object_DBWhitelistedUserRealmProxyInterface.realmGet$userRoles();
                if (userRolesList != null) {
                    OsList userRolesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userRolesColKey);
                    for (String userRolesItem : userRolesList) {
                        if (userRolesItem == null) {
                            userRolesOsList.addNull();
                        } else {
                            userRolesOsList.addString(userRolesItem);
                        }
                    }
                }

                RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysList = object_DBWhitelistedUserRealmProxyInterface.realmGet$uuidmAndPublicKeys();
                if (uuidmAndPublicKeysList != null) {
                    OsList uuidmAndPublicKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.uuidmAndPublicKeysColKey);
                    for (DBWhitelistUuidmAndPublicKey uuidmAndPublicKeysItem : uuidmAndPublicKeysList) {
                        Long cacheItemIndexuuidmAndPublicKeys = cache.get(uuidmAndPublicKeysItem);
                        if (cacheItemIndexuuidmAndPublicKeys == null) {
                            cacheItemIndexuuidmAndPublicKeys = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insert(realm, uuidmAndPublicKeysItem, cache);
                        }
                        uuidmAndPublicKeysOsList.addRow(cacheItemIndexuuidmAndPublicKeys);
                    }
                }

                Boolean realmGet$hasAllAccessRight = object_DBWhitelistedUserRealmProxyInterface.realmGet$hasAllAccessRight();
                if (realmGet$hasAllAccessRight != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAllAccessRightColKey, objKey, realmGet$hasAllAccessRight, false);
                }
                String realmGet$systemType = object_DBWhitelistedUserRealmProxyInterface.realmGet$systemType();
                if (realmGet$systemType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemTypeColKey, objKey, realmGet$systemType, false);
                }

                DBProductItem DBProductItemRealm = object_DBWhitelistedUserRealmProxyInterface.realmGet$scService();
                if (DBProductItemRealm != null) {
                    Long cachescService = cache.get(DBProductItemRealm);
                    if (cachescService == null) {
                        cachescService = com_dorrodor_database_model_DBProductItemRealmProxy.insert(realm, DBProductItemRealm, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scServiceColKey, objKey, cachescService, false);
                }
                String realmGet$pendingUserEmail = object_DBWhitelistedUserRealmProxyInterface.realmGet$pendingUserEmail();
                if (realmGet$pendingUserEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pendingUserEmailColKey, objKey, realmGet$pendingUserEmail, false);
                }

                Boolean realmGet$isEnterpriseOwner = object_DBWhitelistedUserRealmProxyInterface.realmGet$isEnterpriseOwner();
                if (realmGet$isEnterpriseOwner != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnterpriseOwnerColKey, objKey, realmGet$isEnterpriseOwner, false);
                }
                Boolean realmGet$isPendingInstallerManagerRequest = object_DBWhitelistedUserRealmProxyInterface.realmGet$isPendingInstallerManagerRequest();
                if (realmGet$isPendingInstallerManagerRequest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingInstallerManagerRequestColKey, objKey, realmGet$isPendingInstallerManagerRequest, false);
                }
                Boolean realmGet$endlessAccessRight = object_DBWhitelistedUserRealmProxyInterface.realmGet$endlessAccessRight();
                if (realmGet$endlessAccessRight != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.endlessAccessRightColKey, objKey, realmGet$endlessAccessRight, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same scId is reused rather than rejected, and
     * every column is written. Null values clear stored ones, both string lists are emptied and
     * refilled, the link list is rewritten, and the link is cleared when the source has none. For
     * example, a stored user with firstName set, updated from an object whose firstName is null,
     * ends with a null firstName.
     */
    public static long insertOrUpdate(Realm realm, DBWhitelistedUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DBWhitelistedUser.class);
        long tableNativePtr = table.getNativePtr();
        DBWhitelistedUserColumnInfo columnInfo = (DBWhitelistedUserColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistedUser.class);
        long pkColumnKey = columnInfo.scIdColKey;
        com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface object_DBWhitelistedUserRealmProxyInterface = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) object;
        String primaryKeyValue = object_DBWhitelistedUserRealmProxyInterface.realmGet$scId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        // Each field writes either the value or an explicit null, so the row ends up matching the
        // source instead of keeping old values.
        String realmGet$scAccessPointId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scAccessPointId();
        if (realmGet$scAccessPointId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scAccessPointIdColKey, objKey, realmGet$scAccessPointId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scAccessPointIdColKey, objKey, false);
        }
        String realmGet$scUserId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scUserId();
        if (realmGet$scUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scUserIdColKey, objKey, realmGet$scUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scUserIdColKey, objKey, false);
        }
        String realmGet$picture = object_DBWhitelistedUserRealmProxyInterface.realmGet$picture();
        if (realmGet$picture != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColKey, objKey, realmGet$picture, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureColKey, objKey, false);
        }
        String realmGet$firstName = object_DBWhitelistedUserRealmProxyInterface.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, objKey, false);
        }
        String realmGet$lastName = object_DBWhitelistedUserRealmProxyInterface.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, objKey, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, objKey, false);
        }
        String realmGet$email = object_DBWhitelistedUserRealmProxyInterface.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        String realmGet$scOrganizationId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scOrganizationId();
        if (realmGet$scOrganizationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scOrganizationIdColKey, objKey, realmGet$scOrganizationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scOrganizationIdColKey, objKey, false);
        }
        String realmGet$organizationName = object_DBWhitelistedUserRealmProxyInterface.realmGet$organizationName();
        if (realmGet$organizationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, objKey, realmGet$organizationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColKey, objKey, false);
        }
        String realmGet$organizationEmail = object_DBWhitelistedUserRealmProxyInterface.realmGet$organizationEmail();
        if (realmGet$organizationEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationEmailColKey, objKey, realmGet$organizationEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationEmailColKey, objKey, false);
        }
        String realmGet$logoUrl = object_DBWhitelistedUserRealmProxyInterface.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, objKey, false);
        }

        // The stored list is emptied first in every case, so the result equals the source list,
        // and a null source list leaves it empty.
        OsList permissionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsColKey);
        permissionsOsList.removeAll();
        RealmList<String> permissionsList = object_DBWhitelistedUserRealmProxyInterface.realmGet$permissions();
        if (permissionsList != null) {
            for (String permissionsItem : permissionsList) {
                if (permissionsItem == null) {
                    permissionsOsList.addNull();
                } else {
                    permissionsOsList.addString(permissionsItem);
                }
            }
        }

        OsList userRolesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userRolesColKey);
        userRolesOsList.removeAll();
        RealmList<String> userRolesList = object_DBWhitelistedUserRealmProxyInterface.realmGet$userRoles();
        if (userRolesList != null) {
            for (String userRolesItem : userRolesList) {
                if (userRolesItem == null) {
                    userRolesOsList.addNull();
                } else {
                    userRolesOsList.addString(userRolesItem);
                }
            }
        }


        OsList uuidmAndPublicKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.uuidmAndPublicKeysColKey);
        RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysList = object_DBWhitelistedUserRealmProxyInterface.realmGet$uuidmAndPublicKeys();
        // Same-size lists are overwritten position by position with setRow; other sizes are
        // emptied and rebuilt. With a stored list of 2 and a source of 2, no entry is removed; a
        // source of 3 empties the list and appends 3 keys. A null source list takes the else
        // branch and ends empty.
        if (uuidmAndPublicKeysList != null && uuidmAndPublicKeysList.size() == uuidmAndPublicKeysOsList.size()) {
            // Replace all items in the list
            int objects = uuidmAndPublicKeysList.size();
            for (int i = 0; i < objects; i++) {
                DBWhitelistUuidmAndPublicKey uuidmAndPublicKeysItem = uuidmAndPublicKeysList.get(i);
                Long cacheItemIndexuuidmAndPublicKeys = cache.get(uuidmAndPublicKeysItem);
                if (cacheItemIndexuuidmAndPublicKeys == null) {
                    cacheItemIndexuuidmAndPublicKeys = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, uuidmAndPublicKeysItem, cache);
                }
                // Linked items are written with the linked class's insertOrUpdate, so an item
                // whose key already exists has its own row updated too.
                uuidmAndPublicKeysOsList.setRow((int) i, cacheItemIndexuuidmAndPublicKeys);
            }
        } else {
            // Delete all of the existing elements and add newly
            uuidmAndPublicKeysOsList.removeAll();
            if (uuidmAndPublicKeysList != null) {
                for (DBWhitelistUuidmAndPublicKey uuidmAndPublicKeysItem : uuidmAndPublicKeysList) {
                    Long cacheItemIndexuuidmAndPublicKeys = cache.get(uuidmAndPublicKeysItem);
                    if (cacheItemIndexuuidmAndPublicKeys == null) {
                        cacheItemIndexuuidmAndPublicKeys = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, uuidmAndPublicKeysItem, cache);
                    }
                    uuidmAndPublicKeysOsList.addRow(cacheItemIndexuuidmAndPublicKeys);
                }
            }
        }

        Boolean realmGet$hasAllAccessRight = object_DBWhitelistedUserRealmProxyInterface.realmGet$hasAllAccessRight();
        if (realmGet$hasAllAccessRight != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAllAccessRightColKey, objKey, realmGet$hasAllAccessRight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasAllAccessRightColKey, objKey, false);
        }
        String realmGet$systemType = object_DBWhitelistedUserRealmProxyInterface.realmGet$systemType();
        if (realmGet$systemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.systemTypeColKey, objKey, realmGet$systemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemTypeColKey, objKey, false);
        }

        DBProductItem DBProductItemRealm = object_DBWhitelistedUserRealmProxyInterface.realmGet$scService();
        if (DBProductItemRealm != null) {
            Long cachescService = cache.get(DBProductItemRealm);
            if (cachescService == null) {
                cachescService = com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, DBProductItemRealm, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scServiceColKey, objKey, cachescService, false);
        } else {
            // A null source link clears the stored link instead of leaving it as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scServiceColKey, objKey);
        }
        String realmGet$pendingUserEmail = object_DBWhitelistedUserRealmProxyInterface.realmGet$pendingUserEmail();
        if (realmGet$pendingUserEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pendingUserEmailColKey, objKey, realmGet$pendingUserEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pendingUserEmailColKey, objKey, false);
        }

        Boolean realmGet$isEnterpriseOwner = object_DBWhitelistedUserRealmProxyInterface.realmGet$isEnterpriseOwner();
        if (realmGet$isEnterpriseOwner != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnterpriseOwnerColKey, objKey, realmGet$isEnterpriseOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEnterpriseOwnerColKey, objKey, false);
        }
        Boolean realmGet$isPendingInstallerManagerRequest = object_DBWhitelistedUserRealmProxyInterface.realmGet$isPendingInstallerManagerRequest();
        if (realmGet$isPendingInstallerManagerRequest != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingInstallerManagerRequestColKey, objKey, realmGet$isPendingInstallerManagerRequest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPendingInstallerManagerRequestColKey, objKey, false);
        }
        Boolean realmGet$endlessAccessRight = object_DBWhitelistedUserRealmProxyInterface.realmGet$endlessAccessRight();
        if (realmGet$endlessAccessRight != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.endlessAccessRightColKey, objKey, realmGet$endlessAccessRight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endlessAccessRightColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Shared lookups happen once, cached or same-Realm objects are
     * skipped as in the bulk insert, and each remaining object is written with the same overwrite
     * rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DBWhitelistedUser.class);
        long tableNativePtr = table.getNativePtr();
        DBWhitelistedUserColumnInfo columnInfo = (DBWhitelistedUserColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistedUser.class);
        long pkColumnKey = columnInfo.scIdColKey;
        DBWhitelistedUser object = null;
        while (objects.hasNext()) {
            object = (DBWhitelistedUser) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface object_DBWhitelistedUserRealmProxyInterface = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) object;
                String primaryKeyValue = object_DBWhitelistedUserRealmProxyInterface.realmGet$scId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // An existing row with the same scId is reused without error. Two different
                // instances with one scId in the same batch therefore both write to one row, and
                // the later one's values are the ones left.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$scAccessPointId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scAccessPointId();
                if (realmGet$scAccessPointId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scAccessPointIdColKey, objKey, realmGet$scAccessPointId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scAccessPointIdColKey, objKey, false);
                }
                String realmGet$scUserId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scUserId();
                if (realmGet$scUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scUserIdColKey, objKey, realmGet$scUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scUserIdColKey, objKey, false);
                }
                String realmGet$picture = object_DBWhitelistedUserRealmProxyInterface.realmGet$picture();
                if (realmGet$picture != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureColKey, objKey, realmGet$picture, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pictureColKey, objKey, false);
                }
                String realmGet$firstName = object_DBWhitelistedUserRealmProxyInterface.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, objKey, false);
                }
                String realmGet$lastName = object_DBWhitelistedUserRealmProxyInterface.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, objKey, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, objKey, false);
                }
                String realmGet$email = object_DBWhitelistedUserRealmProxyInterface.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
                }
                String realmGet$scOrganizationId = object_DBWhitelistedUserRealmProxyInterface.realmGet$scOrganizationId();
                if (realmGet$scOrganizationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scOrganizationIdColKey, objKey, realmGet$scOrganizationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scOrganizationIdColKey, objKey, false);
                }
                String realmGet$organizationName = object_DBWhitelistedUserRealmProxyInterface.realmGet$organizationName();
                if (realmGet$organizationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationNameColKey, objKey, realmGet$organizationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationNameColKey, objKey, false);
                }
                String realmGet$organizationEmail = object_DBWhitelistedUserRealmProxyInterface.realmGet$organizationEmail();
                if (realmGet$organizationEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationEmailColKey, objKey, realmGet$organizationEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationEmailColKey, objKey, false);
                }
                String realmGet$logoUrl = object_DBWhitelistedUserRealmProxyInterface.realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, objKey, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, objKey, false);
                }

                OsList permissionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsColKey);
                permissionsOsList.removeAll();
                RealmList<String> permissionsList = object_DBWhitelistedUserRealmProxyInterface.realmGet$permissions();
                if (permissionsList != null) {
                    for (String permissionsItem : permissionsList) {
                        if (permissionsItem == null) {
                            permissionsOsList.addNull();
                        } else {
                            permissionsOsList.addString(permissionsItem);
                        }
                    }
                }

                OsList userRolesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userRolesColKey);
                userRolesOsList.removeAll();
                RealmList<String> userRolesList = object_DBWhitelistedUserRealmProxyInterface.realmGet$userRoles();
                if (userRolesList != null) {
                    for (String userRolesItem : userRolesList) {
                        if (userRolesItem == null) {
                            userRolesOsList.addNull();
                        } else {
                            userRolesOsList.addString(userRolesItem);
                        }
                    }
                }


                // Link-list handling matches the single-object form: setRow in place when the
                // sizes agree, otherwise clear and append.
                OsList uuidmAndPublicKeysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.uuidmAndPublicKeysColKey);
                RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysList = object_DBWhitelistedUserRealmProxyInterface.realmGet$uuidmAndPublicKeys();
                if (uuidmAndPublicKeysList != null && uuidmAndPublicKeysList.size() == uuidmAndPublicKeysOsList.size()) {
                    // Replace all items in the list
                    int objectCount = uuidmAndPublicKeysList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DBWhitelistUuidmAndPublicKey uuidmAndPublicKeysItem = uuidmAndPublicKeysList.get(i);
                        Long cacheItemIndexuuidmAndPublicKeys = cache.get(uuidmAndPublicKeysItem);
                        if (cacheItemIndexuuidmAndPublicKeys == null) {
                            cacheItemIndexuuidmAndPublicKeys = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, uuidmAndPublicKeysItem, cache);
                        }
                        uuidmAndPublicKeysOsList.setRow(i, cacheItemIndexuuidmAndPublicKeys);
                    }
                } else {
                    // Delete all of the existing elements and add newly
                    uuidmAndPublicKeysOsList.removeAll();
                    if (uuidmAndPublicKeysList != null) {
                        for (DBWhitelistUuidmAndPublicKey uuidmAndPublicKeysItem : uuidmAndPublicKeysList) {
                            Long cacheItemIndexuuidmAndPublicKeys = cache.get(uuidmAndPublicKeysItem);
                            if (cacheItemIndexuuidmAndPublicKeys == null) {
                                cacheItemIndexuuidmAndPublicKeys = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.insertOrUpdate(realm, uuidmAndPublicKeysItem, cache);
                            }
                            uuidmAndPublicKeysOsList.addRow(cacheItemIndexuuidmAndPublicKeys);
                        }
                    }
                }

                Boolean realmGet$hasAllAccessRight = object_DBWhitelistedUserRealmProxyInterface.realmGet$hasAllAccessRight();
                if (realmGet$hasAllAccessRight != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAllAccessRightColKey, objKey, realmGet$hasAllAccessRight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasAllAccessRightColKey, objKey, false);
                }
                String realmGet$systemType = object_DBWhitelistedUserRealmProxyInterface.realmGet$systemType();
                if (realmGet$systemType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.systemTypeColKey, objKey, realmGet$systemType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.systemTypeColKey, objKey, false);
                }

                DBProductItem DBProductItemRealm = object_DBWhitelistedUserRealmProxyInterface.realmGet$scService();
                if (DBProductItemRealm != null) {
                    Long cachescService = cache.get(DBProductItemRealm);
                    if (cachescService == null) {
                        cachescService = com_dorrodor_database_model_DBProductItemRealmProxy.insertOrUpdate(realm, DBProductItemRealm, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scServiceColKey, objKey, cachescService, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.scServiceColKey, objKey);
                }
                String realmGet$pendingUserEmail = object_DBWhitelistedUserRealmProxyInterface.realmGet$pendingUserEmail();
                if (realmGet$pendingUserEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pendingUserEmailColKey, objKey, realmGet$pendingUserEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pendingUserEmailColKey, objKey, false);
                }

                Boolean realmGet$isEnterpriseOwner = object_DBWhitelistedUserRealmProxyInterface.realmGet$isEnterpriseOwner();
                if (realmGet$isEnterpriseOwner != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnterpriseOwnerColKey, objKey, realmGet$isEnterpriseOwner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isEnterpriseOwnerColKey, objKey, false);
                }
                Boolean realmGet$isPendingInstallerManagerRequest = object_DBWhitelistedUserRealmProxyInterface.realmGet$isPendingInstallerManagerRequest();
                if (realmGet$isPendingInstallerManagerRequest != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPendingInstallerManagerRequestColKey, objKey, realmGet$isPendingInstallerManagerRequest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isPendingInstallerManagerRequestColKey, objKey, false);
                }
                Boolean realmGet$endlessAccessRight = object_DBWhitelistedUserRealmProxyInterface.realmGet$endlessAccessRight();
                if (realmGet$endlessAccessRight != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.endlessAccessRightColKey, objKey, realmGet$endlessAccessRight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endlessAccessRightColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed DBWhitelistedUser into a new unmanaged object, following links up to a
     * depth limit. Depth 0 is the object the caller passes, each link step adds 1, and anything
     * deeper than maxDepth comes back as null. The cache maps managed objects to their copy and
     * the shallowest depth it was made at, so shared or cyclic links reuse one copy.
     */
    public static DBWhitelistedUser createDetachedCopy(DBWhitelistedUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cachedObject is null the first time this row is reached. The new copy is cached before
        // its fields are filled, so a cycle back to this row returns the same copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DBWhitelistedUser unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DBWhitelistedUser();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so that copy reached at least
                // as far and is returned as it is. When reached at a shallower depth, for example
                // first at depth 2 and now at depth 1 with maxDepth 2, the same object is refilled
                // so its links can go one level deeper.
                return (DBWhitelistedUser) cachedObject.object;
            }
            unmanagedObject = (DBWhitelistedUser) cachedObject.object;
            // Records the new, shallower depth, so a later visit at depth 2 reuses this refreshed
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) unmanagedObject;
        com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface realmSource = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$scId(realmSource.realmGet$scId());
        unmanagedCopy.realmSet$scAccessPointId(realmSource.realmGet$scAccessPointId());
        unmanagedCopy.realmSet$scUserId(realmSource.realmGet$scUserId());
        unmanagedCopy.realmSet$picture(realmSource.realmGet$picture());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$scOrganizationId(realmSource.realmGet$scOrganizationId());
        unmanagedCopy.realmSet$organizationName(realmSource.realmGet$organizationName());
        unmanagedCopy.realmSet$organizationEmail(realmSource.realmGet$organizationEmail());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());

        // String lists are copied into fresh unmanaged RealmLists, so the detached copy holds no
        // live views on the source row. These value lists do not count toward the depth limit.
        unmanagedCopy.realmSet$permissions(new RealmList<String>());
        unmanagedCopy.realmGet$permissions().addAll(realmSource.realmGet$permissions());

        unmanagedCopy.realmSet$userRoles(new RealmList<String>());
        unmanagedCopy.realmGet$userRoles().addAll(realmSource.realmGet$userRoles());

        // At the depth limit the link list is set to null rather than an empty list. With maxDepth
        // 0, the top object gets null here even when the stored list has entries.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$uuidmAndPublicKeys(null);
        } else {
            RealmList<DBWhitelistUuidmAndPublicKey> manageduuidmAndPublicKeysList = realmSource.realmGet$uuidmAndPublicKeys();
            RealmList<DBWhitelistUuidmAndPublicKey> unmanageduuidmAndPublicKeysList = new RealmList<DBWhitelistUuidmAndPublicKey>();
            unmanagedCopy.realmSet$uuidmAndPublicKeys(unmanageduuidmAndPublicKeysList);
            // Items are copied at the next depth, so with maxDepth 1 a user at depth 0 gets its
            // list items copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = manageduuidmAndPublicKeysList.size();
            for (int i = 0; i < size; i++) {
                DBWhitelistUuidmAndPublicKey item = com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.createDetachedCopy(manageduuidmAndPublicKeysList.get(i), nextDepth, maxDepth, cache);
                unmanageduuidmAndPublicKeysList.add(item);
            }
        }

        unmanagedCopy.realmSet$hasAllAccessRight(realmSource.realmGet$hasAllAccessRight());
        unmanagedCopy.realmSet$systemType(realmSource.realmGet$systemType());

        // The product link is copied at currentDepth + 1. Cutting it off at the limit is left to
        // DBProductItem's createDetachedCopy, which receives the same maxDepth and cache.
        unmanagedCopy.realmSet$scService(com_dorrodor_database_model_DBProductItemRealmProxy.createDetachedCopy(realmSource.realmGet$scService(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$pendingUserEmail(realmSource.realmGet$pendingUserEmail());
        unmanagedCopy.realmSet$isEnterpriseOwner(realmSource.realmGet$isEnterpriseOwner());
        unmanagedCopy.realmSet$isPendingInstallerManagerRequest(realmSource.realmGet$isPendingInstallerManagerRequest());
        unmanagedCopy.realmSet$endlessAccessRight(realmSource.realmGet$endlessAccessRight());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing row with values from newObject and returns the same
     * realmObject. All values, including the primary key, the string lists, the rebuilt link list
     * and the link, are collected in one OsObjectBuilder and written together at the end. Linked
     * objects always go through copyOrUpdate with update true, whatever flag the outer call had.
     */
    static DBWhitelistedUser update(Realm realm, DBWhitelistedUserColumnInfo columnInfo, DBWhitelistedUser realmObject, DBWhitelistedUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObject;
        com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) newObject;
        Table table = realm.getTable(DBWhitelistedUser.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.scIdColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$scId());
        builder.addString(columnInfo.scAccessPointIdColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$scAccessPointId());
        builder.addString(columnInfo.scUserIdColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$scUserId());
        builder.addString(columnInfo.pictureColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$picture());
        builder.addString(columnInfo.firstNameColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$lastName());
        builder.addString(columnInfo.emailColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$email());
        builder.addString(columnInfo.scOrganizationIdColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$scOrganizationId());
        builder.addString(columnInfo.organizationNameColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$organizationName());
        builder.addString(columnInfo.organizationEmailColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$organizationEmail());
        builder.addString(columnInfo.logoUrlColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$logoUrl());
        builder.addStringList(columnInfo.permissionsColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$permissions());
        builder.addStringList(columnInfo.userRolesColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$userRoles());

        // Source items are mapped to managed items first, through the cache or the linked class's
        // copyOrUpdate, because the builder writes link lists from managed objects.
        RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysList = ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$uuidmAndPublicKeys();
        if (uuidmAndPublicKeysList != null) {
            RealmList<DBWhitelistUuidmAndPublicKey> uuidmAndPublicKeysRealmList = new RealmList<DBWhitelistUuidmAndPublicKey>();
            for (int i = 0; i < uuidmAndPublicKeysList.size(); i++) {
                DBWhitelistUuidmAndPublicKey uuidmAndPublicKeysItem = uuidmAndPublicKeysList.get(i);
                DBWhitelistUuidmAndPublicKey cacheuuidmAndPublicKeys = (DBWhitelistUuidmAndPublicKey) cache.get(uuidmAndPublicKeysItem);
                if (cacheuuidmAndPublicKeys != null) {
                    uuidmAndPublicKeysRealmList.add(cacheuuidmAndPublicKeys);
                } else {
                    uuidmAndPublicKeysRealmList.add(com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxy.DBWhitelistUuidmAndPublicKeyColumnInfo) realm.getSchema().getColumnInfo(DBWhitelistUuidmAndPublicKey.class), uuidmAndPublicKeysItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.uuidmAndPublicKeysColKey, uuidmAndPublicKeysRealmList);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared, not
            // kept.
            builder.addObjectList(columnInfo.uuidmAndPublicKeysColKey, new RealmList<DBWhitelistUuidmAndPublicKey>());
        }

        builder.addBoolean(columnInfo.hasAllAccessRightColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$hasAllAccessRight());
        builder.addString(columnInfo.systemTypeColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$systemType());

        DBProductItem scServiceObj = ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$scService();
        if (scServiceObj == null) {
            // A null source link is written as null, which clears the stored link.
            builder.addNull(columnInfo.scServiceColKey);
        } else {
            DBProductItem cachescService = (DBProductItem) cache.get(scServiceObj);
            if (cachescService != null) {
                builder.addObject(columnInfo.scServiceColKey, cachescService);
            } else {
                builder.addObject(columnInfo.scServiceColKey, com_dorrodor_database_model_DBProductItemRealmProxy.copyOrUpdate(realm, (com_dorrodor_database_model_DBProductItemRealmProxy.DBProductItemColumnInfo) realm.getSchema().getColumnInfo(DBProductItem.class), scServiceObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.pendingUserEmailColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$pendingUserEmail());
        builder.addBoolean(columnInfo.isEnterpriseOwnerColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$isEnterpriseOwner());
        builder.addBoolean(columnInfo.isPendingInstallerManagerRequestColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$isPendingInstallerManagerRequest());
        builder.addBoolean(columnInfo.endlessAccessRightColKey, ((com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface) realmObjectSource).realmGet$endlessAccessRight());
        // All collected values reach the row in this single call; the row does not change before
        // it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a readable summary. An invalid object prints only "Invalid object". Lists show only
     * their size, for example RealmList<String>[3], and the linked product shows only its class
     * name or null, so printing never reads linked rows' fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBWhitelistedUser = proxy[");
        stringBuilder.append("{scId:");
        // scId and scAccessPointId are appended without a null check; StringBuilder.append prints
        // the word null for a null String anyway.
        stringBuilder.append(realmGet$scId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scAccessPointId:");
        stringBuilder.append(realmGet$scAccessPointId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scUserId:");
        stringBuilder.append(realmGet$scUserId() != null ? realmGet$scUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picture:");
        stringBuilder.append(realmGet$picture() != null ? realmGet$picture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scOrganizationId:");
        stringBuilder.append(realmGet$scOrganizationId() != null ? realmGet$scOrganizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationName:");
        stringBuilder.append(realmGet$organizationName() != null ? realmGet$organizationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationEmail:");
        stringBuilder.append(realmGet$organizationEmail() != null ? realmGet$organizationEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append("RealmList<String>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userRoles:");
        stringBuilder.append("RealmList<String>[").append(realmGet$userRoles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuidmAndPublicKeys:");
        stringBuilder.append("RealmList<DBWhitelistUuidmAndPublicKey>[").append(realmGet$uuidmAndPublicKeys().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAllAccessRight:");
        stringBuilder.append(realmGet$hasAllAccessRight() != null ? realmGet$hasAllAccessRight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemType:");
        stringBuilder.append(realmGet$systemType() != null ? realmGet$systemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scService:");
        stringBuilder.append(realmGet$scService() != null ? "DBProductItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingUserEmail:");
        stringBuilder.append(realmGet$pendingUserEmail() != null ? realmGet$pendingUserEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnterpriseOwner:");
        stringBuilder.append(realmGet$isEnterpriseOwner() != null ? realmGet$isEnterpriseOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPendingInstallerManagerRequest:");
        stringBuilder.append(realmGet$isPendingInstallerManagerRequest() != null ? realmGet$isPendingInstallerManagerRequest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endlessAccessRight:");
        stringBuilder.append(realmGet$endlessAccessRight() != null ? realmGet$endlessAccessRight() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's Realm and row, which they use to read object
     * keys and compare paths and threads.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, so the value stays the same while
     * field values change. For object key 4294967297, the last term is (int)(4294967297 ^ 1) = 0,
     * because XOR folds the high 32-bit half into the low one before the cast.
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
     * Two proxies are equal only when they are the same class and agree on Realm path, frozen
     * state, Realm version, table name and object key; field values are not compared. A live proxy
     * and a frozen one of the same row are therefore unequal, as are proxies from two versions of
     * the same Realm.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dorrodor_database_model_DBWhitelistedUserRealmProxy aDBWhitelistedUser = (com_dorrodor_database_model_DBWhitelistedUserRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDBWhitelistedUser.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // hashCode ignores version, but objects that are equal here still share path, table and
        // key, so they also share a hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBWhitelistedUser.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aDBWhitelistedUser.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Compile-time constant holding the table name. As a static final String it is inlined where
     * it is used, so reading it does not initialize ClassNameHelper.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DBWhitelistedUser";
    }
}
