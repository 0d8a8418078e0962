// Stands in for Realm's Sort, used by the in-memory RealmResults.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
