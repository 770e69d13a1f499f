/*
 * Closes the dialog with cancel() rather than dismiss(), so any cancel listener set on the dialog
 * runs as well.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.content.DialogInterface;

/**
 * "Cancel" of a confirmation dialog: closes it and leaves the drawing as it is.
 */
class NewPaperCancelListener implements DialogInterface.OnClickListener {
    NewPaperCancelListener(SketchpadFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
