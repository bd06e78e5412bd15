// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

/** Sort direction for queries and results. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
