/*
 * Vibrates for 25 ms on every checked-state change of the button it listens to, in either
 * direction; neither the button nor the new state is used.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.os.Vibrator;
import android.widget.CompoundButton;

class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
    final CamNote note;
    final Vibrator vibrator;

    VibrateToggleListener(CamNote note, Vibrator vibrator) {
        this.note = note;
        this.vibrator = vibrator;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        vibrator.vibrate(25);
    }
}
