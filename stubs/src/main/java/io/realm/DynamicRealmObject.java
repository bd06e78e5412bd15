// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

import java.lang.reflect.Field;

/** A stored object read and written by field name, for migrations. */
public class DynamicRealmObject {
    private final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    public boolean getBoolean(String fieldName) {
        Object value = RealmStore.read(field(fieldName), object);
        if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a boolean or is null.");
        }
        return (Boolean) value;
    }

    public void setBoolean(String fieldName, boolean value) {
        RealmStore.write(field(fieldName), object, value);
    }

    private Field field(String fieldName) {
        Field field = RealmStore.field(object.getClass(), fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return field;
    }
}
