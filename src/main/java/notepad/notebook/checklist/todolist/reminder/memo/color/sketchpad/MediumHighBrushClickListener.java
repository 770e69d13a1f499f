/*
 * Holds the SketchpadFragment and the eraser dialog. onClick reads drawingView and mediumHighSize
 * from the fragment at click time, so later changes to that size still apply.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;

/**
 * Eraser size button: switches the drawing view to erasing at the fragment's mediumHighSize and closes the
 * eraser dialog.
 */
class MediumHighBrushClickListener implements View.OnClickListener {
    final SketchpadFragment owner;
    final Dialog dialog;

    MediumHighBrushClickListener(SketchpadFragment fragment, Dialog dlg) {
        owner = fragment;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        owner.drawingView.setErase(true);
        owner.drawingView.setBrushSize(owner.mediumHighSize);
        // Closes the dialog after the first choice.
        dialog.dismiss();
    }
}
