// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The list type of model fields: a plain list. When it belongs to a stored object, an unmanaged
 * object added to it is copied into the Realm when the write transaction commits.
 */
public class RealmList<E> extends AbstractList<E> implements RandomAccess {
    private final List<E> elements = new ArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        for (E object : objects) {
            elements.add(object);
        }
    }

    @Override
    public E get(int location) {
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int location, E object) {
        return elements.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        elements.add(location, object);
        modCount++;
    }

    @Override
    public E remove(int location) {
        modCount++;
        return elements.remove(location);
    }

    /** The elements sorted by the field, ascending, as a new list. */
    public List<E> sort(String fieldName) {
        List<E> sorted = new ArrayList<>(this);
        if (!sorted.isEmpty()) {
            sorted.sort(RealmResults.comparator(sorted.get(0).getClass(), fieldName, Sort.ASCENDING));
        }
        return sorted;
    }
}
