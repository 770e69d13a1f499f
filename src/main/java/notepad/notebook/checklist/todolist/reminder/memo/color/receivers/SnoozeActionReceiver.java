/*
 * Handles the snooze action from a notification: it stops the nag alarm when nagging is enabled,
 * closes system dialogs such as the notification shade so the dialog is visible, and opens
 * SnoozeDialogActivity with the same NOTIFICATION_ID.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.alarms.AlarmScheduler;

import notepad.notebook.checklist.todolist.reminder.memo.color.activities.SnoozeDialogActivity;

public class SnoozeActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final int notificationId = intent.getIntExtra("NOTIFICATION_ID", 0);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("checkBoxNagging", false)) {
            AlarmScheduler.cancel(
                    context, new Intent(context, NagReceiver.class), notificationId);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        final Intent i = new Intent(context, SnoozeDialogActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("NOTIFICATION_ID", notificationId);
        context.startActivity(i);
    }
}
