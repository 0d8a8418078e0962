/*
 * Realm stores each field as a column, and Fields repeats four of the column names as strings for
 * queries. A renamed field therefore needs its Fields entry renamed too. The id is the primary key
 * and has no setter here, and the counters change only through their setters.
 */
package com.bririno.synchronizer.storage;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored object waiting to be synchronized: its class name and its Gson JSON, with the counts of
 * failed sync attempts.
 */
public class Record extends RealmObject {

    /**
     * Failures not caused by the network that a record tolerates before it leaves the sync process.
     */
    private static final long DEFAULT_SYNC_ATTEMPT_COUNT_FOR_NON_NETWORK_ERROR_LIMIT = 3;

    /**
     * The stored field names, for queries and sorting.
     */
    public enum Fields {
        /**
         * Each string must equal the Java field name, since Realm queries fields by name.
         */
        PKEY_ID("id"),
        FIELD_CLASS_NAME("className"),
        FIELD_INSERTION_DATE("insertionDate"),
        FIELD_SYNC_ATTEMPT_COUNT("syncAttemptCount");

        private final String name;

        Fields(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The primary key, unique across records; this class has no setter for it.
     */
    @PrimaryKey
    private int id;
    private String className;
    private String json;
    /**
     * The time the record was stored; queries can sort on it through FIELD_INSERTION_DATE.
     */
    private Date insertionDate;
    private long syncAttemptCount;
    private long syncAttemptCountForNonNetworkError;
    /**
     * Kept per record, so the setter can give one record a limit other than the default of 3.
     */
    private long syncAttemptCountForNonNetworkErrorLimit = DEFAULT_SYNC_ATTEMPT_COUNT_FOR_NON_NETWORK_ERROR_LIMIT;

    public int getId() {
        return id;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setInsertionDate(Date insertionDate) {
        this.insertionDate = insertionDate;
    }

    public long getSyncAttemptCount() {
        return syncAttemptCount;
    }

    public void setSyncAttemptCount(long syncAttemptCount) {
        this.syncAttemptCount = syncAttemptCount;
    }

    public long getSyncAttemptCountForNonNetworkError() {
        return syncAttemptCountForNonNetworkError;
    }

    public void setSyncAttemptCountForNonNetworkError(long syncAttemptCountForNonNetworkError) {
        this.syncAttemptCountForNonNetworkError = syncAttemptCountForNonNetworkError;
    }

    public long getSyncAttemptCountForNonNetworkErrorLimit() {
        return syncAttemptCountForNonNetworkErrorLimit;
    }

    public void setSyncAttemptCountForNonNetworkErrorLimit(long syncAttemptCountForNonNetworkErrorLimit) {
        this.syncAttemptCountForNonNetworkErrorLimit = syncAttemptCountForNonNetworkErrorLimit;
    }
}
