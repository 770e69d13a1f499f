/*
 * Gives a 25 ms vibration each time the attached button's checked state changes, whether it turns
 * on or off; the new state and the button are not read.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.os.Vibrator;
import android.widget.CompoundButton;

class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final CamNote note;
    final Vibrator vibrator;

    VibrateSwitchListener(CamNote note, Vibrator vibrator) {
        this.note = note;
        this.vibrator = vibrator;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        vibrator.vibrate(25);
    }
}
