// A small in-memory replacement of Realm's API for running on the JVM (a stand-in), not Realm
// itself. Only the members the app calls are here.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Conditions on the stored objects of one class, tested on their fields by reflection. A field
 * name may be a path through links ("images.id"): through a RealmList the condition holds when it
 * holds for any element, and a null link on the way counts as a null value. An unknown field, or
 * a value of the wrong type for the field, is an IllegalArgumentException, as in Realm. Conditions
 * are joined by AND; or() starts an alternative, and beginGroup()/endGroup() bracket.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    // the open groups, innermost first; the last one is the whole query
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    // ----- conditions -----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Path path = path(fieldName, Kind.STRING);
        return add(path, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        Path path = path(fieldName, Kind.BOOLEAN);
        return add(path, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        Path path = path(fieldName, Kind.STRING);
        List<String> allowed = Arrays.asList(values);
        return add(path, allowed::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Value cannot be null for contains().");
        }
        Path path = path(fieldName, Kind.STRING);
        if (casing == Case.INSENSITIVE) {
            String lower = value.toLowerCase(Locale.ROOT);
            return add(path, v -> v != null && ((String) v).toLowerCase(Locale.ROOT).contains(lower));
        }
        return add(path, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        Path path = path(fieldName, Kind.INTEGER);
        return add(path, v -> v != null && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        Path path = path(fieldName, Kind.INTEGER);
        return add(path, v -> v != null && ((Number) v).longValue() >= value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        Path path = path(fieldName, Kind.INTEGER);
        return add(path, v -> v != null && ((Number) v).longValue() < value);
    }

    /** A String or byte[] that is neither null nor empty, or a RealmList with elements. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        Path path = path(fieldName, Kind.STRING, Kind.BINARY, Kind.LIST);
        return add(path, v -> v instanceof String ? !((String) v).isEmpty()
                : v instanceof byte[] ? ((byte[]) v).length > 0
                : v instanceof List && !((List<?>) v).isEmpty());
    }

    // ----- grouping -----

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Predicate<Object> group = groups.pop().predicate();
        groups.peek().last().add(group);
        return this;
    }

    // ----- running the query -----

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, predicate(), null);
    }

    /** As findAll(): the stand-in loads at once, so the results are already loaded. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAll().sort(fieldName);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        return findAll().sort(fieldNames, sortOrders);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return findAllSorted(fieldName, sortOrder);
    }

    /** The first matching object in table order, or null. */
    public E findFirst() {
        realm.checkOpen();
        Predicate<Object> predicate = predicate();
        for (E object : realm.store.all(clazz)) {
            if (predicate.test(object)) {
                return object;
            }
        }
        return null;
    }

    private Predicate<Object> predicate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() for a beginGroup()");
        }
        return groups.peek().predicate();
    }

    private RealmQuery<E> add(Path path, Predicate<Object> valueTest) {
        groups.peek().last().add(object -> {
            for (Object value : path.values(object)) {
                if (valueTest.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    // ----- field paths -----

    private Path path(String fieldName, Kind... kinds) {
        realm.checkOpen();
        Path path = new Path(clazz, fieldName);
        Kind kind = Kind.of(path.last());
        if (!Arrays.asList(kinds).contains(kind)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + kind
                    + ", expected " + Arrays.toString(kinds) + ".");
        }
        return path;
    }

    /** The kinds of stored field, as far as queries and sorting tell them apart. */
    enum Kind {
        STRING, INTEGER, BOOLEAN, FLOAT, DOUBLE, DATE, BINARY, OBJECT, LIST, OTHER;

        static Kind of(Field field) {
            Class<?> type = field.getType();
            if (type == String.class) {
                return STRING;
            }
            if (type == long.class || type == int.class || type == short.class || type == byte.class
                    || type == Long.class || type == Integer.class || type == Short.class || type == Byte.class) {
                return INTEGER;
            }
            if (type == boolean.class || type == Boolean.class) {
                return BOOLEAN;
            }
            if (type == float.class || type == Float.class) {
                return FLOAT;
            }
            if (type == double.class || type == Double.class) {
                return DOUBLE;
            }
            if (type == Date.class) {
                return DATE;
            }
            if (type == byte[].class) {
                return BINARY;
            }
            if (type == RealmList.class) {
                return LIST;
            }
            if (RealmModel.class.isAssignableFrom(type)) {
                return OBJECT;
            }
            return OTHER;
        }
    }

    /** A field name, or a dotted path of link fields ending in a field, checked against the model. */
    static final class Path {
        private final List<Field> fields = new ArrayList<>();

        Path(Class<?> clazz, String fieldName) {
            if (fieldName == null || fieldName.isEmpty()) {
                throw new IllegalArgumentException("Non-empty field name required.");
            }
            Class<?> current = clazz;
            String[] names = fieldName.split("\\.", -1);
            for (int i = 0; i < names.length; i++) {
                Field field = RealmStore.field(current, names[i]);
                if (field == null) {
                    throw new IllegalArgumentException("Invalid field name: '" + names[i] + "' not found in class '"
                            + current.getSimpleName() + "'.");
                }
                fields.add(field);
                if (i < names.length - 1) {
                    Kind kind = Kind.of(field);
                    if (kind == Kind.LIST) {
                        current = RealmStore.elementType(field);
                    } else if (kind == Kind.OBJECT) {
                        current = field.getType();
                    } else {
                        current = null;
                    }
                    if (current == null || !RealmModel.class.isAssignableFrom(current)) {
                        throw new IllegalArgumentException("Invalid query: field '" + names[i]
                                + "' does not refer to a class.");
                    }
                }
            }
        }

        Field last() {
            return fields.get(fields.size() - 1);
        }

        boolean crossesList() {
            for (int i = 0; i < fields.size() - 1; i++) {
                if (fields.get(i).getType() == RealmList.class) {
                    return true;
                }
            }
            return false;
        }

        /** The values at the end of the path: one for plain links, one per element through lists. */
        List<Object> values(Object root) {
            List<Object> current = new ArrayList<>();
            current.add(root);
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                boolean lastField = i == fields.size() - 1;
                List<Object> next = new ArrayList<>();
                for (Object object : current) {
                    if (object == null) {
                        next.add(null);
                        continue;
                    }
                    Object value = RealmStore.read(field, object);
                    if (!lastField && value instanceof RealmList) {
                        next.addAll((RealmList<?>) value);
                    } else {
                        next.add(value);
                    }
                }
                current = next;
            }
            return current;
        }
    }

    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private static final class Group {
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        List<Predicate<Object>> last() {
            return alternatives.get(alternatives.size() - 1);
        }

        /** The group as it is now; conditions added later do not change it. */
        Predicate<Object> predicate() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> all : alternatives) {
                copy.add(new ArrayList<>(all));
            }
            return object -> {
                for (List<Predicate<Object>> all : copy) {
                    boolean match = true;
                    for (Predicate<Object> condition : all) {
                        if (!condition.test(object)) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        return true;
                    }
                }
                return false;
            };
        }
    }
}
