// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

/** Marks a model class that is not a subclass of {@link RealmObject}. */
public interface RealmModel {
}
