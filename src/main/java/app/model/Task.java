package app.model;

import io.realm.RealmObject;
import io.realm.app_model_TaskRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * The public getters and setters go through the overridden proxy accessors. A proxy subclass
 * that overrides them therefore handles every access.
 */
public class Task extends RealmObject implements Serializable, app_model_TaskRealmProxyInterface {
    String name;
    /**
     * Defaults to false until setDone runs.
     */
    boolean done;

    public Task() {
        // Realm-generated proxy subclasses get their object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$done(boolean done) {
        this.done = done;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$done() {
        return done;
    }

    public void setName( String name ) {
        realmSet$name(name);
    }

    public void setDone( boolean done ) {
        realmSet$done(done);
    }

    public String getName() {
        return realmGet$name();
    }

    public boolean isDone() {
        return realmGet$done();
    }

}
