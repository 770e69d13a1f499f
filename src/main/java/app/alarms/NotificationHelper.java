/*
 * Builds and posts the notification for one reminder row. The reminder id serves as the
 * notification id and as the request code of every PendingIntent, so a second show for the same
 * reminder replaces the posted notification and its intents. Dismiss and Snooze reach their
 * receivers through AlarmScheduler.pendingIntent, which adds the NOTIFICATION_ID extra. The nag
 * alarm is armed through AlarmScheduler.scheduleAt.
 */
package app.alarms;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Calendar;

import app.notes.db.IconDatabase;
import app.options.ConfigBuilder;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activities.reminder;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.DismissReceiver;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.NagReceiver;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.SnoozeActionReceiver;

/**
 * Posts a reminder's notification under its id, with Dismiss and Snooze actions. With the
 * "checkBoxNagging" preference on, NagReceiver shows it again every NAG_MINUTES until dismissed.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "reminders";
    private static final int NAG_MINUTES = 5;

    public static void show(Context context, ConfigBuilder config) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; creating one whose id already exists does not add a
        // second channel, so this runs on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        int id = config.getColumns();

        Intent open = new Intent(context, reminder.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The dismiss broadcast serves both as the swipe-away delete intent and as the Dismiss
        // action, so both reach DismissReceiver with the same id.
        PendingIntent dismissIntent = AlarmScheduler.pendingIntent(context, new Intent(context, DismissReceiver.class), id);
        PendingIntent snoozeIntent = AlarmScheduler.pendingIntent(context, new Intent(context, SnoozeActionReceiver.class), id);

        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID)
                : new Notification.Builder(context);
        // getIconImageId needs a name from the icon catalogue, and parseColor a colour text such
        // as "#2196F3"; these are the forms CreateEditActivity stores.
        builder.setSmallIcon(IconDatabase.getIconImageId(config.getTag()))
                .setContentTitle(config.getText())
                .setContentText(config.getLabel())
                .setStyle(new Notification.BigTextStyle().bigText(config.getLabel()))
                .setContentIntent(contentIntent)
                .setDeleteIntent(dismissIntent)
                .setAutoCancel(true)
                .addAction(new Notification.Action.Builder(null,
                        context.getString(R.string.reminder_dismiss), dismissIntent).build())
                .addAction(new Notification.Action.Builder(null,
                        context.getString(R.string.reminder_snooze), snoozeIntent).build())
                .setColor(Color.parseColor(config.getHint()));
        manager.notify(id, builder.build());

        // Each show arms a nag five minutes ahead under the reminder's id. Its PendingIntent
        // matches the previous one, so a repeated show replaces the pending nag rather than adding
        // another.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("checkBoxNagging", false)) {
            Calendar nag = Calendar.getInstance();
            nag.add(Calendar.MINUTE, NAG_MINUTES);
            AlarmScheduler.scheduleAt(context, new Intent(context, NagReceiver.class), id, nag);
        }
    }

    /**
     * Removes only the posted notification; a pending nag alarm stays armed.
     */
    public static void cancel(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }
}
