/*
 * Handles the delete dialog's button: deletes the current note through UpdateDeletep, asks the
 * note widget to refresh, then closes the screen.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class DeleteDialogListener implements DialogInterface.OnClickListener {

    final UpdateDeletep updateActivity;

    DeleteDialogListener(UpdateDeletep activity) {
        this.updateActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.updateActivity.deleteNote();
        MyWidgetProvider.notifyUpdate(this.updateActivity);
        this.updateActivity.finish();
    }
}
