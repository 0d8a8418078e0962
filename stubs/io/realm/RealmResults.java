// Stands in for Realm's native-backed RealmResults: the rows a query found in the in-memory RealmStore.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return rows.get(0);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, rows);
    }

    // Nulls come first in ascending order, as in Realm.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> order = (a, b) -> 0;
        // A shorter sortOrders array fails with ArrayIndexOutOfBoundsException and extra orders
        // are ignored, unlike Realm, which throws IllegalArgumentException when the two arrays
        // differ in length.
        for (int i = 0; i < fieldNames.length; i++) {
            Field[] path = RealmStore.path(clazz, fieldNames[i]);
            Comparator<E> byField = Comparator.comparing(e -> (Comparable) RealmStore.value(e, path), Comparator.nullsFirst(Comparator.naturalOrder()));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(order);
        return new RealmResults<>(realm, clazz, sorted);
    }

    public boolean deleteAllFromRealm() {
        boolean any = !rows.isEmpty();
        realm.store.delete(rows);
        rows.clear();
        return any;
    }
}
