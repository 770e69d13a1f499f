/*
 * Dismisses a reminder notification by its NOTIFICATION_ID extra and, only when the
 * checkBoxNagging preference is on, also cancels the NagReceiver alarm for the same id.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.alarms.AlarmScheduler;
import app.alarms.NotificationHelper;

public class DismissReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, which is still passed to both cancels.
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        NotificationHelper.cancel(context, notificationId);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("checkBoxNagging", false)) {
            AlarmScheduler.cancel(
                    context, new Intent(context, NagReceiver.class), notificationId);
        }
    }
}
