/*
 * Shows the notification again for the record named by the NOTIFICATION_ID extra, taking the same
 * steps as NagReceiver and opening and closing the database on each call.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notes.db.IconDatabase;
import app.options.ConfigBuilder;
import app.alarms.NotificationHelper;

public class SnoozeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IconDatabase database = IconDatabase.open(context);
        final int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        // A zero id, meaning the extra was absent, or a missing record shows nothing.
        if (notificationId != 0 && database.exists(notificationId)) {
            final ConfigBuilder config = database.get(notificationId);
            NotificationHelper.show(context, config);
        }
        database.close();
    }
}
