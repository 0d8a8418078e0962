package com.bririno.synchronizer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bririno.synchronizer.storage.ERSynchronizerModule;
import com.bririno.synchronizer.storage.Record;
import com.bririno.synchronizer.storage.RecordID;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class elaborates in background the local storage updates in order to synchronize them with a remote
 * source of data, following a Worker Thread pattern.
 * <p/>
 * The following cases are handled:
 * <ul>
 * <li> the internal worker thread synchronizes client Records step per step, iterating over elements in DB;
 * <li> when the sync operation ends successfully, the worker thread deletes the related record from local storage;
 * <li> if the sync operation fails due to a network error, a Record attempt count is incremented and the record is kept to be synchronized later;
 * <li> if the sync operation fails due to an error not related to network, the worker thread increments a counter and if such a counter is
 * smaller than a given limit (optionally defined by the user), the sync operation is re-performed later;
 * <li>when the network status changes, the worker thread is able to perform the sync operation with the remote source of data;
 * <li>when the sync operation failed due to network errors, a failed attempt count is made: if such a counter exceeds a given limit, the worker
 * thread waits for a new network status change;
 * </ul>
 *
 * A client needs only to init the singleton class, obtain a reference to its instance and store instances of his Serializable data,
 * with the related <code>store()</code> method.
 * <code>..init the singleton..</code>
 * <code>ERSynchronizer.getInstance().store(mySerializableResource);</code>
 * <p/>
 * The instance uses a Realm database to store a Record in place.
 * By default, a Realm database is deleted when a migration is needed.
 * { @link Record.class }
 * <p/>
 * The internal worker thread synchronizes Records step per step, iterating over elements in the DB.
 * In order to add a custom logic in the retrieval of the records from DB, the user can set a <code>SyncFilter</code>
 * { @link SyncFilter.class }.
 * The <code>SyncFilter</code> object should be set using the <code>setFilter</code> method and subsequent filters override each other.
 * To remove a <code>SyncFilter</code> instance, use the <code>removeFilter</code> method.
 */
public class ERSynchronizer implements Runnable {

    private static final String TAG = ERSynchronizer.class.getName();

    /**
     * Limit on network failures counted by processErrorCases; run() compares the counter with this
     * value before waiting for work.
     */
    private static final long SYNC_REATTEMPT_LIMIT = 50;

    private static ERSynchronizer instance;
    private static final Object lock = new Object();
    private static final Object threadLocker = new Object();
    /**
     * These flags are guarded by threadLocker. canSynchronize becomes false when sync() finds no
     * connection. thereAreItemsToSync becomes false when the queue is empty or the filter picks
     * nothing.
     */
    private static boolean canSynchronize = true;
    private static boolean thereAreItemsToSync = true;
    private static long syncFailedForNetworkReason = 0;
    private static RealmConfiguration realmConfiguration;

    private ERSynchronizer(Context context) {
        this.context = context;
        ERSynchronizer.OnNetworkStatusChangedListener defaultNetworkStatusChangedListener =
                new ERSynchronizer.OnNetworkStatusChangedListener() {
                    @Override
                    public void statusChanged(ERNetworkUtil.Status newStatus) {
                        // Only a change from unknown or NOT_CONNECTED to a connected status wakes
                        // the worker. Repeated connected broadcasts leave the counter and the
                        // flags as they are.
                        if ((lastNetworkStatus == null || lastNetworkStatus == ERNetworkUtil.Status.NOT_CONNECTED) &&
                                newStatus != ERNetworkUtil.Status.NOT_CONNECTED) {
                            //notify run() method to restart
                            synchronized (threadLocker) {
                                canSynchronize = true;
                                syncFailedForNetworkReason = 0;
                                threadLocker.notifyAll();
                            }
                        }
                        lastNetworkStatus = newStatus;
                    }
                };
        // No NetworkChangesSingleton is attached yet, so this listener goes to the pending list
        // until setNetworkChangesBroadcastReceiver runs.
        addNetworkStatusChangedListener(defaultNetworkStatusChangedListener);
    }

    private final Context context;
    private ERNetworkUtil.Status lastNetworkStatus;
    private OnSynchronizeListener synchronizeListener;
    private SyncFilter filter;

