package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_model_TaskGroupRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * The public getters and setters go through the overridden proxy accessors rather than the
 * fields. A proxy subclass that overrides those methods therefore sees every read and write.
 */
public class TaskGroup extends RealmObject implements Serializable, app_model_TaskGroupRealmProxyInterface {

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
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$tasks(RealmList tasks) {
        this.tasks = tasks;
    }

    @Override
    public void realmSet$lastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public long realmGet$lastModified() {
        return lastModified;
    }

    @Override
    public RealmList realmGet$tasks() {
        return tasks;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    public void setLastModified( long lastModified ) {
        realmSet$lastModified(lastModified);
    }

    public long getLastModified() {
        return realmGet$lastModified();
    }

    public void setId( long id ) {
        realmSet$id(id);
    }

    public void setTasks( RealmList<Task> tasks ) {
        realmSet$tasks(tasks);
    }

    public long getId() {
        return realmGet$id();
    }

    public RealmList<Task> getTasks() {
        return realmGet$tasks();
    }
}
