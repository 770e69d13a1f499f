/*
 * OK handler for UpdateDeletep's update dialog. It saves the note first, then calls
 * MyWidgetProvider.notifyUpdate with the activity, closes the screen and shows a long "note is
 * updated" toast.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;
import android.widget.Toast;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
    final UpdateDeletep activity;

    UpdateConfirmListener(UpdateDeletep updateDeletep) {
        this.activity = updateDeletep;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.saveNote();
        MyWidgetProvider.notifyUpdate(this.activity);
        this.activity.finish();
        Toast.makeText(this.activity, "note is updated", Toast.LENGTH_LONG).show();
    }
}
