// Stand-in for io.realm.app_model_TaskGroupRealmProxyInterface, the Realm-generated proxy
// interface of app.model.TaskGroup. Only the accessors TaskGroup overrides; the store never calls them.
package io.realm;

public interface app_model_TaskGroupRealmProxyInterface {
    void realmSet$id(long id);

    void realmSet$tasks(RealmList tasks);

    void realmSet$lastModified(long lastModified);

    long realmGet$lastModified();

    RealmList realmGet$tasks();

    long realmGet$id();
}