    /**
     * If provided in this method, a SyncFilter object customizes the way the
     * records are fetched from DB. The filter returns the record to be synchronized step by step.
     *
     * @param syncFilter The {@link SyncFilter} object that customizes filtering in real time
     */
    public void setFilter(SyncFilter syncFilter) {
        // sync() reads the filter under the same lock, so a swap never lands in the middle of a
        // selection.
        synchronized (lock) {
            filter = syncFilter;
        }
    }

    /**
     * Removes a set filter.
     */
    public void removeFilter() {
        synchronized (lock) {
            filter = null;
        }
    }

    /* set of IDs to be removed from the local storage (I'm ready to synchronize them in background step by step)*/
    private Set<Integer> toRemoveList = Collections.synchronizedSortedSet(new TreeSet<Integer>());

    /**
     * Adds the given id to the record to be removed from Realm local storage.
     *
     * @param id the id to be added to the removal list
     */
    public void remove(int id) {
        synchronized (lock) {
            // This only queues the id. The Record is deleted on the worker in processRemovalsList,
            // after the success and error results of the same pass. A repeated id collapses into
            // one entry.
            toRemoveList.add(id);
            Log.d(TAG, "remove. Record " + id + " was add at removeList: " + toRemoveList);
        }
    }

    /**
     * It removes all Records stored in DB and removes them
     * from currently elaborating sync process.
     */
    @SuppressLint("StaticFieldLeak")
    public void erase() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                new Thread() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            Realm realm = Realm.getInstance(realmConfiguration);
                            // A callback that arrives later for an erased id finds no Record. A
                            // success removes nothing, and an error logs a warning and is skipped.
                            inSyncList.clear();
                            realm.beginTransaction();
                            RealmResults<Record> result = realm
                                    .where(Record.class).findAll();
                            realm.commitTransaction();
                            if (result != null) {
                                realm.beginTransaction();
                                for (Record record : result) {
                                    record.deleteFromRealm();
                                }
                                realm.commitTransaction();
                            }

