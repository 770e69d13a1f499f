/*
 * Keeps its SketchpadFragment and, on click, clears the fragment's drawingView. The dialog is
 * dismissed only after the canvas is wiped.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.content.DialogInterface;

/**
 * "Yes" of the new drawing dialog: wipes the canvas.
 */
class NewPaperConfirmListener implements DialogInterface.OnClickListener {
    final SketchpadFragment owner;

    NewPaperConfirmListener(SketchpadFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.drawingView.clear();
        dialogInterface.dismiss();
    }
}
