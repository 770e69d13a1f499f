/*
 * Initializes Realm once per process, before any activity starts, and registers a default
 * configuration so every later Realm.getDefaultInstance call opens the file named here.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("default.realm");
        builder.schemaVersion(0L);
        // At schema version 0, any model change that needs a migration deletes the stored database
        // instead, discarding saved data.
        builder.deleteRealmIfMigrationNeeded();
        Realm.setDefaultConfiguration(builder.build());
    }
}
