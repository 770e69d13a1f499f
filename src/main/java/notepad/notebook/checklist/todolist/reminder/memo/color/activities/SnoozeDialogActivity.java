package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Calendar;

import app.alarms.AlarmScheduler;
import app.alarms.NotificationHelper;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.receivers.SnoozeReceiver;

/**
 * Opened by the notification's Snooze action with "NOTIFICATION_ID". The chosen delay arms
 * SnoozeReceiver, which shows the reminder again; the current notification is removed.
 */
public class SnoozeDialogActivity extends Activity {

    private static final int[] SNOOZE_MINUTES = {5, 10, 15, 30, 60};

    int notificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationId = getIntent().getIntExtra("NOTIFICATION_ID", 0);

        String[] items = new String[SNOOZE_MINUTES.length];
        for (int i = 0; i < SNOOZE_MINUTES.length; i++) {
            items[i] = getResources().getQuantityString(R.plurals.snooze_minutes, SNOOZE_MINUTES[i], SNOOZE_MINUTES[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.reminder_snooze)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        snooze(SNOOZE_MINUTES[which]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                finish();
            }
        });
        dialog.show();
    }

    void snooze(int minutes) {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.MINUTE, minutes);
        AlarmScheduler.scheduleAt(this, new Intent(this, SnoozeReceiver.class), notificationId, when);
        NotificationHelper.cancel(this, notificationId);
        Toast.makeText(this, getResources().getQuantityString(R.plurals.snooze_minutes, minutes, minutes),
                Toast.LENGTH_SHORT).show();
    }
}
