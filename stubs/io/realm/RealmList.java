// Stands in for Realm's native-backed RealmList: a list that, once its owner is managed, belongs to the in-memory RealmStore.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        boolean any = !isEmpty();
        store.delete(new ArrayList<>((ArrayList<? extends RealmObject>) this));
        clear();
        return any;
    }
}
