// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A handle on the in-memory store of one configuration (see {@link RealmStore}). As in Realm, a
 * thread asking twice for the same configuration gets the same instance with a reference count,
 * and close() closes it when the count reaches zero. Unlike Realm, an instance may be used from
 * any thread.
 */
public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    private static final Map<Thread, Map<String, Realm>> OPEN = new WeakHashMap<>();

    private final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread;
    private int references;
    private volatile boolean closed;
    private volatile boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store, Thread thread) {
        this.configuration = configuration;
        this.store = store;
        this.thread = thread;
    }

    /** Sets a default configuration (realm "default.realm") when none is set yet. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Thread thread = Thread.currentThread();
        synchronized (OPEN) {
            Map<String, Realm> open = OPEN.computeIfAbsent(thread, t -> new HashMap<>());
            Realm realm = open.get(configuration.getRealmFileName());
            if (realm == null) {
                realm = new Realm(configuration, RealmStore.open(configuration), thread);
                open.put(configuration.getRealmFileName(), realm);
            }
            realm.references++;
            return realm;
        }
    }

    // ----- transactions -----

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getRealmFileName());
        }
        store.beginWrite();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commitWrite();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.cancelWrite();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    /** Runs the transaction and commits it; on any exception cancels it and rethrows. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Unlike Realm, runs the transaction at once on the calling thread, so its writes are
     * committed when this returns. An exception propagates to the caller.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    /**
     * As {@link #executeTransactionAsync(Transaction)}; then onSuccess is posted to the calling
     * thread's Looper as in Realm, or run at once on a thread without one.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransaction(transaction);
        if (onSuccess != null) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                new Handler(looper).post(onSuccess::onSuccess);
            } else {
                onSuccess.onSuccess();
            }
        }
    }

    // ----- queries -----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    // ----- writes -----

    /** Stores a copy of the object; a primary key already stored is a RealmPrimaryKeyConstraintException. */
    public void insert(RealmModel object) {
        checkObject(object);
        checkInTransaction();
        store.copyIn(object, false, new IdentityHashMap<>());
    }

    /**
     * Stores a copy of the object, or overwrites the stored object with the same primary key, and
     * returns the stored object. The class must have a @PrimaryKey field.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        checkHasPrimaryKey(object.getClass());
        checkInTransaction();
        return (E) store.copyIn(object, true, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        checkInTransaction();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkObject(object);
            checkHasPrimaryKey(object.getClass());
            stored.add((E) store.copyIn(object, true, done));
        }
        return stored;
    }

    /**
     * A new stored object with the given primary key value; the class must have a @PrimaryKey
     * field and the value must not be stored yet.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field primaryKey = RealmStore.primaryKey(clazz);
        if (primaryKey == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' does not have a primary key defined,"
                    + " use createObject(Class<E>) instead.");
        }
        return (E) store.create(clazz, primaryKey, primaryKeyValue);
    }

    /** A new stored object with default values; the class must not have a @PrimaryKey field. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (RealmStore.primaryKey(clazz) != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use"
                    + " 'createObject(Class<E>, Object)' instead.");
        }
        return (E) store.create(clazz, null, null);
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }

    // ----- copies out -----

    /** A detached deep copy of a stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        checkValidManaged(object);
        return (E) RealmStore.copyOut(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkValidManaged(object);
            copies.add((E) RealmStore.copyOut(object, done));
        }
        return copies;
    }

    // ----- closing -----

    /** Drops one reference; at the last one, cancels an open transaction and closes. */
    @Override
    public void close() {
        synchronized (OPEN) {
            if (closed || --references > 0) {
                return;
            }
            Map<String, Realm> open = OPEN.get(thread);
            if (open != null && open.get(configuration.getRealmFileName()) == this) {
                open.remove(configuration.getRealmFileName());
            }
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    // ----- checks -----

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static void checkObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private void checkValidManaged(Object object) {
        if (object == null || !store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /** The work of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        /** Called after an asynchronous transaction was committed. */
        interface OnSuccess {
            void onSuccess();
        }
    }
}
