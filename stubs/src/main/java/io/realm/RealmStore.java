// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. This class is the stand-in's storage engine; Realm has no class of this name.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

/**
 * The objects of one Realm (one realm name), kept in memory for the life of the process and
 * shared by every Realm instance opened with that name.
 *
 * <p>A stored object is a plain instance of the model class, one list per class ("table").
 * Queries hand out the stored instances themselves, so changing one inside a transaction changes
 * the stored data, as with a managed object. A setter called outside a transaction cannot be
 * stopped, unlike on a real managed object. Objects come in as copies (insert,
 * copyToRealmOrUpdate) and go out as copies (copyFromRealm). Linked objects and RealmList
 * elements live in their own class's table, as in Realm. Fields are read and written by
 * reflection: every non-static, non-transient field without {@link Ignore}, up to RealmObject or
 * Object.
 *
 * <p>One write transaction at a time per store; it takes a snapshot so that a cancel can undo it
 * and a commit can tell whether anything changed. All other access holds this object's monitor
 * for a short time. Deleted objects are remembered for the life of the store, so that
 * RealmObject.isValid can tell them from unmanaged ones.
 */
@SuppressWarnings("unchecked")
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final String name;
    private volatile long schemaVersion;
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Semaphore writeLock = new Semaphore(1);
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private Snapshot snapshot;

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    /**
     * The store for the configuration's realm name, made empty on first use. A later
     * configuration with a higher schema version runs its migration on what is stored.
     */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore(configuration.getRealmFileName(), configuration.getSchemaVersion());
                STORES.put(store.name, store);
            }
        }
        store.migrate(configuration);
        return store;
    }

    /** Whether a store held this object and it was deleted since. */
    static boolean wasDeleted(Object object) {
        synchronized (STORES) {
            for (RealmStore store : STORES.values()) {
                synchronized (store) {
                    if (store.deleted.contains(object)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The store that holds this object, or null for an unmanaged object. */
    static RealmStore of(Object object) {
        if (object == null) {
            return null;
        }
        synchronized (STORES) {
            for (RealmStore store : STORES.values()) {
                if (store.isManaged(object)) {
                    return store;
                }
            }
        }
        return null;
    }

    private void migrate(RealmConfiguration configuration) {
        long newVersion = configuration.getSchemaVersion();
        if (newVersion == schemaVersion) {
            return;
        }
        writeLock.acquireUninterruptibly();
        try {
            if (newVersion == schemaVersion) {
                return;
            }
            if (newVersion < schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + newVersion
                        + " is less than last set version " + schemaVersion + ".");
            }
            if (configuration.getMigration() == null) {
                throw new IllegalStateException("Realm '" + name + "' is at schema version " + schemaVersion
                        + " and needs a migration to version " + newVersion + ".");
            }
            configuration.getMigration().migrate(new DynamicRealm(this), schemaVersion, newVersion);
            schemaVersion = newVersion;
        } finally {
            writeLock.release();
        }
    }

    // ----- transactions -----

    void beginWrite() {
        writeLock.acquireUninterruptibly();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    /** Ends the write transaction; tells the change listeners when something was written. */
    void commitWrite() {
        boolean changed;
        synchronized (this) {
            adoptUnmanagedLinks();
            changed = !snapshot.matchesCurrent();
            snapshot = null;
        }
        writeLock.release();
        if (changed) {
            for (Runnable listener : changeListeners) {
                listener.run();
            }
        }
    }

    /** Ends the write transaction and puts back what the store held when it began. */
    void cancelWrite() {
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
        }
        writeLock.release();
    }

    synchronized boolean isInWrite() {
        return snapshot != null;
    }

    void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    // ----- reading -----

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    /** A copy of the table of this class, in insertion order. */
    synchronized <E> List<E> all(Class<E> clazz) {
        List<Object> table = tables.get(modelClass(clazz));
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    private Object findByPrimaryKey(Class<?> clazz, Field primaryKey, Object key) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object object : table) {
                if (sameValue(read(primaryKey, object), key)) {
                    return object;
                }
            }
        }
        return null;
    }

    // ----- writing -----

    /**
     * Stores a copy of the unmanaged object and of every unmanaged object it links to, and returns
     * the stored copy. With update, an object whose primary key is already stored overwrites that
     * stored object's fields (it stays the same instance); without it, that is a
     * RealmPrimaryKeyConstraintException. A managed object is returned as it is. done maps each
     * source object already copied in this call to its stored copy.
     */
    synchronized Object copyIn(Object source, boolean update, Map<Object, Object> done) {
        if (source == null || managed.contains(source)) {
            return source;
        }
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Class<?> clazz = modelClass(source.getClass());
        Field primaryKey = primaryKey(clazz);
        Object target = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, source);
            target = findByPrimaryKey(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " .(existing object: " + clazz.getSimpleName() + ")");
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(target);
            managed.add(target);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, source);
            if (field.getType() == RealmList.class) {
                RealmList<Object> list = (RealmList<Object>) read(field, target);
                if (list == null) {
                    list = new RealmList<>();
                    write(field, target, list);
                }
                List<Object> elements = value == null ? new ArrayList<>() : new ArrayList<>((RealmList<?>) value);
                list.clear();
                for (Object element : elements) {
                    list.add(element instanceof RealmModel ? copyIn(element, update, done) : copyValue(element));
                }
            } else if (value instanceof RealmModel) {
                write(field, target, copyIn(value, update, done));
            } else {
                write(field, target, copyValue(value));
            }
        }
        return target;
    }

    /** A new model instance, stored under the given primary key value (null for none). */
    synchronized Object create(Class<?> clazz, Field primaryKey, Object key) {
        clazz = modelClass(clazz);
        if (primaryKey != null && findByPrimaryKey(clazz, primaryKey, key) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                    + " .(existing object: " + clazz.getSimpleName() + ")");
        }
        Object object = newInstance(clazz);
        for (Field field : fields(clazz)) {
            if (field.getType() == RealmList.class) {
                write(field, object, new RealmList<>());
            }
        }
        if (primaryKey != null) {
            write(primaryKey, object, key);
        }
        tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
        managed.add(object);
        return object;
    }

    /**
     * Removes the objects from their tables and every link to them: a link field to a removed
     * object becomes null and RealmLists drop it. Objects they link to stay.
     */
    synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (managed.contains(object)) {
                gone.add(object);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<Object> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        managed.removeAll(gone);
        deleted.addAll(gone);
        for (Object object : managed) {
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeIf(gone::contains);
                } else if (value != null && gone.contains(value)) {
                    write(field, object, null);
                }
            }
        }
    }

    synchronized void deleteAll() {
        deleted.addAll(managed);
        tables.clear();
        managed.clear();
    }

    /**
     * At commit, an unmanaged object that a setter or RealmList.add put on a stored object is
     * copied in, as Realm does when the link is set (an update when it has a primary key), and a
     * RealmList field set to null becomes an empty list.
     */
    private void adoptUnmanagedLinks() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Object object : new ArrayList<>(managed)) {
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                if (field.getType() == RealmList.class) {
                    RealmList<Object> list = (RealmList<Object>) value;
                    if (list == null) {
                        write(field, object, new RealmList<>());
                        continue;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        Object element = list.get(i);
                        if (element instanceof RealmModel && !managed.contains(element)) {
                            list.set(i, copyIn(element, primaryKey(element.getClass()) != null, done));
                        }
                    }
                } else if (value instanceof RealmModel && !managed.contains(value)) {
                    write(field, object, copyIn(value, primaryKey(value.getClass()) != null, done));
                }
            }
        }
    }

    // ----- copying out -----

    /** A detached deep copy; an object met twice in one call is copied once. */
    static Object copyOut(Object source, Map<Object, Object> done) {
        if (source == null) {
            return null;
        }
        Object copy = done.get(source);
        if (copy != null) {
            return copy;
        }
        Class<?> clazz = modelClass(source.getClass());
        copy = newInstance(clazz);
        done.put(source, copy);
        for (Field field : fields(clazz)) {
            Object value = read(field, source);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : new ArrayList<>((RealmList<?>) value)) {
                    list.add(element instanceof RealmModel ? copyOut(element, done) : copyValue(element));
                }
                write(field, copy, list);
            } else if (value instanceof RealmModel) {
                write(field, copy, copyOut(value, done));
            } else {
                write(field, copy, copyValue(value));
            }
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ----- reflection on model classes -----

    /** The model class itself when given a subclass of it (such as an anonymous one). */
    static Class<?> modelClass(Class<?> clazz) {
        while (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class
                && clazz.getSuperclass() != RealmObject.class) {
            clazz = clazz.getSuperclass();
        }
        return clazz;
    }

    /** The stored fields of a model class. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(modelClass(clazz), c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return Collections.unmodifiableList(fields);
        });
    }

    /** The stored field of that name, or null. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The element class of a RealmList field, or null when it cannot be told. */
    static Class<?> elementType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field.getName(), e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) {
                throw new IllegalArgumentException("Field '" + field.getName() + "' does not support null values.");
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field.getName(), e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName()
                    + "; a model class needs a no-argument constructor", e);
        }
    }

    /** Equality of stored values: numbers by value whatever their boxed type. */
    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b) == 0;
        }
        return Objects.equals(a, b);
    }

    static int compareNumbers(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        return Double.compare(a.doubleValue(), b.doubleValue());
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    /**
     * What the store held when a write transaction began: each table's objects, each stored
     * object's field values and each RealmList's elements.
     */
    private final class Snapshot {
        private final Map<Class<?>, List<Object>> tableCopies = new HashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private final Map<RealmList<?>, List<Object>> lists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                tableCopies.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            for (Object object : managed) {
                List<Field> fields = fields(object.getClass());
                Object[] row = new Object[fields.size()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = read(fields.get(i), object);
                    if (row[i] instanceof RealmList) {
                        lists.put((RealmList<?>) row[i], new ArrayList<>((RealmList<?>) row[i]));
                    }
                }
                values.put(object, row);
            }
        }

        void restore() {
            tables.clear();
            for (Map.Entry<Class<?>, List<Object>> table : tableCopies.entrySet()) {
                tables.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            deleted.addAll(managed);
            managed.clear();
            managed.addAll(values.keySet());
            deleted.removeAll(managed);
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                List<Field> fields = fields(entry.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    write(fields.get(i), entry.getKey(), entry.getValue()[i]);
                }
            }
            for (Map.Entry<RealmList<?>, List<Object>> entry : lists.entrySet()) {
                RealmList<Object> list = (RealmList<Object>) entry.getKey();
                list.clear();
                list.addAll(entry.getValue());
            }
        }

        boolean matchesCurrent() {
            if (!values.keySet().equals(managed)) {
                return false;
            }
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
                if (!sameElements(tableCopies.getOrDefault(table.getKey(), Collections.emptyList()), table.getValue())) {
                    return false;
                }
            }
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                List<Field> fields = fields(entry.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    Object before = entry.getValue()[i];
                    Object now = read(fields.get(i), entry.getKey());
                    if (before instanceof RealmModel || now instanceof RealmModel) {
                        if (before != now) {
                            return false;
                        }
                    } else if (before instanceof RealmList || now instanceof RealmList) {
                        if (before != now || !sameElements(lists.get(before), (RealmList<?>) now)) {
                            return false;
                        }
                    } else if (!Objects.deepEquals(before, now)) {
                        return false;
                    }
                }
            }
            return true;
        }

        private boolean sameElements(List<?> a, List<?> b) {
            if (a.size() != b.size()) {
                return false;
            }
            for (int i = 0; i < a.size(); i++) {
                Object x = a.get(i);
                Object y = b.get(i);
                if (x instanceof RealmModel ? x != y : !Objects.equals(x, y)) {
                    return false;
                }
            }
            return true;
        }
    }
}
