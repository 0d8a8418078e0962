// Stands in for Realm's native-backed Realm: a handle on the in-memory RealmStore of a configuration.
package io.realm;

import android.content.Context;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each call makes a new Realm over the shared store with no null check; Realm throws
 * IllegalArgumentException for a null configuration and caches one instance per thread.
 */
public class Realm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });

    final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) applicationContext = context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.of(configuration));
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.end(true);
    }

    public void cancelTransaction() {
        store.end(false);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (store.inTransaction()) cancelTransaction();
            throw e;
        }
    }

    // Runs the transaction on a background thread with its own Realm, as Realm does.
    public void executeTransactionAsync(Transaction transaction) {
        ASYNC.execute(() -> new Realm(store).executeTransaction(transaction));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return store.create(clazz, null, false);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, primaryKeyValue, true);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.copyIn(object, new IdentityHashMap<>(), true);
    }

    public void insertOrUpdate(RealmObject object) {
        store.copyIn(object, new IdentityHashMap<>(), false);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        for (RealmObject object : objects) store.copyIn(object, done, false);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteAll(clazz);
    }

    // An open write transaction is rolled back, as when Realm closes an instance.
    public void close() {
        // The instance stays usable afterwards, whereas Realm throws IllegalStateException when a
        // closed instance is used.
        if (store.inTransaction()) cancelTransaction();
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
