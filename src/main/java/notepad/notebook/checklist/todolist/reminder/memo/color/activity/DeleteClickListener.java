/*
 * Click handler that calls showImageSourceDialog on its CamNote; the clicked view is ignored, so
 * one instance can serve several views.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final CamNote note;

    DeleteClickListener(CamNote note) {
        this.note = note;
    }

    @Override
    public void onClick(View view) {
        note.showImageSourceDialog();
    }
}
