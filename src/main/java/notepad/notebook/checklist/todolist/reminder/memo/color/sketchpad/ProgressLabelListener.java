/*
 * Shows a seek bar's progress in a text label as a percentage; progress 40, for example, shows
 * "40%".
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.widget.SeekBar;
import android.widget.TextView;

class ProgressLabelListener implements SeekBar.OnSeekBarChangeListener {
    final TextView txtProgress;
    final SketchpadFragment fragment;


    ProgressLabelListener(SketchpadFragment fragment, TextView txtProgress) {
        this.txtProgress=txtProgress;
        this.fragment=fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The label updates on every change, whether set by touch or in code, because the fromUser
        // flag is ignored.
        txtProgress.setText(Integer.toString(i) + "%");
    }

    /**
     * Touch start and stop need no handling, since each progress change already updates the label.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
