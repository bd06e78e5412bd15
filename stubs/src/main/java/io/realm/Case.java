// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

/** Whether string conditions of a query tell upper from lower case. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
