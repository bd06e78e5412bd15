// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

/**
 * The classes of a store, by simple class name. In memory a stored object is always an instance
 * of the current model class, so a class's fields are those of the Java class; see
 * {@link RealmObjectSchema}.
 */
public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The class of that name that has objects in the store, or null. */
    public RealmObjectSchema get(String className) {
        for (Class<?> clazz : store.classes()) {
            if (clazz.getSimpleName().equals(className)) {
                return new RealmObjectSchema(store, clazz);
            }
        }
        return null;
    }

    /** A class that has nothing stored yet, so nothing to change. */
    public RealmObjectSchema create(String className) {
        if (get(className) != null) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(store, null);
    }
}
