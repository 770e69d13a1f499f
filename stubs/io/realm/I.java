// Stand-in for io.realm.I, the Realm-generated proxy interface of app.model.Task
// (accessors realmSet$name, realmSet$done, realmGet$name, realmGet$done under short names).
// Only the four methods Task overrides; the stand-in store never calls them.
package io.realm;

public interface I {
    void a(String name);

    void a(boolean done);

    String e();

    boolean h();
}
