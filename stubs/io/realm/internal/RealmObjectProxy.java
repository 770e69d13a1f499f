// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java): the interface of generated proxy
// classes. The stand-in store makes no proxies, so nothing implements it and the model
// constructors' instanceof check is always false.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
