// Stand-in for io.realm.K, the Realm-generated proxy interface of app.model.TaskGroup
// (realmSet$id, realmSet$tasks, realmSet$lastModified, realmGet$lastModified, realmGet$tasks,
// realmGet$id under short names). Only the methods TaskGroup overrides; the store never calls them.
package io.realm;

public interface K {
    void a(long id);

    void a(RealmList tasks);

    void b(long lastModified);

    long d();

    RealmList f();

    long g();
}
