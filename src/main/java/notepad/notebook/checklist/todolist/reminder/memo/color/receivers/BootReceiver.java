/*
 * Re-arms stored alarms after the device boots: it loads the active records, closes the database
 * before any scheduling, and aims an AlarmReceiver alarm at the time parsed from each record's
 * key.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notes.db.IconDatabase;
import app.options.ConfigBuilder;
import app.alarms.AlarmScheduler;
import app.alarms.CalendarUtils;

import java.util.Calendar;
import java.util.List;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IconDatabase database = IconDatabase.open(context);
        final List<ConfigBuilder> configs = database.listActive(1);
        database.close();
        final Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        for (final ConfigBuilder config : configs) {
            final Calendar now = CalendarUtils.parse(config.getKey());
            // Zeroing the seconds makes each alarm fire at the start of its minute.
            now.set(Calendar.SECOND, 0);
            AlarmScheduler.scheduleAt(context, alarmIntent, config.getColumns(), now);
        }
    }
}
