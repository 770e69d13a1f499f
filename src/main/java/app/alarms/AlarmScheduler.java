/*
 * Moves reminders between their stored text time and AlarmManager. schedule parses the stored key
 * and steps it forward by the repeat rule until it lies after now. It then saves the new key
 * through IconDatabase.update and arms AlarmReceiver through scheduleAt. scheduleAt and cancel
 * both build their PendingIntent with pendingIntent, so a cancel matches the alarm that an earlier
 * scheduleAt armed for the same receiver and id.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

import app.notes.db.IconDatabase;
import app.options.ConfigBuilder;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.AlarmReceiver;

/**
 * Arms and cancels reminder alarms. Every alarm intent carries "NOTIFICATION_ID" = the reminder
 * id, which is also the PendingIntent request code, so one id maps to one alarm per receiver.
 */
public class AlarmScheduler {

    /**
     * Moves the reminder to its next occurrence after now, stores it, and arms AlarmReceiver for
     * it. The database stays open.
     */
    public static void schedule(Context context, ConfigBuilder config, IconDatabase database) {
        Calendar next = CalendarUtils.parse(config.getKey());
        Calendar now = Calendar.getInstance();
        // Always advances at least once, then keeps stepping until the time is strictly after now.
        // For example, a daily reminder stored at 09:00 three days ago and read at 10:00 takes
        // four steps and lands on tomorrow at 09:00. Each step must move the time forward, so the
        // interval has to be at least 1.
        do {
            advance(next, config.getCount(), config.getLimit(), config.getFlags());
        } while (!next.after(now));
        config.setKey(CalendarUtils.format(next));
        // Writing the advanced key back makes the next call step on from this occurrence rather
        // than from the old one.
        database.update(config);
        scheduleAt(context, new Intent(context, AlarmReceiver.class), config.getColumns(), next);
    }

    /**
     * Repeat type 0 and any unknown type fall to the daily step of the default case.
     */
    private static void advance(Calendar calendar, int repeatType, int interval, boolean[] days) {
        switch (repeatType) {
            case 1:
                calendar.add(Calendar.HOUR_OF_DAY, interval);
                break;
            case 3:
                calendar.add(Calendar.WEEK_OF_YEAR, interval);
                break;
            case 4:
                calendar.add(Calendar.MONTH, interval);
                break;
            case 5:
                calendar.add(Calendar.YEAR, interval);
                break;
            case 6:
                // The days dialog reports only a choice with at least one day.
                do {
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                } while (!days[CalendarUtils.dayIndex(calendar.get(Calendar.DAY_OF_WEEK))]);
                break;
            case 2:
            default:
                calendar.add(Calendar.DAY_OF_YEAR, interval);
                break;
        }
    }

    public static void scheduleAt(Context context, Intent intent, int id, Calendar when) {
        PendingIntent pendingIntent = pendingIntent(context, intent, id);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long time = when.getTimeInMillis();
        // On Android 12 and later without the exact-alarm permission, an inexact alarm is armed
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    public static void cancel(Context context, Intent intent, int id) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent(context, intent, id));
    }

    /**
     * A broadcast to the intent's receiver that carries "NOTIFICATION_ID" = id.
     */
    static PendingIntent pendingIntent(Context context, Intent intent, int id) {
        // The extra is written into the caller's own intent. The request code id plus
        // FLAG_UPDATE_CURRENT make a second call for the same receiver and id match one
        // PendingIntent, replacing its extras and any alarm armed with it.
        intent.putExtra("NOTIFICATION_ID", id);
        return PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
