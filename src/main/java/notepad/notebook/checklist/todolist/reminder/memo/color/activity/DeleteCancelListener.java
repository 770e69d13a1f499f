/*
 * CANCEL handler for UpdateDeletep's delete confirmation dialog. A click only dismisses the
 * dialog, so no note is deleted and the screen stays open.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final UpdateDeletep activity;

    DeleteCancelListener(UpdateDeletep updateDeletep) {
        this.activity = updateDeletep;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
