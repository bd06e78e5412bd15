// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

import java.util.Collections;

/**
 * Base class of model classes. A model object is managed while it is stored in a Realm (see
 * {@link RealmStore}) and unmanaged otherwise.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Deletes this stored object inside a write transaction. Links to it become null and
     * RealmLists drop it.
     */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.of(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.isInWrite()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.delete(Collections.singletonList(this));
    }

    /** False for null and for a deleted object; true for an unmanaged object. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object == null) {
            return false;
        }
        return RealmStore.of(object) != null || !RealmStore.wasDeleted(object);
    }

    /** Always true: the stand-in loads every query at once. */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }
}
