// Stands in for Realm's exception for a duplicate primary key, thrown by the in-memory RealmStore.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
