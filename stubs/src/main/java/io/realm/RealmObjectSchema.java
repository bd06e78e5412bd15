// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

/**
 * One class of a store during a migration. The Java model class already fixes the fields of every
 * object in memory, so adding, removing or keying a field changes nothing and returns this;
 * hasField answers for the Java class, and transform runs on the stored objects.
 */
public class RealmObjectSchema {
    private final RealmStore store;
    private final Class<?> clazz;

    RealmObjectSchema(RealmStore store, Class<?> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public boolean hasField(String fieldName) {
        return clazz != null && RealmStore.field(clazz, fieldName) != null;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }

    /** Runs the function on every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        if (clazz != null) {
            for (Object object : store.all(clazz)) {
                function.apply(new DynamicRealmObject(object));
            }
        }
        return this;
    }

    /** A change applied to each object by {@link #transform(Function)}. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
