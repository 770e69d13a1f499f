// Stand-in for io.realm.RealmResults (Realm Java): the result of a RealmQuery of the stand-in
// store, holding the stored objects themselves. A snapshot, not a live (auto-updating) list.
// Called: size() (and iteration), deleteAllFromRealm() (inside a transaction).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    @Override
    public E set(int index, E element) {
        return objects.set(index, element); // lets List.sort reorder the snapshot
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = realm.delete(objects);
        objects.clear();
        return deleted;
    }
}
