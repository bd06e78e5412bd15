// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm.internal;

/**
 * Realm's managed proxy classes implement this. The stand-in has no proxies: its stored objects
 * are plain model instances, so no object is ever an instance of this interface.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
