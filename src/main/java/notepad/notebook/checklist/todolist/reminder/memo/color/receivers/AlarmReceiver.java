/*
 * Runs when an alarm fires: it bumps and saves the stored record's offset, shows its notification,
 * may schedule the next alarm, then tells local listeners to refresh and closes the database.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.notes.db.IconDatabase;
import app.options.ConfigBuilder;
import app.alarms.AlarmScheduler;
import app.alarms.NotificationHelper;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IconDatabase database = IconDatabase.open(context);
        final int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        final ConfigBuilder config = database.get(notificationId);
        config.setOffset(config.getOffset() + 1);
        database.update(config);
        NotificationHelper.show(context, config);

        // Example: depth 3 with offset 2, now 3, fails 3 > 3, so no next alarm is set unless the
        // extra text is "true" in any letter case.
        if (config.getDepth() > config.getOffset() || Boolean.parseBoolean(config.getExtra())) {
            AlarmScheduler.schedule(context, config, database); //create next
        }

        Intent i = new Intent("BROADCAST_REFRESH");
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
        database.close();
    }
}
