package app.model;

import io.realm.I;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * The public getters and setters go through the overridden one-letter methods. A proxy subclass
 * that overrides them therefore handles every access.
 */
public class Task extends RealmObject implements Serializable, I {
    String name;
    /**
     * Defaults to false until setDone runs.
     */
    boolean done;

    public Task() {
        // Realm-generated proxy subclasses get their object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public void a(boolean done) {
        this.done = done;
    }

    @Override
    public String e() {
        return name;
    }

    @Override
    public boolean h() {
        return done;
    }

    public void setName( String name ) {
        a(name);
    }

    public void setDone( boolean done ) {
        a(done);
    }

    public String getName() {
        return e();
    }

    public boolean isDone() {
        return h();
    }

}
