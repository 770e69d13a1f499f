package app.model;

import io.realm.K;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * The public getters and setters go through the overridden one-letter methods rather than the
 * fields. A proxy subclass that overrides those methods therefore sees every read and write.
 */
public class TaskGroup extends RealmObject implements Serializable, K {

    @PrimaryKey
    long id;
    /**
     * Null until set. Callers of getTasks must handle that.
     */
    RealmList<Task> tasks;
    long lastModified;

    public TaskGroup() {
        // Realm-generated proxy subclasses get their object context set up here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    @Override
    public void a(long id) {
        this.id = id;
    }

    @Override
    public void a(RealmList tasks) {
        this.tasks = tasks;
    }

    @Override
    public void b(long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public long d() {
        return lastModified;
    }

    @Override
    public RealmList f() {
        return tasks;
    }

    @Override
    public long g() {
        return id;
    }

    public void setLastModified( long lastModified ) {
        b(lastModified);
    }

    public long getLastModified() {
        return d();
    }

    public void setId( long id ) {
        a(id);
    }

    public void setTasks( RealmList<Task> tasks ) {
        a(tasks);
    }

    public long getId() {
        return g();
    }

    public RealmList<Task> getTasks() {
        return f();
    }
}
