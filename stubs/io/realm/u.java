// Stand-in for io.realm.RealmList under its short name u (Realm Java). This is the real one: an
// unmanaged list (a plain ArrayList, hence Serializable) that the stand-in store saves inside its
// owner. RealmList (the long name) extends it and only hands on.
package io.realm;

import java.util.ArrayList;

public class u<E extends RealmObject> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;
}
