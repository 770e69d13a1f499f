// Stand-in for io.realm.RealmList (Realm Java): an unmanaged list (a plain ArrayList, hence
// Serializable) that the stand-in store saves inside its owner.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;
}
