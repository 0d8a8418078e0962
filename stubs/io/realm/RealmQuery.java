// Stands in for Realm's native-backed RealmQuery: conditions joined with AND, evaluated on the in-memory RealmStore.
package io.realm;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> source;
    private Predicate<E> condition = e -> true;

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, String.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, Number.class, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, Number.class, v -> !same(v, value));
    }

    public RealmResults<E> findAll() {
        // The rows are picked once; Realm's results are live and follow later writes, but this
        // list keeps rows deleted later and misses rows added later.
        return new RealmResults<>(realm, clazz, realm.store.select(clazz, source, condition));
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean same(Object v, Integer value) {
        return v == null || value == null ? v == value : ((Number) v).longValue() == value;
    }

    private RealmQuery<E> where(String fieldName, Class<?> type, Predicate<Object> test) {
        Field[] path = RealmStore.path(clazz, fieldName);
        Class<?> fieldType = path[path.length - 1].getType();
        boolean matches = type == String.class ? fieldType == String.class
                : fieldType.isPrimitive() ? fieldType != boolean.class && fieldType != char.class : type.isAssignableFrom(fieldType);
        if (!matches) throw new IllegalArgumentException("Field '" + fieldName + "' is not of the queried type " + type.getSimpleName() + ".");
        Predicate<E> before = condition;
        condition = e -> before.test(e) && test.test(RealmStore.value(e, path));
        return this;
    }
}
