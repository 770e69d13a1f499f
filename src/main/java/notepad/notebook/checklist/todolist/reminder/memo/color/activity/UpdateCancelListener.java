/*
 * CANCEL handler for UpdateDeletep's update confirmation dialog. Dismissing it leaves the edited
 * fields on screen unsaved and the screen open.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {
    final UpdateDeletep activity;

    UpdateCancelListener(UpdateDeletep updateDeletep) {
        this.activity = updateDeletep;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
