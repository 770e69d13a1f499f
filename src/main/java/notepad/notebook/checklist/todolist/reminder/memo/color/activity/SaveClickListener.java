/*
 * Click handler that calls openPlacePicker on its CamNote; the clicked view is ignored, so any
 * view can share one instance.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final CamNote note;

    SaveClickListener(CamNote note) {
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        note.openPlacePicker();
    }
}
