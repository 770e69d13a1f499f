/*
 * Dialog button handler that dismisses the dialog interface it is called with, whichever button
 * index it receives.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final BrushSizeDialog owner;

    DismissClickListener(BrushSizeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
