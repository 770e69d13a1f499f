/*
 * Keeps the fragment and the dialog it was built for. Each click turns erase mode on before
 * setting the size, then dismisses that same dialog.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;

/**
 * Eraser size button: switches the drawing view to erasing at the fragment's smallSize and closes the
 * eraser dialog.
 */
class SmallBrushClickListener implements View.OnClickListener {
    final SketchpadFragment owner;
    final Dialog dialog;

    SmallBrushClickListener(SketchpadFragment fragment, Dialog dlg) {
        owner = fragment;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        owner.drawingView.setErase(true);
        owner.drawingView.setBrushSize(owner.smallSize);
        dialog.dismiss();
    }
}
