package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.app.Application;

/**
 * Runs once per process before any activity. The database file is named default.realm.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        io.realm.o.a(this);
        io.realm.s.a_2 builder = new io.realm.s.a_2();
        builder.a("default.realm");
        builder.a(0L);
        builder.b();
        io.realm.o.b(builder.a());
    }
}
