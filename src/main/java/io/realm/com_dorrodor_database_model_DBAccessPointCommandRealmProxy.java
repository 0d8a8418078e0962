/*
 * Maps the DBAccessPointCommand model onto one Realm table, one row per object. Each
 * realmGet$/realmSet$ accessor reads or writes a single column through the ProxyState's Row, using
 * the column keys held in DBAccessPointCommandColumnInfo. A proxy is only constructed after a
 * caller fills BaseRealm.objectContext, which realm$injectObjectContext copies into the proxy, and
 * the caller clears that context right afterwards. The static methods move data in and out of the
 * table: from a JSONObject or a JSON stream, by copying or upserting plain objects through
 * OsObjectBuilder, by calling native column setters in the insert family, and back out as detached
 * copies. scId is the primary key behind every lookup, and permissions is the only list column, so
 * it gets its own clear-then-append handling.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBAccessPointCommand;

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
 * Proxy subclass used for managed DBAccessPointCommand objects. It overrides the accessor pairs
 * declared by the proxy interface so that reads and writes go to the database row instead of Java
 * fields. The base class's own accessors serve plain instances, such as the one built in
 * createUsingJsonStream.
 */
@SuppressWarnings("all")
public class com_dorrodor_database_model_DBAccessPointCommandRealmProxy extends DBAccessPointCommand
    implements RealmObjectProxy, com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface {

  /**
   * Holds the table's column key for each of the 23 persisted fields, resolved by name from the
   * live schema, so that accessors never look a column up by name at run time. A field added here
   * must also be added to both the schema constructor and copy(), or a copied instance will carry
   * an unset key for it.
   */
  static final class DBAccessPointCommandColumnInfo extends ColumnInfo {
    /**
     * Column key of the primary-key column. Every lookup by scId in this class (findFirstString,
     * nativeFindFirstString) goes through it.
     */
    long scIdColKey;
    long boardTypeColKey;
    long firmwareColKey;
    long configurationColKey;
    long codeColKey;
    long descriptionColKey;
    long userDescriptionColKey;
    long remoteChangeableColKey;
    long isPersistentColKey;
    long specialColKey;
    long passwordRequiredColKey;
    long clazzColKey;
    long installerPositionColKey;
    long userPositionColKey;
    long programmingColKey;
    long confirmationDescriptionColKey;
    long confirmationRequiredColKey;
    long visibilityValueColKey;
    long visibilityConcatColKey;
    long scEditableValueColKey;
    /**
     * Key of the string-list column; it is read with getValueList or wrapped in an OsList, never
     * with the scalar getters.
     */
    long permissionsColKey;
    long iconColKey;
    long autoCloseSuccessPopupColKey;

    /**
     * Resolves every key against the schema of an open Realm; createColumnInfo is the only shown
     * caller.
     */
    DBAccessPointCommandColumnInfo(OsSchemaInfo schemaInfo) {
      // 23 matches the number of addColumnDetails calls below and the number of properties
      // registered in createExpectedObjectSchemaInfo.
      super(23);
      // Looks the schema up by the internal class name, which must match the name used in
      // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBAccessPointCommand");
      // Each call passes the Java field name and the column name, which are identical here, and
      // stores the key the schema reports for that column.
      this.scIdColKey = addColumnDetails("scId", "scId", objectSchemaInfo);
      this.boardTypeColKey = addColumnDetails("boardType", "boardType", objectSchemaInfo);
      this.firmwareColKey = addColumnDetails("firmware", "firmware", objectSchemaInfo);
      this.configurationColKey = addColumnDetails("configuration", "configuration", objectSchemaInfo);
      this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.userDescriptionColKey = addColumnDetails("userDescription", "userDescription", objectSchemaInfo);
      this.remoteChangeableColKey = addColumnDetails("remoteChangeable", "remoteChangeable", objectSchemaInfo);
      this.isPersistentColKey = addColumnDetails("isPersistent", "isPersistent", objectSchemaInfo);
      this.specialColKey = addColumnDetails("special", "special", objectSchemaInfo);
      this.passwordRequiredColKey = addColumnDetails("passwordRequired", "passwordRequired", objectSchemaInfo);
      this.clazzColKey = addColumnDetails("clazz", "clazz", objectSchemaInfo);
      this.installerPositionColKey = addColumnDetails("installerPosition", "installerPosition", objectSchemaInfo);
      this.userPositionColKey = addColumnDetails("userPosition", "userPosition", objectSchemaInfo);
      this.programmingColKey = addColumnDetails("programming", "programming", objectSchemaInfo);
      this.confirmationDescriptionColKey = addColumnDetails("confirmationDescription", "confirmationDescription", objectSchemaInfo);
      this.confirmationRequiredColKey = addColumnDetails("confirmationRequired", "confirmationRequired", objectSchemaInfo);
      this.visibilityValueColKey = addColumnDetails("visibilityValue", "visibilityValue", objectSchemaInfo);
      this.visibilityConcatColKey = addColumnDetails("visibilityConcat", "visibilityConcat", objectSchemaInfo);
      this.scEditableValueColKey = addColumnDetails("scEditableValue", "scEditableValue", objectSchemaInfo);
      this.permissionsColKey = addColumnDetails("permissions", "permissions", objectSchemaInfo);
      this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
      this.autoCloseSuccessPopupColKey = addColumnDetails("autoCloseSuccessPopup", "autoCloseSuccessPopup", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). It hands src and the mutable flag to the base class,
     * then copy(src, this) fills the 23 key fields.
     */
    DBAccessPointCommandColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new instance carrying the same keys, with its mutability taken from the argument.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DBAccessPointCommandColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      DBAccessPointCommandColumnInfo src = (DBAccessPointCommandColumnInfo) rawSrc;
      DBAccessPointCommandColumnInfo dst = (DBAccessPointCommandColumnInfo) rawDst;
      dst.scIdColKey = src.scIdColKey;
      dst.boardTypeColKey = src.boardTypeColKey;
      dst.firmwareColKey = src.firmwareColKey;
      dst.configurationColKey = src.configurationColKey;
      dst.codeColKey = src.codeColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.userDescriptionColKey = src.userDescriptionColKey;
      dst.remoteChangeableColKey = src.remoteChangeableColKey;
      dst.isPersistentColKey = src.isPersistentColKey;
      dst.specialColKey = src.specialColKey;
      dst.passwordRequiredColKey = src.passwordRequiredColKey;
      dst.clazzColKey = src.clazzColKey;
      dst.installerPositionColKey = src.installerPositionColKey;
      dst.userPositionColKey = src.userPositionColKey;
      dst.programmingColKey = src.programmingColKey;
      dst.confirmationDescriptionColKey = src.confirmationDescriptionColKey;
      dst.confirmationRequiredColKey = src.confirmationRequiredColKey;
      dst.visibilityValueColKey = src.visibilityValueColKey;
      dst.visibilityConcatColKey = src.visibilityConcatColKey;
      dst.scEditableValueColKey = src.scEditableValueColKey;
      dst.permissionsColKey = src.permissionsColKey;
      dst.iconColKey = src.iconColKey;
      dst.autoCloseSuccessPopupColKey = src.autoCloseSuccessPopupColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in realm$injectObjectContext and used by every accessor to turn a field into a column
   * key.
   */
  private DBAccessPointCommandColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. Once it is set, a second injection returns early,
   * so the proxy stays bound to its first row.
   */
  private ProxyState<DBAccessPointCommand> proxyState;
  /**
   * Wrapper around the row's permissions list. realmGet$permissions creates it on the first call
   * and reuses it afterwards.
   */
  private RealmList<String> permissionsRealmList;

  /**
   * This body dereferences proxyState, so realm$injectObjectContext must already have filled it
   * during superclass construction. That is why every caller sets BaseRealm.objectContext
   * immediately before new and clears it immediately after. Marking construction finished switches
   * every setter from its construction branch to its normal branch.
   */
  com_dorrodor_database_model_DBAccessPointCommandRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the realm, row, column info and construction options that the caller
   * placed in the shared object context.
   */
  @Override
  public void realm$injectObjectContext() {
    // Guards against being called twice: later calls must not rebind a proxy that already has a
    // row.
    if (this.proxyState != null) {
      return;
    }

    // The caller must have called objectContext.set before constructing the proxy, as
    // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do. The column info is
    // cast, so it must be the DBAccessPointCommand instance.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DBAccessPointCommandColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<DBAccessPointCommand>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // acceptDefaultValue and excludeFields decide which setter calls made during construction
    // reach the row. The callers in this class pass false and an empty list, so construction-time
    // setter calls leave the row untouched.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid runs before the row is read, as in every getter here, so a proxy whose Realm is
   * closed or used from the wrong thread fails before any column is touched.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$scId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scIdColKey);
  }

  /**
   * The primary key can be "set" only while the proxy is under construction, and even then the
   * call does nothing. After construction, any call, even one passing the current value, throws
   * RealmException once the validity check passes.
   */
  @Override
  public void realmSet$scId(String value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key is set when the row is created.
      return;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'scId' cannot be changed after object was created.");
    }
  }

  /**
   * Plain string read; a null cell comes back as null, and toString prints it as "null".
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$boardType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boardTypeColKey);
  }

  /**
   * Setter pattern shared by the nullable string fields. During construction the write is skipped
   * unless default values are accepted, and otherwise goes through the Table with the final
   * argument true to flag it as a default. After construction it validates the Realm and writes
   * through the Row. A null value clears the column instead of storing a string.
   */
  @Override
  public void realmSet$boardType(String value) {
    if (proxyState.isUnderConstruction()) {
      // Without this return, a setter call made while the proxy is being built, for example from
      // the base class constructor, would write into a row that may already hold data.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Construction-time writes address the row by table and object key, because the default flag
      // is only available on the Table form of the setter.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.boardTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.boardTypeColKey, row.getObjectKey(), value, true);
      }
    } else {
      // Normal writes go straight to the row, so any call here changes persisted data immediately.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.boardTypeColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.boardTypeColKey, value);
      }
    }
  }

  /**
   * Same read pattern as boardType: validity check, then a direct string read by column key.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$firmware() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firmwareColKey);
  }

  /**
   * Same two-phase write as realmSet$boardType. A null clears the column in both phases, and the
   * construction write is flagged as a default.
   */
  @Override
  public void realmSet$firmware(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.firmwareColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.firmwareColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.firmwareColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.firmwareColKey, value);
      }
    }
  }

  /**
   * Nullable string read for the configuration column; nothing is converted or trimmed.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$configuration() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configurationColKey);
  }

  /**
   * Same construction gate and null handling as the other nullable string setters.
   */
  @Override
  public void realmSet$configuration(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.configurationColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.configurationColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.configurationColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.configurationColKey, value);
      }
    }
  }

  /**
   * The column stores a long, and the cast keeps only the low 32 bits, so a stored 4294967297
   * (2^32 + 1) would read as 1. Values written through realmSet$code come from an int and
   * round-trip unchanged.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$code() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.codeColKey);
  }

  /**
   * code is a non-nullable int column, so unlike the string setters there is no null branch. The
   * same construction rules apply: the write is skipped unless defaults are accepted, and is
   * flagged as a default when made.
   */
  @Override
  public void realmSet$code(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.codeColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.codeColKey, value);
    }
  }

  /**
   * Nullable string read; callers must expect null when the column was never set or was cleared.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  /**
   * Two-phase nullable string write. The first branch runs only while the proxy is under
   * construction.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
      }
    }
  }

  /**
   * Reads the userDescription column as stored; it is a separate column from description and is
   * not derived from it.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$userDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userDescriptionColKey);
  }

  /**
   * Same pattern as realmSet$description, writing to its own column key.
   */
  @Override
  public void realmSet$userDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userDescriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.userDescriptionColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.userDescriptionColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.userDescriptionColKey, value);
      }
    }
  }

  /**
   * Boolean read from a required column, so there is no null case to handle.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$remoteChangeable() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.remoteChangeableColKey);
  }

  /**
   * Boolean columns follow the int pattern: there is no null path, and construction-time writes
   * are gated by acceptDefaultValue and flagged as defaults.
   */
  @Override
  public void realmSet$remoteChangeable(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.remoteChangeableColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.remoteChangeableColKey, value);
    }
  }

  /**
   * Required boolean read, guarded by the same validity check as the other getters.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isPersistent() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPersistentColKey);
  }

  /**
   * Writes the isPersistent column with the same construction gating as the other primitive
   * setters.
   */
  @Override
  public void realmSet$isPersistent(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPersistentColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isPersistentColKey, value);
    }
  }

  /**
   * Required boolean read of the special column.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$special() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.specialColKey);
  }

  /**
   * Same primitive setter pattern; a value set while defaults are not accepted is dropped
   * silently.
   */
  @Override
  public void realmSet$special(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.specialColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.specialColKey, value);
    }
  }

  /**
   * Required boolean read of the passwordRequired column.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$passwordRequired() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.passwordRequiredColKey);
  }

  /**
   * Same primitive setter pattern as realmSet$remoteChangeable.
   */
  @Override
  public void realmSet$passwordRequired(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.passwordRequiredColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.passwordRequiredColKey, value);
    }
  }

  /**
   * Nullable string read of the clazz column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$clazz() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clazzColKey);
  }

  /**
   * Same nullable string setter pattern; null clears the column.
   */
  @Override
  public void realmSet$clazz(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.clazzColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.clazzColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.clazzColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.clazzColKey, value);
      }
    }
  }

  /**
   * installerPosition is nullable, so the null test comes first and a null cell returns null.
   * getLong is reached only for a stored value, which is narrowed to int as in realmGet$code.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$installerPosition() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.installerPositionColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.installerPositionColKey);
  }

  /**
   * The Integer is auto-unboxed into setLong only on the non-null branches, so null never reaches
   * an unboxing and instead clears the column.
   */
  @Override
  public void realmSet$installerPosition(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.installerPositionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.installerPositionColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.installerPositionColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.installerPositionColKey, value);
      }
    }
  }

  /**
   * Same null-first read as realmGet$installerPosition, on its own column.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$userPosition() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.userPositionColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.userPositionColKey);
  }

  /**
   * Same nullable Integer setter as realmSet$installerPosition: null clears the column, and any
   * other value is stored as a long.
   */
  @Override
  public void realmSet$userPosition(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userPositionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.userPositionColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.userPositionColKey);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.userPositionColKey, value);
      }
    }
  }

  /**
   * Required boolean read of the programming column.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$programming() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.programmingColKey);
  }

  /**
   * Same primitive boolean setter pattern; there is no null case.
   */
  @Override
  public void realmSet$programming(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.programmingColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.programmingColKey, value);
    }
  }

  /**
   * Nullable string read of the confirmationDescription column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$confirmationDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.confirmationDescriptionColKey);
  }

  /**
   * Same nullable string setter pattern as the other text columns.
   */
  @Override
  public void realmSet$confirmationDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.confirmationDescriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.confirmationDescriptionColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.confirmationDescriptionColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.confirmationDescriptionColKey, value);
      }
    }
  }

  /**
   * Required boolean read of the confirmationRequired column.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$confirmationRequired() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmationRequiredColKey);
  }

  /**
   * Same primitive boolean setter pattern as realmSet$programming.
   */
  @Override
  public void realmSet$confirmationRequired(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.confirmationRequiredColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.confirmationRequiredColKey, value);
    }
  }

  /**
   * Nullable string read of the visibilityValue column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$visibilityValue() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visibilityValueColKey);
  }

  /**
   * Nullable string setter; construction writes are flagged as defaults, and later writes go
   * through the Row.
   */
  @Override
  public void realmSet$visibilityValue(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visibilityValueColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.visibilityValueColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.visibilityValueColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.visibilityValueColKey, value);
      }
    }
  }

  /**
   * Nullable string read of the visibilityConcat column, kept separately from visibilityValue.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$visibilityConcat() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visibilityConcatColKey);
  }

  /**
   * Same nullable string setter pattern on its own column key.
   */
  @Override
  public void realmSet$visibilityConcat(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.visibilityConcatColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.visibilityConcatColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.visibilityConcatColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.visibilityConcatColKey, value);
      }
    }
  }

  /**
   * Nullable string read of the scEditableValue column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$scEditableValue() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scEditableValueColKey);
  }

  /**
   * Same nullable string setter pattern; null clears the column.
   */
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
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.scEditableValueColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.scEditableValueColKey, value);
      }
    }
  }

  /**
   * Returns a live list backed by the row, not a copy. The wrapper is built on the first call and
   * cached in permissionsRealmList, so every later call returns the same RealmList instance.
   */
  @Override
  public RealmList<String> realmGet$permissions() {
    proxyState.getRealm$realm().checkIfValid();
    // Later calls skip the getValueList lookup, but checkIfValid above still runs each time.
    if (permissionsRealmList != null) {
      return permissionsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.permissionsColKey, RealmFieldType.STRING_LIST);
      permissionsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return permissionsRealmList;
    }
  }

  /**
   * Replaces the row's whole string list with the contents of value. It never keeps or wraps the
   * passed RealmList itself.
   */
  @Override
  public void realmSet$permissions(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field listed in excludeFields is left alone during construction.
      // createOrUpdateUsingJsonObject uses this for permissions, because it fills that list from
      // the JSON afterwards.
      if (proxyState.getExcludeFields$realm().contains("permissions")) {
        return;
      }
    }
    // Past the construction gate, this path also runs during construction when defaults are
    // accepted and the field is not excluded. Unlike the scalar setters, it always writes through
    // the Row's list rather than through the Table with a default flag.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.permissionsColKey, RealmFieldType.STRING_LIST);
    // The list is emptied before copying so that the result matches value exactly. For example, a
    // stored [a, b] set to [c] becomes [c], and set to null becomes [].
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        // Null items are kept as null entries, so [x, null] is stored as two elements.
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  /**
   * Nullable string read of the icon column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$icon() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconColKey);
  }

  /**
   * Same nullable string setter pattern as the other text columns.
   */
  @Override
  public void realmSet$icon(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.iconColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
      }
    }
  }

  /**
   * Required boolean read of the autoCloseSuccessPopup column.
   */
  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$autoCloseSuccessPopup() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoCloseSuccessPopupColKey);
  }

  /**
   * Same primitive boolean setter pattern; it is the last scalar setter and has no special cases.
   */
  @Override
  public void realmSet$autoCloseSuccessPopup(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.autoCloseSuccessPopupColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.autoCloseSuccessPopupColKey, value);
    }
  }

  /**
   * Describes the table layout this class expects, property by property, in the same order as the
   * column keys. The count 23 passed to the builder matches the 23 properties added below.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DBAccessPointCommand", false, 23, 0);
    // The flags after the type are primary key, indexed and required. scId is the only primary
    // key. The int and boolean fields are required, matching their primitive Java types, while the
    // String and Integer fields may hold null.
    builder.addPersistedProperty("", "scId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "boardType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "firmware", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "configuration", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "code", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "userDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "remoteChangeable", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isPersistent", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "special", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "passwordRequired", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "clazz", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "installerPosition", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "userPosition", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "programming", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "confirmationDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "confirmationRequired", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "visibilityValue", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "visibilityConcat", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "scEditableValue", RealmFieldType.STRING, false, false, false);
    // The only list property, registered with the value-list variant rather than
    // addPersistedProperty because it holds a list of strings, not one value.
    builder.addPersistedValueListProperty("", "permissions", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "autoCloseSuccessPopup", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared schema description built once by createExpectedObjectSchemaInfo.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Factory for the column-key holder; it needs the schema of an open Realm to resolve the keys.
   */
  public static DBAccessPointCommandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DBAccessPointCommandColumnInfo(schemaInfo);
  }

  /**
   * Internal class name; it must match the name used in the schema description and in
   * ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "DBAccessPointCommand";
  }

  /**
   * Same internal name exposed as a constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "DBAccessPointCommand";
  }

  /**
   * Builds or updates a managed object from a JSONObject. With update true, an existing row
   * matching scId is reused and overwritten only where the JSON names a key. Otherwise a new
   * object is created with scId as its primary key. The caller needs an active write transaction,
   * since every setter below writes to the row at once.
   */
  public static DBAccessPointCommand createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Holds field names whose defaults must not be written while a new object is built. Its
    // capacity is 1 because permissions is the only candidate.
    final List<String> excludeFields = new ArrayList<String>(1);
    com_dorrodor_database_model_DBAccessPointCommandRealmProxy obj = null;
    // Only the update path looks for an existing row. With update false the code goes straight to
    // creation.
    if (update) {
      Table table = realm.getTable(DBAccessPointCommand.class);
      DBAccessPointCommandColumnInfo columnInfo = (DBAccessPointCommandColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointCommand.class);
      long objKey = Table.NO_MATCH;
      // JSONObject.isNull is true for both a null value and a missing key, so either case leaves
      // objKey at NO_MATCH and skips the search.
      if (!json.isNull("scId")) {
        objKey = table.findFirstString(columnInfo.scIdColKey, json.getString("scId"));
      }
      if (objKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Wraps the existing row with acceptDefaultValue false and no excluded fields, so
          // construction writes nothing. The row keeps its values until the JSON keys below
          // overwrite them.
          objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(DBAccessPointCommand.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dorrodor_database_model_DBAccessPointCommandRealmProxy();
        } finally {
          // Cleared in finally so that a failing construction does not leave this row in the
          // shared context for the next proxy.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // permissions is excluded so its default is not written at creation;
      // setRealmListWithJsonObject fills it from the JSON further down.
      if (json.has("permissions")) {
        excludeFields.add("permissions");
      }
      if (json.has("scId")) {
        if (json.isNull("scId")) {
          // A JSON null primary key is passed on as a null scId instead of being rejected here.
          obj = (io.realm.com_dorrodor_database_model_DBAccessPointCommandRealmProxy) realm.createObjectInternal(DBAccessPointCommand.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dorrodor_database_model_DBAccessPointCommandRealmProxy) realm.createObjectInternal(DBAccessPointCommand.class, json.getString("scId"), true, excludeFields);
        }
      } else {
        // A missing scId always ends here, whether update is true or false, because the lookup
        // above is skipped for it.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
      }
    }
    // From here on, each key present in the JSON is written through the managed setters, and
    // absent keys leave their column as it was. So with update true, a JSON object naming only
    // code changes only code.
    com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) obj;
    if (json.has("boardType")) {
      if (json.isNull("boardType")) {
        objProxy.realmSet$boardType(null);
      } else {
        objProxy.realmSet$boardType((String) json.getString("boardType"));
      }
    }
    if (json.has("firmware")) {
      if (json.isNull("firmware")) {
        objProxy.realmSet$firmware(null);
      } else {
        objProxy.realmSet$firmware((String) json.getString("firmware"));
      }
    }
    if (json.has("configuration")) {
      if (json.isNull("configuration")) {
        objProxy.realmSet$configuration(null);
      } else {
        objProxy.realmSet$configuration((String) json.getString("configuration"));
      }
    }
    // code is non-nullable, so an explicit JSON null throws instead of clearing it. Fields handled
    // earlier have already been written when this happens.
    if (json.has("code")) {
      if (json.isNull("code")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
      } else {
        // getInt throws JSONException when the value cannot be read as a number. Because keys are
        // written in order, the earlier ones are already stored at that point.
        objProxy.realmSet$code((int) json.getInt("code"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("userDescription")) {
      if (json.isNull("userDescription")) {
        objProxy.realmSet$userDescription(null);
      } else {
        objProxy.realmSet$userDescription((String) json.getString("userDescription"));
      }
    }
    // The boolean fields reject an explicit null the same way code does.
    if (json.has("remoteChangeable")) {
      if (json.isNull("remoteChangeable")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'remoteChangeable' to null.");
      } else {
        // getBoolean throws JSONException for values it cannot read as a boolean.
        objProxy.realmSet$remoteChangeable((boolean) json.getBoolean("remoteChangeable"));
      }
    }
    if (json.has("isPersistent")) {
      if (json.isNull("isPersistent")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPersistent' to null.");
      } else {
        objProxy.realmSet$isPersistent((boolean) json.getBoolean("isPersistent"));
      }
    }
    if (json.has("special")) {
      if (json.isNull("special")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'special' to null.");
      } else {
        objProxy.realmSet$special((boolean) json.getBoolean("special"));
      }
    }
    if (json.has("passwordRequired")) {
      if (json.isNull("passwordRequired")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'passwordRequired' to null.");
      } else {
        objProxy.realmSet$passwordRequired((boolean) json.getBoolean("passwordRequired"));
      }
    }
    if (json.has("clazz")) {
      if (json.isNull("clazz")) {
        objProxy.realmSet$clazz(null);
      } else {
        objProxy.realmSet$clazz((String) json.getString("clazz"));
      }
    }
    // installerPosition and userPosition accept null, unlike code, because their columns are
    // nullable Integers.
    if (json.has("installerPosition")) {
      if (json.isNull("installerPosition")) {
        objProxy.realmSet$installerPosition(null);
      } else {
        objProxy.realmSet$installerPosition((int) json.getInt("installerPosition"));
      }
    }
    if (json.has("userPosition")) {
      if (json.isNull("userPosition")) {
        objProxy.realmSet$userPosition(null);
      } else {
        objProxy.realmSet$userPosition((int) json.getInt("userPosition"));
      }
    }
    // Required boolean: a JSON null throws, and a missing key leaves the column unchanged.
    if (json.has("programming")) {
      if (json.isNull("programming")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'programming' to null.");
      } else {
        objProxy.realmSet$programming((boolean) json.getBoolean("programming"));
      }
    }
    if (json.has("confirmationDescription")) {
      if (json.isNull("confirmationDescription")) {
        objProxy.realmSet$confirmationDescription(null);
      } else {
        objProxy.realmSet$confirmationDescription((String) json.getString("confirmationDescription"));
      }
    }
    if (json.has("confirmationRequired")) {
      if (json.isNull("confirmationRequired")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationRequired' to null.");
      } else {
        objProxy.realmSet$confirmationRequired((boolean) json.getBoolean("confirmationRequired"));
      }
    }
    if (json.has("visibilityValue")) {
      if (json.isNull("visibilityValue")) {
        objProxy.realmSet$visibilityValue(null);
      } else {
        objProxy.realmSet$visibilityValue((String) json.getString("visibilityValue"));
      }
    }
    if (json.has("visibilityConcat")) {
      if (json.isNull("visibilityConcat")) {
        objProxy.realmSet$visibilityConcat(null);
      } else {
        objProxy.realmSet$visibilityConcat((String) json.getString("visibilityConcat"));
      }
    }
    if (json.has("scEditableValue")) {
      if (json.isNull("scEditableValue")) {
        objProxy.realmSet$scEditableValue(null);
      } else {
        objProxy.realmSet$scEditableValue((String) json.getString("scEditableValue"));
      }
    }
    // Receives the managed list and the update flag. It is called even when the JSON has no
    // permissions key, so what happens to the list in that case is decided inside ProxyUtils.
    ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$permissions(), json, "permissions", update);
    if (json.has("icon")) {
      if (json.isNull("icon")) {
        objProxy.realmSet$icon(null);
      } else {
        objProxy.realmSet$icon((String) json.getString("icon"));
      }
    }
    // Last key handled; a null value throws like the other required booleans.
    if (json.has("autoCloseSuccessPopup")) {
      if (json.isNull("autoCloseSuccessPopup")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'autoCloseSuccessPopup' to null.");
      } else {
        objProxy.realmSet$autoCloseSuccessPopup((boolean) json.getBoolean("autoCloseSuccessPopup"));
      }
    }
    // Returns the managed proxy, either the wrapped existing row or the newly created object.
    return obj;
  }

  /**
   * Reads one JSON object from a stream into a plain instance, then hands that instance to
   * copyToRealmOrUpdate. Keys may arrive in any order.
   */
  public static DBAccessPointCommand createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Values are collected on a plain instance first because scId may appear anywhere in the
    // stream, and a managed object cannot be created without it.
    final DBAccessPointCommand obj = new DBAccessPointCommand();
    com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) obj;
    reader.beginObject();
    // Tracks whether scId was seen at all. A null value still counts as present.
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("scId")) {
        // peek decides the branch without consuming anything. On NULL, skipValue consumes the null
        // token so the reader stays aligned on the next name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$scId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$scId(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("boardType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$boardType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$boardType(null);
        }
      } else if (name.equals("firmware")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$firmware((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$firmware(null);
        }
      } else if (name.equals("configuration")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$configuration((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$configuration(null);
        }
      } else if (name.equals("code")) {
        // The null is consumed before throwing, but the exception aborts the whole read. Nothing
        // has reached the Realm at that point, since the object is still unmanaged.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
        } else {
          objProxy.realmSet$code((int) reader.nextInt());
        }
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$description((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$description(null);
        }
      } else if (name.equals("userDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$userDescription((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$userDescription(null);
        }
      } else if (name.equals("remoteChangeable")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'remoteChangeable' to null.");
        } else {
          objProxy.realmSet$remoteChangeable((boolean) reader.nextBoolean());
        }
      } else if (name.equals("isPersistent")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isPersistent' to null.");
        } else {
          objProxy.realmSet$isPersistent((boolean) reader.nextBoolean());
        }
      } else if (name.equals("special")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'special' to null.");
        } else {
          objProxy.realmSet$special((boolean) reader.nextBoolean());
        }
      } else if (name.equals("passwordRequired")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'passwordRequired' to null.");
        } else {
          objProxy.realmSet$passwordRequired((boolean) reader.nextBoolean());
        }
      } else if (name.equals("clazz")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$clazz((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$clazz(null);
        }
      } else if (name.equals("installerPosition")) {
        // Nullable Integer fields accept a JSON null. Other values are read with nextInt, which
        // throws if the token cannot be read as an int.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$installerPosition((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$installerPosition(null);
        }
      } else if (name.equals("userPosition")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$userPosition((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$userPosition(null);
        }
      } else if (name.equals("programming")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'programming' to null.");
        } else {
          objProxy.realmSet$programming((boolean) reader.nextBoolean());
        }
      } else if (name.equals("confirmationDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$confirmationDescription((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$confirmationDescription(null);
        }
      } else if (name.equals("confirmationRequired")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationRequired' to null.");
        } else {
          objProxy.realmSet$confirmationRequired((boolean) reader.nextBoolean());
        }
      } else if (name.equals("visibilityValue")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$visibilityValue((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$visibilityValue(null);
        }
      } else if (name.equals("visibilityConcat")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$visibilityConcat((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$visibilityConcat(null);
        }
      } else if (name.equals("scEditableValue")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$scEditableValue((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$scEditableValue(null);
        }
      } else if (name.equals("permissions")) {
        // Delegates the whole array value to createRealmListWithJsonStream, and the resulting list
        // replaces the plain instance's list.
        objProxy.realmSet$permissions(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("icon")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$icon((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$icon(null);
        }
      } else if (name.equals("autoCloseSuccessPopup")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'autoCloseSuccessPopup' to null.");
        } else {
          objProxy.realmSet$autoCloseSuccessPopup((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys are skipped along with any nested value, so extra JSON properties are
        // ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object has been read, so a stream without scId is fully
    // consumed before the exception.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'scId'.");
    }
    // Always upserts by scId. A row with the same key is overwritten with every field of obj,
    // including values the stream never set.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy without writing to it. copy uses it for rows that
   * OsObjectBuilder has just created.
   */
  static com_dorrodor_database_model_DBAccessPointCommandRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue false and no excluded fields, because wrapping a row must not change it.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBAccessPointCommand.class), false, Collections.<String> emptyList());
    io.realm.com_dorrodor_database_model_DBAccessPointCommandRealmProxy obj = new io.realm.com_dorrodor_database_model_DBAccessPointCommandRealmProxy();
    // Cleared right after construction so that the next proxy built from the shared context cannot
    // pick up this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Entry point for copying a DBAccessPointCommand into this Realm, or upserting it when update is
   * true. It decides between returning the object unchanged, reusing a cached copy, calling update
   * on an existing row, or calling copy for a new one.
   */
  public static DBAccessPointCommand copyOrUpdate(Realm realm,
      DBAccessPointCommandColumnInfo columnInfo, DBAccessPointCommand object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and always go through the cache and lookup path below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Comparing thread ids rejects a live object owned by another thread before anything is
        // read from it.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, so it is returned as
        // is, without any update, even when update is true.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts for the whole operation, so an
    // object reached twice is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DBAccessPointCommand) cachedRealmObject;
    }

    DBAccessPointCommand realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(DBAccessPointCommand.class);
      long pkColumnKey = columnInfo.scIdColKey;
      String value = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scId();
      // Reading scId through the proxy interface works for plain and managed sources alike.
      long objKey = table.findFirstString(pkColumnKey, value);
      if (objKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dorrodor_database_model_DBAccessPointCommandRealmProxy();
          // Cached before update runs, so repeated references to the same source resolve to this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // With update true but no row for the key, canUpdate turns false and the object is inserted by
    // copy. For example, if scId "A" is absent, copy creates the row; if it is present, update
    // overwrites it.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding every field of newObject and returns a proxy for it. It does not
   * check for an existing row itself; copyOrUpdate does that when update is requested.
   */
  public static DBAccessPointCommand copy(Realm realm,
      DBAccessPointCommandColumnInfo columnInfo, DBAccessPointCommand newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returns an existing copy when the same source was already handled in this operation.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DBAccessPointCommand) cachedRealmObject;
    }

    com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) newObject;
    Table table = realm.getTable(DBAccessPointCommand.class);
    // OsObjectBuilder collects every value first and creates the row in createNewObject, so the
    // primary key and all columns are supplied together. The flags are passed through unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
    builder.addString(columnInfo.boardTypeColKey, realmObjectSource.realmGet$boardType());
    builder.addString(columnInfo.firmwareColKey, realmObjectSource.realmGet$firmware());
    builder.addString(columnInfo.configurationColKey, realmObjectSource.realmGet$configuration());
    builder.addInteger(columnInfo.codeColKey, realmObjectSource.realmGet$code());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.userDescriptionColKey, realmObjectSource.realmGet$userDescription());
    builder.addBoolean(columnInfo.remoteChangeableColKey, realmObjectSource.realmGet$remoteChangeable());
    builder.addBoolean(columnInfo.isPersistentColKey, realmObjectSource.realmGet$isPersistent());
    builder.addBoolean(columnInfo.specialColKey, realmObjectSource.realmGet$special());
    builder.addBoolean(columnInfo.passwordRequiredColKey, realmObjectSource.realmGet$passwordRequired());
    builder.addString(columnInfo.clazzColKey, realmObjectSource.realmGet$clazz());
    // Integer positions are passed boxed, so a null position reaches the builder as null.
    builder.addInteger(columnInfo.installerPositionColKey, realmObjectSource.realmGet$installerPosition());
    builder.addInteger(columnInfo.userPositionColKey, realmObjectSource.realmGet$userPosition());
    builder.addBoolean(columnInfo.programmingColKey, realmObjectSource.realmGet$programming());
    builder.addString(columnInfo.confirmationDescriptionColKey, realmObjectSource.realmGet$confirmationDescription());
    builder.addBoolean(columnInfo.confirmationRequiredColKey, realmObjectSource.realmGet$confirmationRequired());
    builder.addString(columnInfo.visibilityValueColKey, realmObjectSource.realmGet$visibilityValue());
    builder.addString(columnInfo.visibilityConcatColKey, realmObjectSource.realmGet$visibilityConcat());
    builder.addString(columnInfo.scEditableValueColKey, realmObjectSource.realmGet$scEditableValue());
    // The list is passed whole; its strings become the new row's permissions.
    builder.addStringList(columnInfo.permissionsColKey, realmObjectSource.realmGet$permissions());
    builder.addString(columnInfo.iconColKey, realmObjectSource.realmGet$icon());
    builder.addBoolean(columnInfo.autoCloseSuccessPopupColKey, realmObjectSource.realmGet$autoCloseSuccessPopup());

    // The new row is wrapped in a proxy and cached against the source, so later references to
    // newObject in the same operation return this copy.
    com_dorrodor_database_model_DBAccessPointCommandRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes one object straight into the table through native setters without building a proxy, and
   * returns the new row's object key. It refuses to overwrite an existing row with the same scId.
   */
  public static long insert(Realm realm, DBAccessPointCommand object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A live object already in this Realm is not written again; its existing object key is
      // returned instead.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();

      }
    }
    Table table = realm.getTable(DBAccessPointCommand.class);
    long tableNativePtr = table.getNativePtr();
    DBAccessPointCommandColumnInfo columnInfo = (DBAccessPointCommandColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointCommand.class);
    long pkColumnKey = columnInfo.scIdColKey;
    String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scId();
    long rowIndex = Table.NO_MATCH;
    // A null scId skips the search, so the row is created with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // insert never overwrites: an existing row with the same scId raises the duplicate-key
      // exception instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the fields are written and keyed by the source object, so the iterator form
    // can skip objects it has already inserted.
    cache.put(object, rowIndex);
    String realmGet$boardType = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$boardType();
    // Null strings are simply not written, leaving the new row's column as created. The final
    // false on each native setter marks the write as not a default value.
    if (realmGet$boardType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.boardTypeColKey, rowIndex, realmGet$boardType, false);
    }
    String realmGet$firmware = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$firmware();
    if (realmGet$firmware != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firmwareColKey, rowIndex, realmGet$firmware, false);
    }
    String realmGet$configuration = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$configuration();
    if (realmGet$configuration != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.configurationColKey, rowIndex, realmGet$configuration, false);
    }
    // Non-nullable columns are written unconditionally, so a code of 0 or a false flag is still
    // stored explicitly.
    Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$code(), false);
    String realmGet$description = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    }
    String realmGet$userDescription = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$userDescription();
    if (realmGet$userDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userDescriptionColKey, rowIndex, realmGet$userDescription, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.remoteChangeableColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$remoteChangeable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPersistentColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$isPersistent(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.specialColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$special(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.passwordRequiredColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$passwordRequired(), false);
    String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$clazz();
    if (realmGet$clazz != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, rowIndex, realmGet$clazz, false);
    }
    Integer realmGet$installerPosition = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$installerPosition();
    // Unboxed only after the null check, so a null position leaves the column untouched.
    if (realmGet$installerPosition != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.installerPositionColKey, rowIndex, realmGet$installerPosition, false);
    }
    Integer realmGet$userPosition = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$userPosition();
    if (realmGet$userPosition != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.userPositionColKey, rowIndex, realmGet$userPosition, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.programmingColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$programming(), false);
    String realmGet$confirmationDescription = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$confirmationDescription();
    if (realmGet$confirmationDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.confirmationDescriptionColKey, rowIndex, realmGet$confirmationDescription, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmationRequiredColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$confirmationRequired(), false);
    String realmGet$visibilityValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$visibilityValue();
    if (realmGet$visibilityValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visibilityValueColKey, rowIndex, realmGet$visibilityValue, false);
    }
    String realmGet$visibilityConcat = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$visibilityConcat();
    if (realmGet$visibilityConcat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visibilityConcatColKey, rowIndex, realmGet$visibilityConcat, false);
    }
    String realmGet$scEditableValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scEditableValue();
    if (realmGet$scEditableValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, realmGet$scEditableValue, false);
    }
    RealmList<String> permissionsList = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$permissions();
    // The list is appended to without being cleared first, which is enough because the row was
    // just created.
    if (permissionsList != null) {
      OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsColKey);
      for (String permissionsItem : permissionsList) {
        if (permissionsItem == null) {
          permissionsOsList.addNull();
        } else {
          permissionsOsList.addString(permissionsItem);
        }
      }
    }
    String realmGet$icon = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.autoCloseSuccessPopupColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$autoCloseSuccessPopup(), false);
    // rowIndex holds the object key returned by createRowWithPrimaryKey, which callers use to
    // refer to the row.
    return rowIndex;
  }

  /**
   * Batch form of insert. It shares one table lookup across all objects and uses the cache to skip
   * objects already handled.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // The table, its native pointer and the column info are fetched once for the whole batch.
    Table table = realm.getTable(DBAccessPointCommand.class);
    long tableNativePtr = table.getNativePtr();
    DBAccessPointCommandColumnInfo columnInfo = (DBAccessPointCommandColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointCommand.class);
    long pkColumnKey = columnInfo.scIdColKey;
    DBAccessPointCommand object = null;
    while (objects.hasNext()) {
      object = (DBAccessPointCommand) objects.next();
      // Objects already in the cache, from an earlier element or an earlier call sharing the map,
      // are skipped. A repeated element is therefore neither inserted twice nor caught by the
      // duplicate-key check.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects of this Realm are recorded with their key and left untouched.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // A later, different element with an earlier element's scId makes this throw. A batch with
        // keys [A, B, A] fails on the third element after A and B are already written.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Recorded before the fields are written, matching the single-object insert.
      cache.put(object, rowIndex);
      String realmGet$boardType = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$boardType();
      if (realmGet$boardType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.boardTypeColKey, rowIndex, realmGet$boardType, false);
      }
      String realmGet$firmware = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$firmware();
      if (realmGet$firmware != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firmwareColKey, rowIndex, realmGet$firmware, false);
      }
      String realmGet$configuration = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$configuration();
      if (realmGet$configuration != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.configurationColKey, rowIndex, realmGet$configuration, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$code(), false);
      String realmGet$description = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      }
      String realmGet$userDescription = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$userDescription();
      if (realmGet$userDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userDescriptionColKey, rowIndex, realmGet$userDescription, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.remoteChangeableColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$remoteChangeable(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPersistentColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$isPersistent(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.specialColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$special(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.passwordRequiredColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$passwordRequired(), false);
      String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$clazz();
      if (realmGet$clazz != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, rowIndex, realmGet$clazz, false);
      }
      Integer realmGet$installerPosition = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$installerPosition();
      if (realmGet$installerPosition != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.installerPositionColKey, rowIndex, realmGet$installerPosition, false);
      }
      Integer realmGet$userPosition = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$userPosition();
      if (realmGet$userPosition != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.userPositionColKey, rowIndex, realmGet$userPosition, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.programmingColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$programming(), false);
      String realmGet$confirmationDescription = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$confirmationDescription();
      if (realmGet$confirmationDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.confirmationDescriptionColKey, rowIndex, realmGet$confirmationDescription, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmationRequiredColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$confirmationRequired(), false);
      String realmGet$visibilityValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$visibilityValue();
      if (realmGet$visibilityValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visibilityValueColKey, rowIndex, realmGet$visibilityValue, false);
      }
      String realmGet$visibilityConcat = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$visibilityConcat();
      if (realmGet$visibilityConcat != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visibilityConcatColKey, rowIndex, realmGet$visibilityConcat, false);
      }
      String realmGet$scEditableValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scEditableValue();
      if (realmGet$scEditableValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, realmGet$scEditableValue, false);
      }
      RealmList<String> permissionsList = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$permissions();
      // The row is new, so appending without clearing gives exactly the source list's strings,
      // including any null entries.
      if (permissionsList != null) {
        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsColKey);
        for (String permissionsItem : permissionsList) {
          if (permissionsItem == null) {
            permissionsOsList.addNull();
          } else {
            permissionsOsList.addString(permissionsItem);
          }
        }
      }
      String realmGet$icon = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$icon();
      if (realmGet$icon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.autoCloseSuccessPopupColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$autoCloseSuccessPopup(), false);
    }
  }

  /**
   * Upsert version of insert. It reuses a row with the same scId or creates one, then writes every
   * column from the object, so no value from the previous row survives.
   */
  public static long insertOrUpdate(Realm realm, DBAccessPointCommand object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Same shortcut as insert: a live object already in this Realm is returned by key without
      // being written.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DBAccessPointCommand.class);
    long tableNativePtr = table.getNativePtr();
    DBAccessPointCommandColumnInfo columnInfo = (DBAccessPointCommandColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointCommand.class);
    long pkColumnKey = columnInfo.scIdColKey;
    String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Unlike insert, a found row is reused and its columns are overwritten.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$boardType = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$boardType();
    if (realmGet$boardType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.boardTypeColKey, rowIndex, realmGet$boardType, false);
    } else {
      // Nulls are written explicitly here because the row may already hold an old value; skipping
      // them, as insert does, would keep stale data.
      Table.nativeSetNull(tableNativePtr, columnInfo.boardTypeColKey, rowIndex, false);
    }
    String realmGet$firmware = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$firmware();
    if (realmGet$firmware != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firmwareColKey, rowIndex, realmGet$firmware, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firmwareColKey, rowIndex, false);
    }
    String realmGet$configuration = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$configuration();
    if (realmGet$configuration != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.configurationColKey, rowIndex, realmGet$configuration, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.configurationColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$code(), false);
    String realmGet$description = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    String realmGet$userDescription = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$userDescription();
    if (realmGet$userDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userDescriptionColKey, rowIndex, realmGet$userDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userDescriptionColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.remoteChangeableColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$remoteChangeable(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPersistentColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$isPersistent(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.specialColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$special(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.passwordRequiredColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$passwordRequired(), false);
    String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$clazz();
    if (realmGet$clazz != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, rowIndex, realmGet$clazz, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.clazzColKey, rowIndex, false);
    }
    Integer realmGet$installerPosition = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$installerPosition();
    if (realmGet$installerPosition != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.installerPositionColKey, rowIndex, realmGet$installerPosition, false);
    } else {
      // A null position clears any number stored there before.
      Table.nativeSetNull(tableNativePtr, columnInfo.installerPositionColKey, rowIndex, false);
    }
    Integer realmGet$userPosition = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$userPosition();
    if (realmGet$userPosition != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.userPositionColKey, rowIndex, realmGet$userPosition, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userPositionColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.programmingColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$programming(), false);
    String realmGet$confirmationDescription = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$confirmationDescription();
    if (realmGet$confirmationDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.confirmationDescriptionColKey, rowIndex, realmGet$confirmationDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.confirmationDescriptionColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmationRequiredColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$confirmationRequired(), false);
    String realmGet$visibilityValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$visibilityValue();
    if (realmGet$visibilityValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visibilityValueColKey, rowIndex, realmGet$visibilityValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visibilityValueColKey, rowIndex, false);
    }
    String realmGet$visibilityConcat = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$visibilityConcat();
    if (realmGet$visibilityConcat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visibilityConcatColKey, rowIndex, realmGet$visibilityConcat, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visibilityConcatColKey, rowIndex, false);
    }
    String realmGet$scEditableValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scEditableValue();
    if (realmGet$scEditableValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, realmGet$scEditableValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, false);
    }
    // The existing list is cleared before appending, so a stored [a, b] with source [c] becomes
    // [c], and a null source list leaves it empty.
    OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsColKey);
    permissionsOsList.removeAll();
    RealmList<String> permissionsList = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$permissions();
    if (permissionsList != null) {
      for (String permissionsItem : permissionsList) {
        if (permissionsItem == null) {
          permissionsOsList.addNull();
        } else {
          permissionsOsList.addString(permissionsItem);
        }
      }
    }
    String realmGet$icon = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.autoCloseSuccessPopupColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$autoCloseSuccessPopup(), false);
    // Returns the key of the reused or new row.
    return rowIndex;
  }

  /**
   * Batch upsert, with the same per-object steps as the single insertOrUpdate and the table and
   * column lookups shared across the iteration.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DBAccessPointCommand.class);
    long tableNativePtr = table.getNativePtr();
    DBAccessPointCommandColumnInfo columnInfo = (DBAccessPointCommandColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointCommand.class);
    long pkColumnKey = columnInfo.scIdColKey;
    DBAccessPointCommand object = null;
    while (objects.hasNext()) {
      object = (DBAccessPointCommand) objects.next();
      // Skips objects this call or an earlier one sharing the cache has already written.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object of this Realm is recorded by key, and its row is left as it is.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // Repeated keys within a batch do not throw. For [A, B, A] with distinct objects, the row
      // for A ends up holding the third element's values.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$boardType = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$boardType();
      if (realmGet$boardType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.boardTypeColKey, rowIndex, realmGet$boardType, false);
      } else {
        // Explicit null write, for the same reason as in the single-object insertOrUpdate.
        Table.nativeSetNull(tableNativePtr, columnInfo.boardTypeColKey, rowIndex, false);
      }
      String realmGet$firmware = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$firmware();
      if (realmGet$firmware != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firmwareColKey, rowIndex, realmGet$firmware, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.firmwareColKey, rowIndex, false);
      }
      String realmGet$configuration = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$configuration();
      if (realmGet$configuration != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.configurationColKey, rowIndex, realmGet$configuration, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.configurationColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$code(), false);
      String realmGet$description = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
      }
      String realmGet$userDescription = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$userDescription();
      if (realmGet$userDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userDescriptionColKey, rowIndex, realmGet$userDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userDescriptionColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.remoteChangeableColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$remoteChangeable(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPersistentColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$isPersistent(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.specialColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$special(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.passwordRequiredColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$passwordRequired(), false);
      String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$clazz();
      if (realmGet$clazz != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, rowIndex, realmGet$clazz, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.clazzColKey, rowIndex, false);
      }
      Integer realmGet$installerPosition = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$installerPosition();
      if (realmGet$installerPosition != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.installerPositionColKey, rowIndex, realmGet$installerPosition, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.installerPositionColKey, rowIndex, false);
      }
      Integer realmGet$userPosition = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$userPosition();
      if (realmGet$userPosition != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.userPositionColKey, rowIndex, realmGet$userPosition, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userPositionColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.programmingColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$programming(), false);
      String realmGet$confirmationDescription = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$confirmationDescription();
      if (realmGet$confirmationDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.confirmationDescriptionColKey, rowIndex, realmGet$confirmationDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.confirmationDescriptionColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmationRequiredColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$confirmationRequired(), false);
      String realmGet$visibilityValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$visibilityValue();
      if (realmGet$visibilityValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visibilityValueColKey, rowIndex, realmGet$visibilityValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visibilityValueColKey, rowIndex, false);
      }
      String realmGet$visibilityConcat = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$visibilityConcat();
      if (realmGet$visibilityConcat != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visibilityConcatColKey, rowIndex, realmGet$visibilityConcat, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visibilityConcatColKey, rowIndex, false);
      }
      String realmGet$scEditableValue = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$scEditableValue();
      if (realmGet$scEditableValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, realmGet$scEditableValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.scEditableValueColKey, rowIndex, false);
      }
      OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsColKey);
      // Cleared for every element, so the list always matches the current source element.
      permissionsOsList.removeAll();
      RealmList<String> permissionsList = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$permissions();
      if (permissionsList != null) {
        for (String permissionsItem : permissionsList) {
          if (permissionsItem == null) {
            permissionsOsList.addNull();
          } else {
            permissionsOsList.addString(permissionsItem);
          }
        }
      }
      String realmGet$icon = ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$icon();
      if (realmGet$icon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.autoCloseSuccessPopupColKey, rowIndex, ((com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) object).realmGet$autoCloseSuccessPopup(), false);
    }
  }

  /**
   * Builds a plain, detached copy of a managed object, honouring a depth limit and a cache shared
   * across one detach operation.
   */
  public static DBAccessPointCommand createDetachedCopy(DBAccessPointCommand realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth counting: with maxDepth 0, the top-level call at depth 0 is copied and anything at
    // depth 1 returns null. A null input also returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DBAccessPointCommand unmanagedObject;
    // First time this object is seen: a new plain instance is registered in the cache together
    // with the depth it was found at.
    if (cachedObject == null) {
      unmanagedObject = new DBAccessPointCommand();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (DBAccessPointCommand)cachedObject.object;
      }
      // Reached only when currentDepth is below minDepth. For example, an object cached at depth 2
      // and met again at depth 1 fails 1 >= 2, so the same instance is refilled and minDepth drops
      // to 1; met again at depth 3, the cached copy is returned unchanged.
      unmanagedObject = (DBAccessPointCommand) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) unmanagedObject;
    com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface realmSource = (com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) realmObject;
    Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each field is read from the managed row and set on the plain instance through the base
    // class's own accessors.
    unmanagedCopy.realmSet$scId(realmSource.realmGet$scId());
    unmanagedCopy.realmSet$boardType(realmSource.realmGet$boardType());
    unmanagedCopy.realmSet$firmware(realmSource.realmGet$firmware());
    unmanagedCopy.realmSet$configuration(realmSource.realmGet$configuration());
    unmanagedCopy.realmSet$code(realmSource.realmGet$code());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$userDescription(realmSource.realmGet$userDescription());
    unmanagedCopy.realmSet$remoteChangeable(realmSource.realmGet$remoteChangeable());
    unmanagedCopy.realmSet$isPersistent(realmSource.realmGet$isPersistent());
    unmanagedCopy.realmSet$special(realmSource.realmGet$special());
    unmanagedCopy.realmSet$passwordRequired(realmSource.realmGet$passwordRequired());
    unmanagedCopy.realmSet$clazz(realmSource.realmGet$clazz());
    unmanagedCopy.realmSet$installerPosition(realmSource.realmGet$installerPosition());
    unmanagedCopy.realmSet$userPosition(realmSource.realmGet$userPosition());
    unmanagedCopy.realmSet$programming(realmSource.realmGet$programming());
    unmanagedCopy.realmSet$confirmationDescription(realmSource.realmGet$confirmationDescription());
    unmanagedCopy.realmSet$confirmationRequired(realmSource.realmGet$confirmationRequired());
    unmanagedCopy.realmSet$visibilityValue(realmSource.realmGet$visibilityValue());
    unmanagedCopy.realmSet$visibilityConcat(realmSource.realmGet$visibilityConcat());
    unmanagedCopy.realmSet$scEditableValue(realmSource.realmGet$scEditableValue());
    // A fresh RealmList receives all current strings, so the detached copy does not follow later
    // changes to the managed list.
    unmanagedCopy.realmSet$permissions(new RealmList<String>());
    unmanagedCopy.realmGet$permissions().addAll(realmSource.realmGet$permissions());
    unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
    unmanagedCopy.realmSet$autoCloseSuccessPopup(realmSource.realmGet$autoCloseSuccessPopup());

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject, then returns
   * realmObject. copyOrUpdate calls it only after finding a row whose scId matches newObject's.
   */
  static DBAccessPointCommand update(Realm realm, DBAccessPointCommandColumnInfo columnInfo,
      DBAccessPointCommand realmObject, DBAccessPointCommand newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface realmObjectTarget = (com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) realmObject;
    com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointCommandRealmProxyInterface) newObject;
    Table table = realm.getTable(DBAccessPointCommand.class);
    // The builder carries the import flags from copyOrUpdate, the same as in copy.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.scIdColKey, realmObjectSource.realmGet$scId());
    builder.addString(columnInfo.boardTypeColKey, realmObjectSource.realmGet$boardType());
    builder.addString(columnInfo.firmwareColKey, realmObjectSource.realmGet$firmware());
    builder.addString(columnInfo.configurationColKey, realmObjectSource.realmGet$configuration());
    builder.addInteger(columnInfo.codeColKey, realmObjectSource.realmGet$code());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.userDescriptionColKey, realmObjectSource.realmGet$userDescription());
    builder.addBoolean(columnInfo.remoteChangeableColKey, realmObjectSource.realmGet$remoteChangeable());
    builder.addBoolean(columnInfo.isPersistentColKey, realmObjectSource.realmGet$isPersistent());
    builder.addBoolean(columnInfo.specialColKey, realmObjectSource.realmGet$special());
    builder.addBoolean(columnInfo.passwordRequiredColKey, realmObjectSource.realmGet$passwordRequired());
    builder.addString(columnInfo.clazzColKey, realmObjectSource.realmGet$clazz());
    builder.addInteger(columnInfo.installerPositionColKey, realmObjectSource.realmGet$installerPosition());
    builder.addInteger(columnInfo.userPositionColKey, realmObjectSource.realmGet$userPosition());
    builder.addBoolean(columnInfo.programmingColKey, realmObjectSource.realmGet$programming());
    builder.addString(columnInfo.confirmationDescriptionColKey, realmObjectSource.realmGet$confirmationDescription());
    builder.addBoolean(columnInfo.confirmationRequiredColKey, realmObjectSource.realmGet$confirmationRequired());
    builder.addString(columnInfo.visibilityValueColKey, realmObjectSource.realmGet$visibilityValue());
    builder.addString(columnInfo.visibilityConcatColKey, realmObjectSource.realmGet$visibilityConcat());
    builder.addString(columnInfo.scEditableValueColKey, realmObjectSource.realmGet$scEditableValue());
    builder.addStringList(columnInfo.permissionsColKey, realmObjectSource.realmGet$permissions());
    builder.addString(columnInfo.iconColKey, realmObjectSource.realmGet$icon());
    builder.addBoolean(columnInfo.autoCloseSuccessPopupColKey, realmObjectSource.realmGet$autoCloseSuccessPopup());
    // Writes the collected values into the existing row with this primary key. Every column takes
    // newObject's value, so fields are not merged, and a null in newObject clears the column.
    builder.updateExistingTopLevelObject();
    // Returns the proxy built in copyOrUpdate, not newObject.
    return realmObject;
  }

  /**
   * Formats every field as {name:value}, all wrapped in DBAccessPointCommand = proxy[...].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy, from a deleted row or a closed Realm, prints a fixed text instead of
    // reading columns, since reading them would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DBAccessPointCommand = proxy[");
    stringBuilder.append("{scId:");
    // scId is appended directly; StringBuilder prints a null reference as "null", matching the
    // explicit fallbacks used below.
    stringBuilder.append(realmGet$scId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{boardType:");
    stringBuilder.append(realmGet$boardType() != null ? realmGet$boardType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firmware:");
    stringBuilder.append(realmGet$firmware() != null ? realmGet$firmware() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{configuration:");
    stringBuilder.append(realmGet$configuration() != null ? realmGet$configuration() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userDescription:");
    stringBuilder.append(realmGet$userDescription() != null ? realmGet$userDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remoteChangeable:");
    stringBuilder.append(realmGet$remoteChangeable());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPersistent:");
    stringBuilder.append(realmGet$isPersistent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{special:");
    stringBuilder.append(realmGet$special());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passwordRequired:");
    stringBuilder.append(realmGet$passwordRequired());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clazz:");
    stringBuilder.append(realmGet$clazz() != null ? realmGet$clazz() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{installerPosition:");
    stringBuilder.append(realmGet$installerPosition() != null ? realmGet$installerPosition() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userPosition:");
    stringBuilder.append(realmGet$userPosition() != null ? realmGet$userPosition() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{programming:");
    stringBuilder.append(realmGet$programming());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{confirmationDescription:");
    stringBuilder.append(realmGet$confirmationDescription() != null ? realmGet$confirmationDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{confirmationRequired:");
    stringBuilder.append(realmGet$confirmationRequired());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visibilityValue:");
    stringBuilder.append(realmGet$visibilityValue() != null ? realmGet$visibilityValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visibilityConcat:");
    stringBuilder.append(realmGet$visibilityConcat() != null ? realmGet$visibilityConcat() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scEditableValue:");
    stringBuilder.append(realmGet$scEditableValue() != null ? realmGet$scEditableValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{permissions:");
    // The list is shown by size only; three entries print as {permissions:RealmList<String>[3]}.
    stringBuilder.append("RealmList<String>[").append(realmGet$permissions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{icon:");
    stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{autoCloseSuccessPopup:");
    stringBuilder.append(realmGet$autoCloseSuccessPopup());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state that the static methods use to reach a managed object's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash is based only on Realm file path, table name and object key, not on field values, so
   * two proxies for the same row hash alike and editing a field does not change the hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. For a key of 4294967299 (2^32 + 3), the key >>> 32 is 1,
    // 4294967299 ^ 1 = 4294967298, and the cast to int keeps 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Identity comparison of rows, not of field values: two proxies are equal only when they point
   * at the same row of the same file as seen at the same version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain DBAccessPointCommand is never equal to a proxy
    // even when all fields match.
    if (o == null || getClass() != o.getClass()) return false;

    com_dorrodor_database_model_DBAccessPointCommandRealmProxy aDBAccessPointCommand = (com_dorrodor_database_model_DBAccessPointCommandRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDBAccessPointCommand.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen proxy and a live proxy of the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies from Realm instances at different versions are not equal, for example two frozen
    // snapshots taken before and after a write.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDBAccessPointCommand.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last check: both proxies must refer to the same object key. Because that key is part of
    // hashCode, equal proxies always hash alike.
    if (proxyState.getRow$realm().getObjectKey() != aDBAccessPointCommand.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
