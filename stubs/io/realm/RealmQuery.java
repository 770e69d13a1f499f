// Stand-in for io.realm.RealmQuery (Realm Java) as called: equalTo(String, Long), findAll(),
// findFirst(), findAllSorted(String, Sort). Works on the stand-in store in Realm; fields are looked
// up by reflection by name, and an unknown field name throws IllegalArgumentException.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        Field f = Realm.field(clazz, fieldName);
        Class<?> t = f.getType();
        if (t != long.class && t != Long.class && t != int.class && t != Integer.class
                && t != short.class && t != Short.class && t != byte.class && t != Byte.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + t.getSimpleName() + ", expected an integer type.");
        }
        fields.add(f);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.all(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(realm, matches);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        Field f = Realm.field(clazz, fieldName);
        Class<?> t = f.getType();
        if (!t.isPrimitive() && !Comparable.class.isAssignableFrom(t)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of type " + t.getSimpleName() + " cannot be sorted.");
        }
        RealmResults<E> results = findAll();
        @SuppressWarnings({"unchecked", "rawtypes"})
        Comparator<E> order = Comparator.comparing(o -> (Comparable) Realm.get(f, o),
                Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()));
        results.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return results;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object value = Realm.get(fields.get(i), object);
            Object wanted = values.get(i);
            if (wanted == null ? value != null
                    : value == null || ((Number) value).longValue() != ((Long) wanted).longValue()) {
                return false;
            }
        }
        return true;
    }
}
