package com.bririno.synchronizer;

import com.bririno.synchronizer.storage.Record;

import java.util.List;

/**
 * Picks the next record to synchronize among those not already in flight.
 */
public interface SyncFilter {
    /**
     * @return the id of the record to sync next, or null when none should be synced now
     */
    Integer filterRecords(List<Record> records);
}
