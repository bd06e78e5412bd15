// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

/**
 * Brings stored data from an older schema version to the configured one. The in-memory store
 * starts empty at the configured version in each process, so this runs only when a configuration
 * with a higher schema version opens a store that is already open in the same process.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
