package com.bririno.synchronizer.storage;

import io.realm.RealmObject;

/**
 * The single row that holds the last Record id issued.
 */
public class RecordID extends RealmObject {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
