// Stands in for Realm's native storage core: one in-memory store per configuration, objects kept per
// class, primary keys honoured, one write transaction at a time with rollback on cancel.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

final class RealmStore {
    /**
     * Stores last for the whole process and nothing reaches disk, unlike Realm's files; the first
     * configuration seen for a name fixes its schema, where Realm rejects a differing
     * configuration for an open file.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Set<Class<?>> schema;
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;

    private RealmStore(Set<Class<?>> schema) {
        this.schema = schema;
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.name, n -> new RealmStore(configuration.schema));
    }

    // Persisted fields of a model class: Realm skips static and transient ones.
    static List<Field> fields(Class<?> c) {
        // Fields marked @Ignore are treated as persisted here and are saved and rolled back, while
        // Realm leaves them out of its schema.
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> t = k; t != RealmObject.class && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic()) {
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
            }
            return list;
        });
    }

    // Resolves a query path such as "device.scId" to its chain of fields.
    static Field[] path(Class<?> c, String path) {
        String[] names = path.split("\\.");
        Field[] chain = new Field[names.length];
        for (int i = 0; i < names.length; i++) {
            for (Field f : fields(c)) if (f.getName().equals(names[i])) chain[i] = f;
            if (chain[i] == null || (i < names.length - 1 && !RealmObject.class.isAssignableFrom(chain[i].getType()))) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + c.getSimpleName() + "'.");
            }
            c = chain[i].getType();
        }
        return chain;
    }

    static Object value(Object o, Field[] chain) {
        for (Field f : chain) {
            if (o == null) return null;
            o = get(f, o);
        }
        return o;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    private List<RealmObject> table(Class<?> c) {
        if (!schema.isEmpty() && !schema.contains(c)) {
            throw new IllegalArgumentException(c.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return tables.computeIfAbsent(c, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> select(Class<E> c, List<E> from, Predicate<E> condition) {
        List<E> rows = new ArrayList<>();
        for (Object o : from != null ? from : table(c)) {
            E e = (E) o;
            if (!e.removed && condition.test(e)) rows.add(e);
        }
        return rows;
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /**
     * Only calls through the store are checked, so assigning a managed object's fields directly
     * works outside a transaction and is never rolled back, whereas Realm throws
     * IllegalStateException for such writes.
     */
    private void checkWrite() {
        if (!inTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    void begin() {
        if (inTransaction()) throw new IllegalStateException("The Realm is already in a write transaction.");
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmObject o : e.getValue()) {
                    List<Field> fs = fields(o.getClass());
                    Object[] values = new Object[fs.size()];
                    for (int i = 0; i < values.length; i++) {
                        Object v = get(fs.get(i), o);
                        // A cancel puts a new RealmList into the field, so a list reference taken
                        // before the cancel keeps the cancelled contents, whereas a managed Realm
                        // list always shows the stored data.
                        values[i] = v instanceof RealmList ? managedList((RealmList<?>) v) : v;
                    }
                    savedValues.put(o, values);
                }
            }
        }
    }

    void end(boolean commit) {
        if (!inTransaction()) throw new IllegalStateException("Can't end a non-existing write transaction.");
        synchronized (this) {
            if (!commit) {
                for (List<RealmObject> rows : tables.values()) for (RealmObject o : rows) o.removed = true;
                tables = savedTables;
                for (Map.Entry<RealmObject, Object[]> e : savedValues.entrySet()) {
                    List<Field> fs = fields(e.getKey().getClass());
                    for (int i = 0; i < fs.size(); i++) set(fs.get(i), e.getKey(), e.getValue()[i]);
                    e.getKey().removed = false;
                }
            }
            savedTables = null;
            savedValues = null;
        }
        writeLock.unlock();
    }

    private RealmList<Object> managedList(Collection<?> items) {
        RealmList<Object> list = new RealmList<>();
        list.addAll(items);
        list.store = this;
        return list;
    }

    synchronized <E extends RealmObject> E create(Class<E> c, Object key, boolean withKey) {
        checkWrite();
        Field pk = primaryKey(c);
        if ((pk != null) != withKey) {
            throw new IllegalArgumentException(c.getSimpleName() + (pk == null ? " has no primary key." : " has a primary key, use createObject(Class, Object)."));
        }
        if (pk != null && find(c, pk, key) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
        }
        E o = newRow(c);
        for (Field f : fields(c)) if (f.getType() == RealmList.class) set(f, o, managedList(Collections.emptyList()));
        if (pk != null) set(pk, o, key);
        return o;
    }

    // Copies an unmanaged object graph in, updating the rows that share a primary key.
    synchronized <E extends RealmObject> E copyIn(E source, Map<RealmObject, RealmObject> done, boolean needKey) {
        checkWrite();
        if (source.store == this) {
            if (source.removed) throw new IllegalStateException("The object was deleted from Realm.");
            return source;
        }
        @SuppressWarnings("unchecked") Class<E> c = (Class<E>) source.getClass();
        @SuppressWarnings("unchecked") E copy = (E) done.get(source);
        if (copy != null) return copy;
        Field pk = primaryKey(c);
        if (pk == null && needKey) throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + c);
        copy = pk == null ? null : find(c, pk, get(pk, source));
        if (copy == null) copy = newRow(c);
        done.put(source, copy);
        for (Field f : fields(c)) {
            Object v = get(f, source);
            if (v == null && f.getType() == RealmList.class) v = Collections.emptyList();
            if (v instanceof RealmObject) v = copyIn((RealmObject) v, done, false);
            if (v instanceof Collection) {
                List<Object> items = new ArrayList<>();
                for (Object item : (Collection<?>) v) items.add(item instanceof RealmObject ? copyIn((RealmObject) item, done, false) : item);
                v = managedList(items);
            }
            set(f, copy, v);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E find(Class<E> c, Field pk, Object key) {
        for (RealmObject o : table(c)) if (Objects.equals(get(pk, o), key)) return (E) o;
        return null;
    }

    private <E extends RealmObject> E newRow(Class<E> c) {
        try {
            java.lang.reflect.Constructor<E> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            E o = constructor.newInstance();
            o.store = this;
            table(c).add(o);
            return o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + c, e);
        }
    }

    // Removes the rows and, as Realm does, every link and list entry that points at them.
    synchronized void delete(Collection<? extends RealmObject> rows) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject o : rows) {
            if (o.store != this) throw new IllegalArgumentException("Object not managed by this Realm, so it cannot be removed.");
            if (!o.removed) gone.add(o);
        }
        if (gone.isEmpty()) return;
        for (List<RealmObject> table : tables.values()) table.removeIf(gone::contains);
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject o : table) {
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if (v instanceof RealmObject && gone.contains(v)) set(f, o, null);
                    if (v instanceof RealmList) ((RealmList<?>) v).removeIf(gone::contains);
                }
            }
        }
        for (Object o : gone) ((RealmObject) o).removed = true;
    }

    synchronized void deleteAll(Class<?> c) {
        delete(new ArrayList<>(table(c)));
    }
}
