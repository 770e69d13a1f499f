// Stand-in for io.realm.RealmList (Realm Java) under its long name: only hands on to u, the
// short name, which holds the list. Java has no type aliases, so the two names cannot be assigned
// both ways: a RealmList goes where a u is wanted, a u does not go where a RealmList is wanted.
package io.realm;

public class RealmList<E extends RealmObject> extends u<E> {
    private static final long serialVersionUID = 1L;
}
