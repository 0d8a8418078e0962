/*
 * Routes Realm's per-model operations for the two model classes, RecordID and Record, to their
 * matching proxy classes. Each method first settles which model class it has: the class passed in,
 * or for an object its own class, or its superclass when it is a proxy. It then calls the
 * same-named static method on com_bririno_synchronizer_storage_RecordIDRealmProxy or
 * com_bririno_synchronizer_storage_RecordRealmProxy. Any other class ends in the exception from
 * getMissingProxyClassException. Schema and column info, names, primary-key status, creation,
 * copy, insert, JSON import and detached copies all pass through here.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
@RealmModule
class ERSynchronizerModuleMediator extends RealmProxyMediator {

    /**
     * Built once and wrapped unmodifiable, so getModelClasses hands every caller the same
     * read-only set of exactly these two classes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(com.bririno.synchronizer.storage.RecordID.class);
        modelClasses.add(com.bririno.synchronizer.storage.Record.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on each call with one entry per model class; its capacity of 2
        // matches that count.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(com.bririno.synchronizer.storage.RecordID.class, com_bririno_synchronizer_storage_RecordIDRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.bririno.synchronizer.storage.Record.class, com_bririno_synchronizer_storage_RecordRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
            return com_bririno_synchronizer_storage_RecordIDRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
            return com_bririno_synchronizer_storage_RecordRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // These strings must match the names getClazzImpl accepts, so that a class maps to a name
        // and back to the same class.
        if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
            return "RecordID";
        } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
            return "Record";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // Matching is exact and case-sensitive: "record" is not found and reaches the exception
        // branch.
        if (className.equals("RecordID")) {
            return com.bririno.synchronizer.storage.RecordID.class;
        } else if (className.equals("Record")) {
            return com.bririno.synchronizer.storage.Record.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Primary key check
        if (com.bririno.synchronizer.storage.Record.class.isAssignableFrom(clazz)) {
            return true;
        }
        return false;
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The shared context is filled with the realm, row, column info, default-value flag and
        // excluded fields before the proxy is constructed. The finally block clears it even when
        // the class is unknown and an exception is thrown, so later construction does not see
        // these values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
                return clazz.cast(new com_bririno_synchronizer_storage_RecordIDRealmProxy());
            } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
                return clazz.cast(new com_bririno_synchronizer_storage_RecordRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy whose superclass is the model class. For example, a managed
        // Record is a com_bririno_synchronizer_storage_RecordRealmProxy, and getSuperclass gives
        // Record. A plain unmanaged Record is used as is.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

            if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
                // The schema's column info for the class is cast to the proxy's own column-info
                // type before the copy. The update flag, cache and import flags are passed on
                // unchanged.
                return (E) clazz.cast(com_bririno_synchronizer_storage_RecordIDRealmProxy.copyOrUpdate(realm, (com_bririno_synchronizer_storage_RecordIDRealmProxy.RecordIDColumnInfo) realm.getSchema().getColumnInfo(com.bririno.synchronizer.storage.RecordID.class), (com.bririno.synchronizer.storage.RecordID) obj, update, cache, flags));
            } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
                return (E) clazz.cast(com_bririno_synchronizer_storage_RecordRealmProxy.copyOrUpdate(realm, (com_bririno_synchronizer_storage_RecordRealmProxy.RecordColumnInfo) realm.getSchema().getColumnInfo(com.bririno.synchronizer.storage.Record.class), (com.bririno.synchronizer.storage.Record) obj, update, cache, flags));
            } else {
                throw getMissingProxyClassException(clazz);
            }
    }

    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The cache maps each model object to the value insert returns for it, and it is passed
        // through to the proxy.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
            return com_bririno_synchronizer_storage_RecordIDRealmProxy.insert(realm, (com.bririno.synchronizer.storage.RecordID) object, cache);
        } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
            return com_bririno_synchronizer_storage_RecordRealmProxy.insert(realm, (com.bririno.synchronizer.storage.Record) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The model class is taken from the first element only, and every later element goes to
        // that same proxy. An empty collection does nothing, and a cache is only made when there
        // is at least one element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            Class clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();

            // One cache, sized to the whole collection, is shared by the first insert and the
            // rest, so all objects in one call see the same map.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
                com_bririno_synchronizer_storage_RecordIDRealmProxy.insert(realm, (com.bririno.synchronizer.storage.RecordID) first, cache);
            } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
                com_bririno_synchronizer_storage_RecordRealmProxy.insert(realm, (com.bririno.synchronizer.storage.Record) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The first element was already consumed from the iterator, so the remaining elements
            // go through the proxy's iterator overload. This step is skipped for a one-element
            // collection.
            if (iterator.hasNext()) {
                if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
                    com_bririno_synchronizer_storage_RecordIDRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
                    com_bririno_synchronizer_storage_RecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class resolution as insert, but dispatches to insertOrUpdate.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
            return com_bririno_synchronizer_storage_RecordIDRealmProxy.insertOrUpdate(realm, (com.bririno.synchronizer.storage.RecordID) object, cache);
        } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
            return com_bririno_synchronizer_storage_RecordRealmProxy.insertOrUpdate(realm, (com.bririno.synchronizer.storage.Record) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Mirrors the collection insert above. The class comes from the first element, one shared
        // cache is sized to the collection, and the rest go through the same proxy's iterator
        // method.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            Class clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();

            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
                com_bririno_synchronizer_storage_RecordIDRealmProxy.insertOrUpdate(realm, (com.bririno.synchronizer.storage.RecordID) first, cache);
            } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
                com_bririno_synchronizer_storage_RecordRealmProxy.insertOrUpdate(realm, (com.bririno.synchronizer.storage.Record) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
                    com_bririno_synchronizer_storage_RecordIDRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
                    com_bririno_synchronizer_storage_RecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the object-based methods, the class here is given by the caller, so no superclass
        // lookup is needed. The update flag is passed on to the proxy.
        checkClass(clazz);

            if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
                return clazz.cast(com_bririno_synchronizer_storage_RecordIDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
                return clazz.cast(com_bririno_synchronizer_storage_RecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            } else {
                throw getMissingProxyClassException(clazz);
            }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The reader is handed to the proxy, which reads the object from the stream. Only the
        // class argument selects the branch.
        checkClass(clazz);

            if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
                return clazz.cast(com_bririno_synchronizer_storage_RecordIDRealmProxy.createUsingJsonStream(realm, reader));
            } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
                return clazz.cast(com_bririno_synchronizer_storage_RecordRealmProxy.createUsingJsonStream(realm, reader));
            } else {
                throw getMissingProxyClassException(clazz);
            }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, the superclass is taken without a proxy check, so realmObject is
        // expected to be a managed proxy. The copy starts at depth 0 and goes no deeper than
        // maxDepth, and the cache is shared across the copy.
        Class clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
            return (E) clazz.cast(com_bririno_synchronizer_storage_RecordIDRealmProxy.createDetachedCopy((com.bririno.synchronizer.storage.RecordID) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
            return (E) clazz.cast(com_bririno_synchronizer_storage_RecordRealmProxy.createDetachedCopy((com.bririno.synchronizer.storage.Record) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Neither model class is embedded. A class outside the two throws rather than returning
        // false.
        if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
            return false;
        } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public  <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class clazz = managedObject.getClass().getSuperclass();

        // This method throws in every case: the two known classes are not embedded, which matches
        // isEmbedded, and any other class has no proxy.
        if (clazz.equals(com.bririno.synchronizer.storage.RecordID.class)) {
            throw getNotEmbeddedClassException("com.bririno.synchronizer.storage.RecordID");
        } else if (clazz.equals(com.bririno.synchronizer.storage.Record.class)) {
            throw getNotEmbeddedClassException("com.bririno.synchronizer.storage.Record");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Always returns true for this mediator.
        return true;
    }
}
