/*
 * Toggles voice recording in CamNote. A click starts recording when none is running and stops it
 * otherwise, and voiceFab is marked selected while recording.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class SelectToggleListener implements View.OnClickListener {

    final CamNote note;

    SelectToggleListener(CamNote note) {
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        if (!this.note.recording) {
            this.note.voiceFab.setSelected(true);
            this.note.startRecording();
        } else {
            this.note.voiceFab.setSelected(false);
            this.note.stopRecording();
        }
    }
}
