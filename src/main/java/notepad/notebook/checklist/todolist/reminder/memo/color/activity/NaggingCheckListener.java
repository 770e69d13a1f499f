package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

class NaggingCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ActivitySettings settings;

    NaggingCheckListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Read by NotificationHelper, DismissReceiver and SnoozeActionReceiver.
        PreferenceManager.getDefaultSharedPreferences(settings).edit()
                .putBoolean("checkBoxNagging", checked).apply();
    }
}
