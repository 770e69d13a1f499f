/*
 * OK handler for UpdateWorkNote's delete dialog. deleteNote removes the row under the screen's
 * noteId, then MyWidgetProvider.notifyUpdate runs with the activity before the screen finishes.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class WorkDeleteConfirmListener implements DialogInterface.OnClickListener {
    final UpdateWorkNote activity;

    WorkDeleteConfirmListener(UpdateWorkNote updateWorkNote) {
        this.activity = updateWorkNote;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.deleteNote();
        MyWidgetProvider.notifyUpdate(this.activity);
        this.activity.finish();
    }
}
