// Stands in for Realm's native-backed RealmObject: a managed object is a row of the in-memory RealmStore.
package io.realm;

import java.util.Collections;

public abstract class RealmObject {
    transient RealmStore store;
    transient boolean removed;

    public final boolean isValid() {
        return !removed;
    }

    public final void deleteFromRealm() {
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (removed) throw new IllegalStateException("Object malformed: missing object in Realm.");
        store.delete(Collections.singletonList(this));
    }
}
