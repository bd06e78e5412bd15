// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm.exceptions;

/** A new object would have a primary key value that is already stored. */
public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
