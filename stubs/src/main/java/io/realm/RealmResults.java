// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.RandomAccess;
import java.util.function.Predicate;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The stored objects that matched a query, in table order or sorted. The list is taken when the
 * query runs; it is taken again when the Realm changes while asObservable() has a subscriber, and
 * then emitted again, as Realm's live results do.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> implements RandomAccess {
    private final Realm realm;
    private final Class<E> clazz;
    private final Predicate<Object> predicate;
    private final Comparator<Object> order;
    private volatile List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, Predicate<Object> predicate, Comparator<Object> order) {
        realm.checkOpen();
        this.realm = realm;
        this.clazz = clazz;
        this.predicate = predicate;
        this.order = order;
        refresh();
    }

    private void refresh() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.store.all(clazz)) {
            if (predicate.test(object)) {
                matches.add(object);
            }
        }
        if (order != null) {
            matches.sort(order);
        }
        rows = Collections.unmodifiableList(matches);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Always true: the stand-in runs every query at once. */
    public boolean isLoaded() {
        return true;
    }

    // ----- sorting -----

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** New results, sorted by the first field, then the next for ties, and so on. */
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || fieldNames.length == 0) {
            throw new IllegalArgumentException("You must provide at least one field name.");
        }
        if (sortOrders == null || sortOrders.length != fieldNames.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Comparator<Object> next = comparator(clazz, fieldNames[i], sortOrders[i]);
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        return new RealmResults<>(realm, clazz, predicate, comparator);
    }

    static Comparator<Object> comparator(Class<?> clazz, String fieldName, Sort sortOrder) {
        RealmQuery.Path path = new RealmQuery.Path(clazz, fieldName);
        List<RealmQuery.Kind> sortable = Arrays.asList(RealmQuery.Kind.STRING, RealmQuery.Kind.INTEGER,
                RealmQuery.Kind.BOOLEAN, RealmQuery.Kind.FLOAT, RealmQuery.Kind.DOUBLE, RealmQuery.Kind.DATE);
        if (path.crossesList() || !sortable.contains(RealmQuery.Kind.of(path.last()))) {
            throw new IllegalArgumentException("Field '" + fieldName + "' cannot be used for sorting.");
        }
        Comparator<Object> ascending = (a, b) -> compareValues(path.values(a).get(0), path.values(b).get(0));
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }

    /** Null before any value; numbers by value; strings, booleans and dates in natural order. */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return RealmStore.compareNumbers((Number) a, (Number) b);
        }
        if (a instanceof Date || a instanceof String || a instanceof Boolean) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return 0;
    }

    // ----- deleting -----

    /** Deletes every object in these results from the Realm; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> doomed = rows;
        realm.store.delete(doomed);
        rows = Collections.emptyList();
        return !doomed.isEmpty();
    }

    // ----- observing -----

    /**
     * Emits these results at once, then again (taken anew) after each commit that changed the
     * Realm, until unsubscribed. A subscriber on a Looper thread gets the later emissions on that
     * thread, as in Realm; elsewhere they come on the committing thread.
     */
    public Observable<RealmResults<E>> asObservable() {
        return Observable.unsafeCreate(subscriber -> {
            Looper looper = Looper.myLooper();
            Handler handler = looper == null ? null : new Handler(looper);
            Runnable emit = () -> {
                if (!subscriber.isUnsubscribed()) {
                    refresh();
                    subscriber.onNext(this);
                }
            };
            Runnable listener = () -> {
                if (handler != null && Looper.myLooper() != looper) {
                    handler.post(emit);
                } else {
                    emit.run();
                }
            };
            realm.store.addChangeListener(listener);
            subscriber.add(Subscriptions.create(() -> realm.store.removeChangeListener(listener)));
            subscriber.onNext(this);
        });
    }
}
