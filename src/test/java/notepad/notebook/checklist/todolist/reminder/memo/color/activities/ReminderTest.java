/*
 * Walks reminders through the UI from start to end. The list screen opens CreateEditActivity, and
 * its date and time pickers set the moment. Saving arms an AlarmManager alarm, and firing it
 * through the shadow posts a notification and may arm the next alarm. The helpers keep one list
 * activity across calls and idle the main looper after each click so dialogs and broadcasts
 * settle. Alarms are identified by the receiver class and the NOTIFICATION_ID extra in their
 * PendingIntent.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.widget.*;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.ActivitySettings;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.NagReceiver;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.AlarmReceiver;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.SnoozeReceiver;
import start.Start;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadows over the application's real alarm and notification services, used to list and fire
     * scheduled alarms and to read posted notifications by id.
     */
    final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    final ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    /**
     * Either set by a test that reaches the list through the menu or built lazily by openEditor.
     * It is reused so later saves and refreshes act on the same list.
     */
    ActivityController<reminder> list;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tomorrow plus the given days, at 09:30. */
    static long day(int plus) {
        // Tomorrow is the base so every alarm lies in the future; for example, day(0) is tomorrow
        // at 09:30 and day(1) is the day after at 09:30.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1 + plus);
        // Re-sets the date with hour 9, minute 30 and second 0, and the next line clears
        // milliseconds, so the result equals alarm trigger times built from the pickers.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 9, 30, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Add on the list screen, then the editor: date tomorrow and time 09:30 through its pickers. */
    CreateEditActivity openEditor() {
        // Built only on first use, so a list opened through the main menu is kept.
        if (list == null) list = Robolectric.buildActivity(reminder.class).setup();
        list.get().findViewById(R.id.reminder_add).performClick();
        // The editor is built from the intent the add button actually started, so any extras the
        // list puts on it reach the editor.
        CreateEditActivity e = Robolectric.buildActivity(CreateEditActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        pickDate(e, 0);
        e.findViewById(R.id.reminder_time).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set on the shown picker before its positive button delivers it to the
        // editor.
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return e;
    }

    static void pickDate(CreateEditActivity e, int plus) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day(plus));
        e.findViewById(R.id.reminder_date).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes zero-based months like Calendar.MONTH, so the fields pass through
        // unchanged.
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    void save(CreateEditActivity e, String title) {
        ((EditText) e.findViewById(R.id.reminder_title)).setText(title);
        ((EditText) e.findViewById(R.id.reminder_content)).setText(title + " text");
        e.findViewById(R.id.reminder_save).performClick();
        idle();
        // A finishing editor shows the save was accepted.
        assertTrue(e.isFinishing());
    }

    /** Taps a row of the latest list dialog (the reminder pickers show their rows as its view). */
    static void tapRow(int row) {
        // The reminder pickers set a ListView as the dialog's custom view; the row is clicked with
        // position and id both equal to row.
        ListView rows = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        rows.performItemClick(null, row, row);
        idle();
    }

    ShadowAlarmManager.ScheduledAlarm onlyAlarm(Class<?> receiver) {
        List<ShadowAlarmManager.ScheduledAlarm> all = alarms.getScheduledAlarms();
        assertEquals(1, all.size());
        // Asserts that there is exactly one alarm and that its PendingIntent targets the given
        // receiver class.
        assertEquals(receiver.getName(), shadowOf(all.get(0).operation).getSavedIntent().getComponent().getClassName());
        return all.get(0);
    }

    Notification fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        idle();
        // Looks up the notification under the alarm's NOTIFICATION_ID and returns null when
        // nothing was posted for it.
        return shown.getNotification(idOf(alarm));
    }

    static int idOf(ShadowAlarmManager.ScheduledAlarm alarm) {
        // Returns -1 when the intent carries no NOTIFICATION_ID.
        return shadowOf(alarm.operation).getSavedIntent().getIntExtra("NOTIFICATION_ID", -1);
    }

    int rows() {
        // Counts adapter entries rather than laid-out children, so the result does not depend on
        // layout.
        return ((ListView) list.get().findViewById(R.id.reminder_list)).getAdapter().getCount();
    }

    @Test
    public void oneOffReminderFromTheMenuIsArmedAndFiresItsNotification() throws Exception {
        Activity main = Start.launch(false);
        shadowOf(main).clickMenuItem(R.id.remainder);
        list = Robolectric.buildActivity(reminder.class, shadowOf(main).getNextStartedActivity()).setup();
        save(openEditor(), "Dentist");
        // Pausing and resuming makes the list reload and show the new reminder.
        list.pause().resume();
        assertEquals(1, rows());
        ShadowAlarmManager.ScheduledAlarm alarm = onlyAlarm(AlarmReceiver.class);
        // The alarm is armed for exactly the picked moment, tomorrow at 09:30.
        assertEquals(day(0), alarm.triggerAtTime);

        Notification n = fire(alarm);
        assertEquals("Dentist", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Dentist text", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A one-off reminder leaves nothing scheduled once it has fired.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(0, rows()); // refreshed on the alarm's broadcast: done, off the active tab
    }

    @Test
    public void theSettingsBoxMakesAFiredReminderComeBackUntilDismissed() throws Exception {
        Activity main = Start.launch(false);
        shadowOf(main).clickMenuItem(R.id.action_emptynotepad);
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        CheckBox nagging = settings.findViewById(R.id.checkbox_nagging);
        assertFalse(nagging.isChecked());
        // Nagging is switched on before the reminder is saved, so firing it must arm a NagReceiver
        // alarm.
        nagging.performClick();
        save(openEditor(), "Nag");
        ShadowAlarmManager.ScheduledAlarm alarm = onlyAlarm(AlarmReceiver.class);
        int id = idOf(alarm);
        Notification first = fire(alarm);
        // Firing the nag alarm re-posts the reminder as a new Notification object under the same
        // id.
        Notification again = fire(onlyAlarm(NagReceiver.class));
        assertNotSame(first, again);
        assertEquals("Nag", again.extras.getString(Notification.EXTRA_TITLE));
        // actions[0] is the dismiss action; it must remove the notification and cancel the pending
        // nag alarm.
        again.actions[0].actionIntent.send(); // dismiss
        idle();
        assertNull(shown.getNotification(id));
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // A freshly built settings screen shows the box still ticked, which means the setting
        // persisted. Clicking it again turns nagging off, so the next reminder fires once and
        // schedules nothing.
        settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        nagging = settings.findViewById(R.id.checkbox_nagging);
        assertTrue(nagging.isChecked());
        nagging.performClick();
        save(openEditor(), "Once");
        assertNotNull(fire(onlyAlarm(AlarmReceiver.class)));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void dailyReminderStopsAfterItsNumberOfTimes() {
        CreateEditActivity e = openEditor();
        e.findViewById(R.id.reminder_repeat).performClick();
        idle();
        // Row 2 of the repeat picker is daily. With times set to 2, the first firing re-arms for
        // the next day and the second firing ends the series.
        tapRow(2); // every day
        ((EditText) e.findViewById(R.id.reminder_times_edit)).setText("2");
        save(e, "Pills");
        assertNotNull(fire(onlyAlarm(AlarmReceiver.class)));
        ShadowAlarmManager.ScheduledAlarm second = onlyAlarm(AlarmReceiver.class);
        // The re-armed alarm is exactly one day later, at day(1).
        assertEquals(day(1), second.triggerAtTime);
        assertNotNull(fire(second));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void weekdayReminderForeverFiresOnlyOnTheChosenDay() {
        CreateEditActivity e = openEditor();
        e.findViewById(R.id.reminder_repeat).performClick();
        idle();
        tapRow(6); // on chosen days of the week
        Calendar chosen = Calendar.getInstance();
        chosen.setTimeInMillis(day(2));
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, while the rows run Monday to Sunday.
        // (d+5)%7 maps Monday (2) to row 0 and Sunday (1) to row 6.
        tapRow((chosen.get(Calendar.DAY_OF_WEEK) + 5) % 7); // rows run Monday to Sunday
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        e.findViewById(R.id.reminder_forever_row).performClick(); // times stays 1
        idle();
        save(e, "Gym");
        ShadowAlarmManager.ScheduledAlarm first = onlyAlarm(AlarmReceiver.class);
        assertEquals(day(2), first.triggerAtTime);
        assertNotNull(fire(first));
        // With forever set, the count is ignored: after firing at day(2), the next alarm comes
        // seven days later, at day(9).
        assertEquals(day(9), onlyAlarm(AlarmReceiver.class).triggerAtTime);
    }

    @Test
    public void snoozeShowsItAgainDismissRemovesItAndADeletedOneStaysSilent() throws Exception {
        save(openEditor(), "Call");
        ShadowAlarmManager.ScheduledAlarm alarm = onlyAlarm(AlarmReceiver.class);
        int id = idOf(alarm);
        Notification n = fire(alarm);
        // Returns the single SnoozeReceiver alarm; the original notification must be gone by then.
        ShadowAlarmManager.ScheduledAlarm snooze = snooze(n, id);
        assertNull(shown.getNotification(id));
        long now = System.currentTimeMillis();
        // The trigger time must be five minutes from now, within a minute of slack, since the
        // alarm was armed just before now was read.
        assertTrue(Math.abs(snooze.triggerAtTime - now - 5 * 60000) < 60000);
        n = fire(snooze);
        assertEquals("Call", n.extras.getString(Notification.EXTRA_TITLE));

        n.actions[0].actionIntent.send(); // dismiss
        idle();
        assertNull(shown.getNotification(id));

        // Snoozes again after the dismiss, then deletes the reminder from the inactive tab before
        // that snooze fires.
        snooze = snooze(n, id);
        list.get().findViewById(R.id.reminder_tab_inactive).performClick();
        idle();
        ListView done = list.get().findViewById(R.id.reminder_list);
        // A long press on the first row of the inactive tab opens the delete confirmation, and its
        // positive button deletes the reminder.
        done.getOnItemLongClickListener().onItemLongClick(done, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, rows());
        // A snooze alarm for a deleted reminder posts no notification.
        assertNull(fire(snooze));
    }

    ShadowAlarmManager.ScheduledAlarm snooze(Notification n, int id) throws Exception {
        // actions[1] is the snooze action. It starts SnoozeDialogActivity with the notification
        // id, and the test builds that activity from the recorded intent itself.
        n.actions[1].actionIntent.send();
        idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(id, open.getIntExtra("NOTIFICATION_ID", 0));
        Robolectric.buildActivity(SnoozeDialogActivity.class, open).setup();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 5 minutes
        idle();
        return onlyAlarm(SnoozeReceiver.class);
    }

    @Test
    public void bootReArmsTheActiveReminders() {
        save(openEditor(), "Done");
        // Firing the one-off marks it done, so only "Later" should be re-armed after the boot
        // broadcast.
        fire(onlyAlarm(AlarmReceiver.class));
        CreateEditActivity e = openEditor();
        pickDate(e, 3);
        save(e, "Later");
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) { // a reboot drops them
            ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(a.operation);
        }
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // The boot broadcast must re-arm only the still-active reminder, at day(3), and must skip
        // the one that has already fired.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(day(3), onlyAlarm(AlarmReceiver.class).triggerAtTime);
    }
}
