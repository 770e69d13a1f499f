/*
 * CANCEL handler for UpdateWorkNote's delete confirmation dialog. It only dismisses the dialog, so
 * the work note and the screen stay as they are.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class WorkDeleteCancelListener implements DialogInterface.OnClickListener {
    final UpdateWorkNote activity;

    WorkDeleteCancelListener(UpdateWorkNote updateWorkNote) {
        this.activity = updateWorkNote;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
