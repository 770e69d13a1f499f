// Stand-in for io.realm.RealmResults (Realm Java): the result of a RealmQuery of the stand-in
// store, holding the stored objects themselves. A snapshot, not a live (auto-updating) list.
// Called: size() (and iteration), deleteAllFromRealm() (inside a transaction).
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, List<E> objects) {
        super(objects);
        this.realm = realm;
    }

    /**
     * Returns nothing, whereas real Realm returns whether any objects were deleted.
     */
    public void deleteAllFromRealm() {
        realm.delete(this);
        clear();
    }
}
