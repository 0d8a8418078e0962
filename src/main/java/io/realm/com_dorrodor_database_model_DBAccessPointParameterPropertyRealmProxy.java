/*
 * Maps the DBAccessPointParameterProperty model onto a Realm table of five nullable columns (two
 * strings, two integers, one boolean), so every realmGet$ and realmSet$ method here reads or
 * writes the backing row instead of Java fields. Column keys are resolved once per schema into the
 * nested ColumnInfo and shared by the accessors and by the static copy and insert helpers. A proxy
 * takes its realm, row and column info from the thread-local object context, which
 * newProxyInstance fills just before construction and clears right after. Static helpers build
 * managed rows from JSON objects, JSON streams or unmanaged instances, bulk-insert rows without
 * returning proxies, and make detached unmanaged copies; toString, hashCode and equals describe
 * and identify a proxy by realm path, table and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dorrodor.database.model.DBAccessPointParameterProperty;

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
 * Proxy subclass of {@link DBAccessPointParameterProperty} that reads and writes its fields
 * through the underlying Realm row.
 */
@SuppressWarnings("all")
public class com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy extends DBAccessPointParameterProperty
  implements RealmObjectProxy, com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface {

  /**
   * Holds one column key per persisted property, looked up by property name in the live schema;
   * every row read or write in this class passes one of these keys, so they must match the table
   * actually opened.
   */
  static final class DBAccessPointParameterPropertyColumnInfo extends ColumnInfo {
    long clazzColKey;
    long positionColKey;
    long forceColumnColKey;
    long visibilityValueColKey;
    long extendedColKey;

    /**
     * super(5) sizes the info for exactly five columns; each addColumnDetails call resolves the
     * named property in the "DBAccessPointParameterProperty" object schema and returns its key,
     * with the same string used as both the Java and the stored name.
     */
    DBAccessPointParameterPropertyColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBAccessPointParameterProperty");
      this.clazzColKey = addColumnDetails("clazz", "clazz", objectSchemaInfo);
      this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
      this.forceColumnColKey = addColumnDetails("forceColumn", "forceColumn", objectSchemaInfo);
      this.visibilityValueColKey = addColumnDetails("visibilityValue", "visibilityValue", objectSchemaInfo);
      this.extendedColKey = addColumnDetails("extended", "extended", objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class records whether the copy is mutable, and copy(src, this)
     * then transfers the five keys, so the new instance addresses the same columns as src.
     */
    DBAccessPointParameterPropertyColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Lets the base class duplicate this info as a mutable or immutable snapshot without knowing
     * its subclass.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DBAccessPointParameterPropertyColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to this subclass, so passing a ColumnInfo of any other model type
     * fails with ClassCastException rather than copying mismatched keys.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DBAccessPointParameterPropertyColumnInfo src = (DBAccessPointParameterPropertyColumnInfo) rawSrc;
      final DBAccessPointParameterPropertyColumnInfo dst = (DBAccessPointParameterPropertyColumnInfo) rawDst;
      dst.clazzColKey = src.clazzColKey;
      dst.positionColKey = src.positionColKey;
      dst.forceColumnColKey = src.forceColumnColKey;
      dst.visibilityValueColKey = src.visibilityValueColKey;
      dst.extendedColKey = src.extendedColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once during class initialization; getExpectedObjectSchemaInfo hands out this same
   * instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs; the accessors dereference them
   * without checks.
   */
  private DBAccessPointParameterPropertyColumnInfo columnInfo;
  private ProxyState<DBAccessPointParameterProperty> proxyState;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have run for this
   * instance, otherwise a NullPointerException is thrown. Marking construction finished ends the
   * phase in which setters consult acceptDefaultValue and write with the default flag.
   */
  com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, the acceptDefaultValue flag and excluded fields from the
   * thread-local context; the early return keeps a second call from replacing state that is
   * already set.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context must have been populated beforehand, as newProxyInstance does; an empty context
    // would leave the proxy bound to no row.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DBAccessPointParameterPropertyColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<DBAccessPointParameterProperty>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid fails if the realm can no longer be used from here; a null cell comes back as
   * null because the column is nullable.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$clazz() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clazzColKey);
  }

  /**
   * While the proxy is still under construction, assignments are dropped unless the context
   * accepted default values; newProxyInstance sets that flag to false, so values assigned during
   * construction never overwrite what the row already holds.
   */
  @Override
  public void realmSet$clazz(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the write goes through the table with the default flag set to true,
      // marking the value as a default rather than an ordinary change.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.clazzColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.clazzColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction, validity is checked before writing; a null value clears the cell instead
    // of storing a string.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.clazzColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.clazzColKey, value);
    }
  }

  /**
   * The null check must come first so an empty cell returns null rather than a number. The stored
   * value is a 64-bit long narrowed to int, so a value written from outside this class such as
   * 4294967301 reads back as 5.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$position() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.positionColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
  }

  /**
   * Setters share one pattern: during construction they honour acceptDefaultValue and write as a
   * default; afterwards they check validity and write normally. A non-null Integer is unboxed and
   * widened to long for storage.
   */
  @Override
  public void realmSet$position(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.positionColKey, row.getObjectKey(), true);
      } else {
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
   * Same read rule as position: null for an empty cell, otherwise the stored long narrowed to int.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$forceColumn() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.forceColumnColKey)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.forceColumnColKey);
  }

  /**
   * Same write rule as position; null clears the cell, any other value is stored as a long.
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
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.forceColumnColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.forceColumnColKey, value);
    }
  }

  /**
   * Nullable string column read exactly like clazz.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$visibilityValue() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visibilityValueColKey);
  }

  /**
   * Same construction-time and normal write paths as clazz, applied to the visibilityValue column.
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
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.visibilityValueColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.visibilityValueColKey, value);
    }
  }

  /**
   * Checking isNull before getBoolean keeps an empty cell distinguishable from false, so callers
   * get null, true or false.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$extended() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.extendedColKey)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.extendedColKey);
  }

  /**
   * Null clears the cell; otherwise the unboxed boolean is stored, through the table as a default
   * during construction or on the row afterwards.
   */
  @Override
  public void realmSet$extended(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.extendedColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setBoolean(columnInfo.extendedColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.extendedColKey);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.extendedColKey, value);
    }
  }

  /**
   * Describes the table the code expects: one object type, not embedded, with five persisted and
   * zero computed properties. Each property is declared with no primary key, no index and not
   * required, so all five columns accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DBAccessPointParameterProperty", false, 5, 0);
    builder.addPersistedProperty(NO_ALIAS, "clazz", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "forceColumn", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "visibilityValue", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "extended", RealmFieldType.BOOLEAN, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared schema description built when the class was loaded.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh column keys against the given schema; the result is what accessors and copy
   * helpers use as columnInfo.
   */
  public static DBAccessPointParameterPropertyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DBAccessPointParameterPropertyColumnInfo(schemaInfo);
  }

  /**
   * Name of the object type as stored in the schema.
   */
  public static String getSimpleClassName() {
    return "DBAccessPointParameterProperty";
  }

  /**
   * Creates a new managed object first, with default values accepted and no excluded fields, then
   * overwrites only the keys present in the JSON: an explicit JSON null writes null, and an absent
   * key keeps whatever the new row holds.
   */
  public static DBAccessPointParameterProperty createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // The row exists from this point, so a later JSONException, such as a value that cannot be
    // read as an int, is thrown after the row was already created.
    DBAccessPointParameterProperty obj = realm.createObjectInternal(DBAccessPointParameterProperty.class, true, excludeFields);
    final com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) obj;
    if (json.has("clazz")) {
      if (json.isNull("clazz")) {
        objProxy.realmSet$clazz(null);
      } else {
        objProxy.realmSet$clazz((String) json.getString("clazz"));
      }
    }
    if (json.has("position")) {
      if (json.isNull("position")) {
        objProxy.realmSet$position(null);
      } else {
        objProxy.realmSet$position((int) json.getInt("position"));
      }
    }
    if (json.has("forceColumn")) {
      if (json.isNull("forceColumn")) {
        objProxy.realmSet$forceColumn(null);
      } else {
        objProxy.realmSet$forceColumn((int) json.getInt("forceColumn"));
      }
    }
    if (json.has("visibilityValue")) {
      if (json.isNull("visibilityValue")) {
        objProxy.realmSet$visibilityValue(null);
      } else {
        objProxy.realmSet$visibilityValue((String) json.getString("visibilityValue"));
      }
    }
    if (json.has("extended")) {
      if (json.isNull("extended")) {
        objProxy.realmSet$extended(null);
      } else {
        // getBoolean can throw JSONException when the value cannot be read as a boolean, like
        // getInt above for the integer keys.
        objProxy.realmSet$extended((boolean) json.getBoolean("extended"));
      }
    }
    return obj;
  }

  /**
   * Fills an unmanaged object from the stream and only then copies it into the realm, so a
   * malformed stream throws before any row is created. Unknown keys are skipped, and a key that
   * repeats keeps its last value.
   */
  @SuppressWarnings("cast")
  public static DBAccessPointParameterProperty createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    DBAccessPointParameterProperty obj = new DBAccessPointParameterProperty();
    final com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface objProxy = (com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("clazz")) {
        // A JSON null token must be consumed with skipValue before setting null; otherwise the
        // reader would still sit on the value and the next nextName call would fail.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$clazz((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$clazz(null);
        }
      } else if (name.equals("position")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$position((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$position(null);
        }
      } else if (name.equals("forceColumn")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$forceColumn((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$forceColumn(null);
        }
      } else if (name.equals("visibilityValue")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$visibilityValue((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$visibilityValue(null);
        }
      } else if (name.equals("extended")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$extended((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          objProxy.realmSet$extended(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the unmanaged object into a managed one; the returned instance, not obj,
    // is bound to the new row.
    return realm.copyToRealm(obj);
  }

  static com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Default values are not accepted while the proxy is being constructed
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Sets the context with default values rejected and nothing excluded, so the constructor's
    // realm$injectObjectContext binds the new proxy to this row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DBAccessPointParameterProperty.class), false, Collections.<String> emptyList());
    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy obj = new com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy();
    // Clearing right after construction keeps a later proxy construction on this thread from
    // picking up this row by mistake.
    objectContext.clear();
    return obj;
  }

  /**
   * An unfrozen object already managed by a realm at the same path is returned as is, and one from
   * a realm on another thread is rejected; unmanaged or frozen objects are copied. The cache
   * returns the copy already made for this same instance during the current operation.
   */
  public static DBAccessPointParameterProperty copyOrUpdate(Realm realm,
      DBAccessPointParameterPropertyColumnInfo columnInfo, DBAccessPointParameterProperty object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DBAccessPointParameterProperty) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Reads all five values through the proxy interface, which works for managed and unmanaged
   * sources alike, collects them in an OsObjectBuilder, creates a new row from them and wraps it
   * in a proxy.
   */
  public static DBAccessPointParameterProperty copy(Realm realm,
      DBAccessPointParameterPropertyColumnInfo columnInfo, DBAccessPointParameterProperty newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DBAccessPointParameterProperty) cachedRealmObject;
    }
    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface realmObjectSource = (com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) newObject;
    Table table = realm.getTable(DBAccessPointParameterProperty.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.clazzColKey, realmObjectSource.realmGet$clazz());
    builder.addInteger(columnInfo.positionColKey, realmObjectSource.realmGet$position());
    builder.addInteger(columnInfo.forceColumnColKey, realmObjectSource.realmGet$forceColumn());
    builder.addString(columnInfo.visibilityValueColKey, realmObjectSource.realmGet$visibilityValue());
    builder.addBoolean(columnInfo.extendedColKey, realmObjectSource.realmGet$extended());

    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Recording the mapping lets copyOrUpdate and copy return this proxy if the same source
    // instance shows up again in the same operation.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns the existing object key when the object is already managed by a realm at this path;
   * otherwise creates a row and returns its key without building a proxy.
   */
  public static long insert(Realm realm, DBAccessPointParameterProperty object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DBAccessPointParameterProperty.class);
    long tableNativePtr = table.getNativePtr();
    DBAccessPointParameterPropertyColumnInfo columnInfo = (DBAccessPointParameterPropertyColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterProperty.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before fields are written, so another reference to the same instance in
    // the same operation resolves to this row.
    cache.put(object, objKey);
    // Only non-null values are written; a null field leaves the cell as the new row holds it, with
    // no explicit null write.
    String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$clazz();
    if (realmGet$clazz != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, objKey, realmGet$clazz, false);
    }
    Integer realmGet$position = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$position();
    if (realmGet$position != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, realmGet$position, false);
    }
    Integer realmGet$forceColumn = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$forceColumn();
    if (realmGet$forceColumn != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.forceColumnColKey, objKey, realmGet$forceColumn, false);
    }
    String realmGet$visibilityValue = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$visibilityValue();
    if (realmGet$visibilityValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visibilityValueColKey, objKey, realmGet$visibilityValue, false);
    }
    Boolean realmGet$extended = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$extended();
    if (realmGet$extended != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.extendedColKey, objKey, realmGet$extended, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insert: the table pointer and column info are resolved once before the loop. An
   * instance already in the cache is skipped, so repeating it in the iterator yields one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DBAccessPointParameterProperty.class);
    long tableNativePtr = table.getNativePtr();
    DBAccessPointParameterPropertyColumnInfo columnInfo = (DBAccessPointParameterPropertyColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterProperty.class);
    DBAccessPointParameterProperty object = null;
    while (objects.hasNext()) {
      object = (DBAccessPointParameterProperty) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects already managed by a realm at this path only have their existing key recorded; no
      // new row is made for them.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // Each remaining object gets a fresh row and its non-null fields are written as in the
      // single-object insert.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$clazz();
      if (realmGet$clazz != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, objKey, realmGet$clazz, false);
      }
      Integer realmGet$position = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$position();
      if (realmGet$position != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, realmGet$position, false);
      }
      Integer realmGet$forceColumn = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$forceColumn();
      if (realmGet$forceColumn != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.forceColumnColKey, objKey, realmGet$forceColumn, false);
      }
      String realmGet$visibilityValue = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$visibilityValue();
      if (realmGet$visibilityValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visibilityValueColKey, objKey, realmGet$visibilityValue, false);
      }
      Boolean realmGet$extended = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$extended();
      if (realmGet$extended != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.extendedColKey, objKey, realmGet$extended, false);
      }
    }
  }

  /**
   * Works like insert, except every null field is written as an explicit null. With no primary key
   * declared, no existing row is looked up, so each call with an unmanaged object creates a new
   * row.
   */
  public static long insertOrUpdate(Realm realm, DBAccessPointParameterProperty object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DBAccessPointParameterProperty.class);
    long tableNativePtr = table.getNativePtr();
    DBAccessPointParameterPropertyColumnInfo columnInfo = (DBAccessPointParameterPropertyColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterProperty.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    // Each field either stores its value or sets the cell to null, so the row reflects every
    // property of the source object.
    String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$clazz();
    if (realmGet$clazz != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, objKey, realmGet$clazz, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.clazzColKey, objKey, false);
    }
    Integer realmGet$position = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$position();
    if (realmGet$position != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, realmGet$position, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, objKey, false);
    }
    Integer realmGet$forceColumn = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$forceColumn();
    if (realmGet$forceColumn != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.forceColumnColKey, objKey, realmGet$forceColumn, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.forceColumnColKey, objKey, false);
    }
    String realmGet$visibilityValue = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$visibilityValue();
    if (realmGet$visibilityValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visibilityValueColKey, objKey, realmGet$visibilityValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visibilityValueColKey, objKey, false);
    }
    Boolean realmGet$extended = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$extended();
    if (realmGet$extended != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.extendedColKey, objKey, realmGet$extended, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.extendedColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate with the same cache skip and same-realm key reuse as the bulk
   * insert; every new row gets all five cells written, including explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(DBAccessPointParameterProperty.class);
    long tableNativePtr = table.getNativePtr();
    DBAccessPointParameterPropertyColumnInfo columnInfo = (DBAccessPointParameterPropertyColumnInfo) realm.getSchema().getColumnInfo(DBAccessPointParameterProperty.class);
    DBAccessPointParameterProperty object = null;
    while (objects.hasNext()) {
      object = (DBAccessPointParameterProperty) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // A new row is created per unseen object, since there is no key to match an existing row
      // against.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$clazz = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$clazz();
      if (realmGet$clazz != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clazzColKey, objKey, realmGet$clazz, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.clazzColKey, objKey, false);
      }
      Integer realmGet$position = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$position();
      if (realmGet$position != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, realmGet$position, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, objKey, false);
      }
      Integer realmGet$forceColumn = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$forceColumn();
      if (realmGet$forceColumn != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.forceColumnColKey, objKey, realmGet$forceColumn, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.forceColumnColKey, objKey, false);
      }
      String realmGet$visibilityValue = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$visibilityValue();
      if (realmGet$visibilityValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visibilityValueColKey, objKey, realmGet$visibilityValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visibilityValueColKey, objKey, false);
      }
      Boolean realmGet$extended = ((com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) object).realmGet$extended();
      if (realmGet$extended != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.extendedColKey, objKey, realmGet$extended, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.extendedColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged instance holding the current values. Null input, or a depth past maxDepth
   * such as currentDepth 1 with maxDepth 0, returns null.
   */
  public static DBAccessPointParameterProperty createDetachedCopy(DBAccessPointParameterProperty realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps each managed object to its unmanaged copy and the shallowest depth at which
    // it was reached.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DBAccessPointParameterProperty unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DBAccessPointParameterProperty();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (DBAccessPointParameterProperty) cachedObject.object;
      }
      unmanagedObject = (DBAccessPointParameterProperty) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface unmanagedCopy = (com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) unmanagedObject;
    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface realmSource = (com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Values are read from the managed row and assigned through the interface on the plain model
    // instance, copying plain values only.
    unmanagedCopy.realmSet$clazz(realmSource.realmGet$clazz());
    unmanagedCopy.realmSet$position(realmSource.realmGet$position());
    unmanagedCopy.realmSet$forceColumn(realmSource.realmGet$forceColumn());
    unmanagedCopy.realmSet$visibilityValue(realmSource.realmGet$visibilityValue());
    unmanagedCopy.realmSet$extended(realmSource.realmGet$extended());

    return unmanagedObject;
  }

  /**
   * Checks validity first because every getter below would throw on a deleted object or a closed
   * realm. A valid object prints as DBAccessPointParameterProperty =
   * proxy[{clazz:null},{position:3},...], with null shown for empty cells.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DBAccessPointParameterProperty = proxy[");
    stringBuilder.append("{clazz:");
    stringBuilder.append(realmGet$clazz() != null ? realmGet$clazz() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{forceColumn:");
    stringBuilder.append(realmGet$forceColumn() != null ? realmGet$forceColumn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visibilityValue:");
    stringBuilder.append(realmGet$visibilityValue() != null ? realmGet$visibilityValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{extended:");
    stringBuilder.append(realmGet$extended() != null ? realmGet$extended() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The static helpers call this to tell managed objects from unmanaged ones and to reach their
   * realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and object key rather than field values, so the hash stays the
   * same while the row's values change. The 64-bit key is folded as key ^ (key >>> 32); for key 5
   * that contributes 5.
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
   * Two proxies are equal only if they have the same class, realm path, frozen state, realm
   * version, table name and object key; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy aDBAccessPointParameterProperty = (com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDBAccessPointParameterProperty.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies for the same row taken from realms at different versions compare unequal, even when
    // the path, table and key match.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDBAccessPointParameterProperty.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is compared last; it is meaningful only once the realm and table are known to
    // match.
    if (proxyState.getRow$realm().getObjectKey() != aDBAccessPointParameterProperty.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
