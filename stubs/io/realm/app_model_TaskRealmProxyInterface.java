// Stand-in for io.realm.app_model_TaskRealmProxyInterface, the Realm-generated proxy interface
// of app.model.Task. Only the four accessors Task overrides; the stand-in store never calls them.
package io.realm;

public interface app_model_TaskRealmProxyInterface {
    void realmSet$name(String name);

    void realmSet$done(boolean done);

    String realmGet$name();

    boolean realmGet$done();
}
