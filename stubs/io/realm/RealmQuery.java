// Stand-in for io.realm.RealmQuery (Realm Java) as called: equalTo(String, Long), findAll(),
// findFirst(), findAllSorted(String, Sort). Works on the stand-in store in Realm; fields are looked
// up by reflection by name.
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
        // An unknown field name is kept as null and fails only later, in findAll and only when
        // objects exist, with NullPointerException. Real Realm throws IllegalArgumentException at
        // this call.
        fields.add(Realm.field(clazz, fieldName));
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
        RealmResults<E> results = findAll();
        @SuppressWarnings({"unchecked", "rawtypes"})
        Comparator<E> order = Comparator.comparing(o -> (Comparable) Realm.get(f, o));
        results.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return results;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            if (!values.get(i).equals(Realm.get(fields.get(i), object))) {
                return false;
            }
        }
        return true;
    }
}
