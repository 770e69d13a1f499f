/*
 * Dialog button handler that ignores the click, leaving any closing of the dialog to the dialog's
 * own button handling.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final BrushSizeDialog owner;

    NoOpClickListener(BrushSizeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        //no op
    }
}
