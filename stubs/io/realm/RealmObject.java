// Stand-in for io.realm.RealmObject (Realm Java): the base class of the model classes.
// It carries no members: the stand-in store (see Realm) keeps plain Serializable objects
// and reads their fields by reflection, so no managed proxies exist.
package io.realm;

public abstract class RealmObject {
}
