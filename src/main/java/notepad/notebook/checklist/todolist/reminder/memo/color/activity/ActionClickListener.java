/*
 * Click handler that calls showImageSourceDialogAlt on the CamNote it was built with, whatever
 * view was clicked.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final CamNote note;

    ActionClickListener(CamNote note) {
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        note.showImageSourceDialogAlt();
    }
}