                            Log.d(TAG, "erase: All records removed from the sync process");
                            realm.close();
                        }
                    }
                }.start();

                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Removes Records of the given type from DB and deletes them
     * from currently elaborating sync process.
     */
    @SuppressLint("StaticFieldLeak")
    public void erase(final String className) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                new Thread() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            Realm realm = Realm.getInstance(realmConfiguration);
                            List<Integer> ids = new ArrayList<>();
                            realm.beginTransaction();
                            RealmResults<Record> result = realm
                                    .where(Record.class).equalTo(Record.Fields.FIELD_CLASS_NAME.getName(), className)
                                    .findAll();
                            realm.commitTransaction();
                            if (result != null) {
                                realm.beginTransaction();
                                for (Record record : result) {
                                    // Ids are collected while deleting, so only records of this
                                    // type leave inSyncList. In-flight records of other types
                                    // stay.
                                    ids.add(record.getId());
                                    record.deleteFromRealm();
                                }
                                realm.commitTransaction();
                            }
                            inSyncList.removeAll(ids);
                            Log.d(TAG, "erase: All records of type+ " + className + "removed from the sync process");
                            realm.close();
                        }
                    }
                }.start();

                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /* set of IDs synchronized with a successful response (I'm ready to synchronize them in background step by step)*/
    private Set<Integer> syncWithSuccessList = Collections.synchronizedSortedSet(new TreeSet<Integer>());

    /* set of IDs synchronized with a failed response (I'm ready to synchronize them in background step by step)*/
    private ConcurrentHashMap<Integer, SynchronizeCallback.ErrorType> syncWithError = new ConcurrentHashMap<>();

    /* set of IDs in synchronization list (removed from the queue, I'm waiting the asynchronous synchronization process)*/
    private Set<Integer> inSyncList = Collections.synchronizedSortedSet(new TreeSet<Integer>());

    /*  synchronize step-by-step the stored data with the related server API. */
    private synchronized void sync() {
        // The lock is held for the whole selection, so setFilter, remove and erase cannot change
        // state between reading inSyncList and marking the candidate.
        synchronized (lock) {
            // Without a listener nothing is selected and the flags stay as they are.
            if (synchronizeListener != null) {
                if (!ERNetworkUtil.getConnectivityStatus(context).equals(ERNetworkUtil.Status.NOT_CONNECTED)) {
                    Realm realm = Realm.getInstance(realmConfiguration);
                    realm.beginTransaction();
                    // Fewest network attempts first, then oldest insertion. A new record with
                    // count 0 goes ahead of an older record with count 1.
                    RealmResults<Record> resultsDB = realm
                            .where(Record.class).findAll().sort(new String[]{Record.Fields.FIELD_SYNC_ATTEMPT_COUNT.getName(),
                                    Record.Fields.FIELD_INSERTION_DATE.getName()}, new Sort[]{Sort.ASCENDING,
                                    Sort.ASCENDING});
                    realm.commitTransaction();
                    if (!resultsDB.isEmpty()) {

                        Record candidateToSync;
                        if (filter != null) {
                            // Records already in flight are excluded before the filter sees them.
                            // For example, inSyncList {3, 5} adds notEqualTo on id 3 and on id 5.
                            RealmQuery<Record> query = resultsDB.where();
                            Log.d(TAG, "AA. inSyncList: " + inSyncList);
                            for (Integer inSyncId : inSyncList) {
                                query = query.notEqualTo(Record.Fields.PKEY_ID.getName(), inSyncId);
                            }
                            // The filter returns a record id. A null id, or an id with no Record,
                            // is treated as nothing to sync, and the worker waits until
                            // thereAreItemsToSync is set again.
                            Integer next = filter.filterRecords(query.findAll());
                            if (next != null) {
                                realm.beginTransaction();
                                // This lookup runs on the whole table, not on the filtered
                                // results.
                                candidateToSync = realm.where(Record.class).equalTo(Record.Fields.PKEY_ID.getName(), next).findFirst();
                                realm.commitTransaction();
                            } else {
                                candidateToSync = null;
                            }
                            if (next == null || candidateToSync == null) {
                                realm.close();
                                synchronized (threadLocker) {
                                    thereAreItemsToSync = false;
                                    threadLocker.notifyAll();
                                }
                                return;
                            }

                        } else {
                            // Without a filter the head of the sorted results is chosen even when
                            // it is already in flight. The check below then skips the attempt, so
                            // a new attempt starts only when the head is idle.
                            candidateToSync = resultsDB.first();
                        }
                        Log.d(TAG, "AA. candidateToSync.getId(): " + candidateToSync.getId());
                        // This stops a record from being sent again while its callback is pending.
                        if (!inSyncList.contains(candidateToSync.getId())) {
                            inSyncList.add(candidateToSync.getId());
                            Log.d(TAG, "putted " + candidateToSync.getId() + " in map");
                            // The callbacks can arrive later and on any thread. They record the
                            // outcome under lock and wake the worker, which applies it on a later pass.
                            synchronizeListener.attemptSync(candidateToSync, new SynchronizeCallback() {
                                @Override
                                public void synchronizedWithSuccess(int idSynchronized) {
                                    synchronized (lock) {
                                        // The Record is deleted by processSuccessCases, not here.
                                        syncWithSuccessList.add(idSynchronized);
                                        Log.d(TAG, "synchronizedWithSuccess: " + syncWithSuccessList);
                                    }
                                    //notify run() method to restart
                                    synchronized (threadLocker) {
                                        thereAreItemsToSync = true;
                                        threadLocker.notifyAll();
                                    }
                                }

                                @Override
                                public void synchronizedWithError(int id, ErrorType errorType) {
                                    synchronized (lock) {
                                        // A second error for the same id before processing
                                        // replaces the first.
                                        syncWithError.put(id, errorType);
                                        Log.d(TAG, "synchronizedWithError: " + syncWithError.keySet());
                                    }
                                    //notify run() method to restart
                                    synchronized (threadLocker) {
                                        thereAreItemsToSync = true;
                                        threadLocker.notifyAll();
                                    }
                                }
                            });
                        }
                        realm.close();
                    } else {
                        realm.close();
                        synchronized (threadLocker) {
                            thereAreItemsToSync = false;
                            threadLocker.notifyAll();
                        }
                    }
                } else {
                    synchronized (threadLocker) {
                        //no connection available
                        canSynchronize = false;
                        threadLocker.notifyAll();
                    }
                }
            }
        }
    }

    /**
     * The ids reported back are matched against the Record primary key, so they must be the id of
     * the Record passed to attemptSync.
     */
    public interface SynchronizeCallback {

        /**
         * NETWORK raises the record's attempt count and the shared failure counter. OTHER counts
         * against the record's own non-network limit.
         */
        enum ErrorType {
            NETWORK,
            OTHER
        }

        void synchronizedWithSuccess(int idSynchronized);

        void synchronizedWithError(int idFailed, ErrorType errorType);
    }

    /**
     * This must run inside an open transaction. A single RecordID row holds the last id issued:
     * the first call creates it and returns 0, then 1, 2 and so on. The counter never goes down,
     * so ids are not reused after deletion.
     */
    private int getNextID(Realm realm) {
        RecordID recordID = realm.where(RecordID.class).findFirst();
        int nextID;
        if (recordID != null) {
            nextID = recordID.getId() + 1;
            recordID.setId(nextID);
        } else {
            recordID = realm.createObject(RecordID.class);
            nextID = 0;
            recordID.setId(0);
        }
        return nextID;
    }

    /**
     * Until a callback reports the record's id, the record stays in inSyncList and is not offered
     * again.
     */
    public interface OnSynchronizeListener {
        void attemptSync(Record itemToSynchronize, SynchronizeCallback synchronizeCallback);
    }

    /**
     * The calling method will remove the item from the sync list (internal call).
     *
     * @param idRecord the ID of the record to remove
     */
    private void removeItFromSyncProcess(Integer idRecord) {

        // A missing Record is tolerated, so removing the same id twice is harmless.
        synchronized (lock) {
            Realm realm = Realm.getInstance(realmConfiguration);

            realm.beginTransaction();
            Record record = realm.where(Record.class).equalTo(Record.Fields.PKEY_ID.getName(), idRecord).findFirst();
            if (record != null) {
                record.deleteFromRealm();
            }
            realm.commitTransaction();

            Log.d(TAG, "remove: Record " + idRecord + " removed from the sync process");
            Log.d(TAG, "removed  " + idRecord + " from the map with success: " +
                    inSyncList.remove(idRecord));
            Log.d(TAG, "now inSyncList is  " + inSyncList);

            realm.close();
        }
    }

    /**
     * Returns the whole list of stored local records for the given object type.
     *
     * @param className the object type
     * @return a map containing objects to synchronize (id, json)
     */
    public Map<Integer, String> getAllRecords(String className) {
        // This does not take lock. It returns a map copy of id to json, including in-flight
        // records, and an empty map when none match.
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();
        RealmResults<Record> result = realm
                .where(Record.class).equalTo(Record.Fields.FIELD_CLASS_NAME.getName(), className).findAll();
        realm.commitTransaction();
        Map<Integer, String> returnMap = new HashMap<>();
        for (Record r : result) {
            returnMap.put(r.getId(), r.getJson());
        }
        realm.close();
        return returnMap;
    }


    /**
     * Increments the sync attempt count for a given Record.
     * @param id the id of the Record to be updated
     */
    private void incrementSyncAttempt(int id) {
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();
        Record record = realm.where(Record.class).equalTo(Record.Fields.PKEY_ID.getName(), id).findFirst();
        try {
            if (record != null && record.isValid()) {
                record.setSyncAttemptCount(record.getSyncAttemptCount() + 1);
                realm.copyToRealmOrUpdate(record);
            }
            realm.commitTransaction();

        } catch (IllegalStateException e) {
            // The rollback leaves the attempt count unchanged.
            realm.cancelTransaction();
            Log.e(TAG, "incrementSyncAttempt: ", e);
        } finally {
            realm.close();
        }
    }


    /**
     * Increments the non-network error sync attempt count for a given Record and
     * returns the updated count (0 if the Record is not found).
     * @param id the id of the Record to be updated
     */
    private long incrementSyncAttemptForNonNetworkError(int id) {
        // Returns the new non-network count, or 0 when the Record no longer exists.
        Realm realm = Realm.getInstance(realmConfiguration);
        realm.beginTransaction();
        Record record = realm.where(Record.class).equalTo(Record.Fields.PKEY_ID.getName(), id).findFirst();
        long newSyncAttempt = 0;
        if (record != null) {
            newSyncAttempt = record.getSyncAttemptCountForNonNetworkError() + 1;
            record.setSyncAttemptCountForNonNetworkError(newSyncAttempt);
            realm.copyToRealmOrUpdate(record);
        }
        realm.commitTransaction();
        realm.close();
        return newSyncAttempt;
    }

    /**
     * Initializes the realm DB configuration (it may be performed before using in main Application class)
     * and prepares the singleton for start its logic.
     *
     * @param context  any valid ApplicationContext
     * @param fileName name of the file where data will be stored (DB)
     */
    public static void init(Context context, String fileName) {
        // Only the first call has any effect. Later calls, even with another fileName, are
        // ignored.
        if (instance == null) {
            instance = new ERSynchronizer(context);
            Realm.init(context);
            // The initial flag comes from connectivity at init time, before any broadcast is
            // received.
            canSynchronize = !ERNetworkUtil.getConnectivityStatus(context).equals(ERNetworkUtil.Status.NOT_CONNECTED);
            realmConfiguration = new RealmConfiguration.Builder()
                    .name(fileName)
                    .modules(new ERSynchronizerModule())
                    .deleteRealmIfMigrationNeeded()
                    .build();
            Realm.setDefaultConfiguration(realmConfiguration);

            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // The worker loops for the life of the process. The AsyncTask is only used to
                    // start the thread, after realmConfiguration is built.
                    Thread t = new Thread(instance);
                    t.start();
                    return null;
                }
            }.execute();
        }
    }


    /**
     * After init method, this method is the first to be invoked to obtain singleton instance object.
     *
     * @return the current synchronizer singleton instance
     */
    public static ERSynchronizer getInstance() {
        return instance;
    }


    private List<ERSynchronizer.OnNetworkStatusChangedListener> networkStatusChangedListenerToAdd = new LinkedList<>();
    private NetworkChangesSingleton networkChangesBroadcastReceiver;

    /**
     * Adds a listener to be called when network status changes occur.
     *
     * @param listener a listener to perform a task when the network change event occurs
     */
    public void addNetworkStatusChangedListener(ERSynchronizer.OnNetworkStatusChangedListener listener) {
        // Listeners added before a NetworkChangesSingleton is attached are queued and handed over
        // in setNetworkChangesBroadcastReceiver.
        if (networkChangesBroadcastReceiver != null) {
            networkChangesBroadcastReceiver.addNetworkStatusChangedListener(listener);
        } else {
            networkStatusChangedListenerToAdd.add(listener);
        }
    }


    void setNetworkChangesBroadcastReceiver(NetworkChangesSingleton networkChangesBroadcastReceiver) {
        // getAllNetworkStatusChangedListeners returns the live list, and the next step clears it,
        // so the listeners are copied first. Passing the same instance again therefore keeps its
        // listeners.
        List<ERSynchronizer.OnNetworkStatusChangedListener> tmpListeners = new LinkedList<>();
        if (this.networkChangesBroadcastReceiver != null) {
            for (ERSynchronizer.OnNetworkStatusChangedListener tmpListener : this.networkChangesBroadcastReceiver.getAllNetworkStatusChangedListeners()) {
                tmpListeners.add(tmpListener);
            }
            this.networkChangesBroadcastReceiver.removeAllNetworkStatusChangedListeners();
        }
        this.networkChangesBroadcastReceiver = networkChangesBroadcastReceiver;
        for (ERSynchronizer.OnNetworkStatusChangedListener tmpListener : tmpListeners) {
            this.networkChangesBroadcastReceiver.addNetworkStatusChangedListener(tmpListener);
        }
        // Pending listeners go after the existing ones. The pending list is then emptied, so none
        // is registered twice.
        for (ERSynchronizer.OnNetworkStatusChangedListener tmpListener : networkStatusChangedListenerToAdd) {
            this.networkChangesBroadcastReceiver.addNetworkStatusChangedListener(tmpListener);
        }
        networkStatusChangedListenerToAdd.clear();
    }


    /**
     * Stores the given object to be synchronized, without a custom sync attempt limit.
     *
     * @param recordObject the object that is to be stored
     */
    public void store(final Serializable recordObject) {
        // No limit is set here, so the Record keeps its default non-network limit.
        storePrivateMethod(recordObject, null);
    }


    /**
     * Using this method it's possible to set the limit of sync attempts for the object to store.
     *
     * @param recordObject         the object that is to be stored
     * @param syncAttemptCountForNonNetworkErrorLimit the sync count limit
     */
    public void store(final Serializable recordObject, long syncAttemptCountForNonNetworkErrorLimit) {
        storePrivateMethod(recordObject, syncAttemptCountForNonNetworkErrorLimit);
    }


    /**
     * Wraps a Serializable class instance in a <code>Record</code> object, storing it in a realm database,
     * waking up the sync process
     *
     * @param recordObject                      an object that extends the Serializable interface
     * @param syncAttemptCountForNonNetworkErrorLimitet limit to the error count for the given record
     */
    @SuppressLint("StaticFieldLeak")
    private synchronized void storePrivateMethod(final Serializable recordObject, final Long syncAttemptCountForNonNetworkErrorLimitet) {
        // This returns at once. The Record is written later on another thread, so getAllRecords
        // called right after store may not include it.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Realm realm = Realm.getInstance(realmConfiguration);
                        try {
                            realm.beginTransaction();
                            final int nextId = getNextID(realm);
                            // The id and the counter update share one transaction, so a failed
                            // store rolls back both.
                            Record record = realm.createObject(Record.class, nextId);
                            record.setClassName(recordObject.getClass().getName());
                            record.setJson(new Gson().toJson(recordObject));
                            record.setInsertionDate(new Date());
                            if (syncAttemptCountForNonNetworkErrorLimitet != null) {
                                record.setSyncAttemptCountForNonNetworkErrorLimit(syncAttemptCountForNonNetworkErrorLimitet);
                            }
                            realm.copyToRealmOrUpdate(record);
                            realm.commitTransaction();
                            Log.d(TAG, "storePrivateMethod: record " + nextId + " stored into DB");
                        } catch (Exception e) {
                            realm.cancelTransaction();
                            Log.e(TAG, "storeOrUpdate: ", e);
                        } finally {
                            realm.close();
                        }
                        //notify waiting thread
                        synchronized (threadLocker) {
                            thereAreItemsToSync = true;
                            threadLocker.notifyAll();
                        }
                    }
                });

                t.start();

                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sets a listener for the synchronization.
     *
     * @param synchronizeListener the sync listener
     */
    public void setSynchronizeListener(final OnSynchronizeListener synchronizeListener) {
        this.synchronizeListener = synchronizeListener;
    }

    public interface OnNetworkStatusChangedListener {
        void statusChanged(ERNetworkUtil.Status newStatus);
    }


    @Override
    public void run() {

        // The worker holds threadLocker for its whole life, including the 100 ms sleep, and
        // releases it only inside wait(). Other threads that take threadLocker block until the
        // worker waits.
        synchronized (threadLocker) {
            try {
                while (true) {
                    Log.d(TAG, "run() called");
                    boolean reachSyncAttemptLimit = false;
                    // This limit check is made here and again after each wake-up in the inner wait loop.
                    if (syncFailedForNetworkReason >= SYNC_REATTEMPT_LIMIT) {
                        reachSyncAttemptLimit = true;
                    }
                    while (!canSynchronize || !thereAreItemsToSync || reachSyncAttemptLimit) {
                        Log.d(TAG, "run() canSynchronize=[" + canSynchronize + "] thereAreItemsToSync=[" + thereAreItemsToSync + "]  reachSyncAttemptLimit=[" + reachSyncAttemptLimit + "]");
                        threadLocker.wait();
                        reachSyncAttemptLimit = syncFailedForNetworkReason >= SYNC_REATTEMPT_LIMIT;
                    }
                    // Results are applied before a new candidate is chosen. This frees inSyncList
                    // entries and updates the attempt counts that decide the sort order.
                    processSuccessCases();
                    processErrorCases();
                    processRemovalsList();
                    sync();
                    //slowdown the process to save some cycle
                    Thread.sleep(100);
                }
            } catch (InterruptedException e) {
                // An interrupt ends the worker for good. init does not start another, because
                // instance is already set.
                Log.e(TAG, "run: ", e);
            }
        }
    }

    @SuppressLint("TimberArgCount")
    private void processRemovalsList() {
        synchronized (lock) {
            Log.d(TAG, "processRemovalsList() called with toRemoveList= " + toRemoveList);
            // Callbacks and remove() add ids only under lock, so the set cannot change during this
            // loop. A failure for one id is logged and the loop goes on.
            for (Integer recordId : toRemoveList) {
                try {
                    removeItFromSyncProcess(recordId);
                } catch (Exception e) {
                    Log.e(TAG, "processRemovalsList for recordId = " + recordId, e);
                }
            }
            // Ids whose removal threw are cleared too, so they are not retried.
            toRemoveList.clear();
        }
    }

    @SuppressLint("TimberArgCount")
    private void processErrorCases() {
        synchronized (lock) {
            Log.d(TAG, "processErrorCases() called with syncWithError= " + syncWithError);
            // Callbacks put entries under the same lock, so the map is stable here and the clear
            // below drops only handled entries.
            Set<Integer> errorRecordIds = syncWithError.keySet();
            for (Integer errorRecordId : errorRecordIds) {
                Log.d(TAG, "processErrorCases() for recordId=" + errorRecordId);
                SynchronizeCallback.ErrorType errorType = syncWithError.get(errorRecordId);
                Realm realm = Realm.getInstance(realmConfiguration);
                realm.beginTransaction();
                Record record;
                record = realm.where(Record.class).equalTo(Record.Fields.PKEY_ID.getName(), errorRecordId).findFirst();
                long sycCountLimit;
                if (record != null) {
                    // The limit is read before the count is raised.
                    sycCountLimit = record.getSyncAttemptCountForNonNetworkErrorLimit();
                } else {
                    Log.w(TAG, "processErrorCases: not found a record with id " + errorRecordId);
                    realm.cancelTransaction();
                    realm.close();
                    continue;
                }

                realm.commitTransaction();
                realm.close();
                if (errorType != SynchronizeCallback.ErrorType.NETWORK) {
                    long errorAttemptFailedLocal = incrementSyncAttemptForNonNetworkError(errorRecordId);
                    // The comparison is strict. With a limit of 3, the record is retried after
                    // failures 1 to 3 and removed on the 4th.
                    if (errorAttemptFailedLocal > sycCountLimit) {
                        //keep inSyncList coherence
                        Log.d(TAG, "processErrorCases: the record with id [" + errorRecordId
                                + "] was removed from sync process because it reach the sync attempt count limit");
                        removeItFromSyncProcess(errorRecordId);
                        realm.close();
                    } else {
                        inSyncList.remove(errorRecordId);
                        Log.d(TAG, "removed  " + errorRecordId + " from the inSyncList");
                        Log.d(TAG, "inSyncList: " + inSyncList);
                    }

                    // A non-network error resets the network failure counter.
                    syncFailedForNetworkReason = 0;
                } else {
                    // The record stays stored. Its higher attempt count moves it behind records
                    // with fewer attempts.
                    incrementSyncAttempt(errorRecordId);
                    inSyncList.remove(errorRecordId);
                    Log.d(TAG, "removed  " + errorRecordId + " from the inSyncList");
                    Log.d(TAG, "inSyncList: " + inSyncList);
                    // This counter is shared by all records and checked against
                    // SYNC_REATTEMPT_LIMIT at the top of run().
                    syncFailedForNetworkReason++;
                    if (syncFailedForNetworkReason >= SYNC_REATTEMPT_LIMIT) {
                        Log.d(TAG, "synchronizedWithError: SYNC_REATTEMPT_LIMIT reached");
                    }
                }
            }
            syncWithError.clear();
        }
    }

    @SuppressLint("TimberArgCount")
    private void processSuccessCases() {
        synchronized (lock) {
            Log.d(TAG, "processSuccessCases with syncWithSuccessList =" + syncWithSuccessList);
            // Callbacks add ids only under lock, so the set cannot change during this loop.
            for (Integer processed : syncWithSuccessList) {
                try {
                    removeItFromSyncProcess(processed);
                } catch (Exception e) {
                    Log.e(TAG, "processSuccessCases for recordId = " + processed, e);
                }
            }
            // This reset runs only when successes are handled. The check in run() therefore
            // sees network errors handled since the latest success.
            if (!syncWithSuccessList.isEmpty()) {
                syncFailedForNetworkReason = 0;
            }
            syncWithSuccessList.clear();
        }
    }

}
