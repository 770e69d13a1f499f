// Stand-in for io.realm.Realm under its short name o (Realm Java). Only hands on: the store is
// in Realm (the long name), which extends o so that o.z() and Realm.getDefaultInstance() give the
// same object. a(Context) = Realm.init, b(s) = Realm.setDefaultConfiguration,
// z() = getDefaultInstance, o() = beginTransaction, a(E) = copyToRealm, r() = commitTransaction,
// close() as in Realm.
package io.realm;

import android.content.Context;

public abstract class o {
    o() {
    }

    public static void a(Context context) {
        Realm.init(context);
    }

    public static void b(s configuration) {
        Realm.setDefault(configuration);
    }

    public static o z() {
        return Realm.getDefaultInstance();
    }

    public void o() {
        ((Realm) this).beginTransaction();
    }

    public <E extends RealmObject> E a(E object) {
        return ((Realm) this).copyIn(object, false);
    }

    public void r() {
        ((Realm) this).commitTransaction();
    }

    public abstract void close();
}
