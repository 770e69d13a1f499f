/*
 * Handles a pen colour tap: the dialog closes, and the drawing view leaves erase mode and goes to
 * full opacity at the stored width. A button other than the current one gives its tag to setColor
 * and takes over the pressed image.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class PenPaletteListener implements View.OnClickListener {

    final SketchpadFragment owner;
    final Dialog dialog;

    PenPaletteListener(SketchpadFragment paintDialog, Dialog dlg) {
        owner = paintDialog;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.drawingView.setErase(false);
        owner.drawingView.setPaintAlpha(100);
        owner.drawingView.setPaintStrokeWidth(owner.strokeWidth);
        if (v != owner.selectedPaintButton) {
            ImageButton imgView = (ImageButton) v;
            String color = v.getTag().toString();
            owner.drawingView.setColor(color);
            imgView.setImageDrawable(owner.getResources().getDrawable(
                    R.drawable.paint_pressed));
            // The old selection is switched back to the plain image before the reference moves to
            // the new button.
            owner.selectedPaintButton.setImageDrawable(owner.getResources().getDrawable(
                    R.drawable.paint));
            owner.drawingView.setPaintStrokeWidth(owner.strokeWidth);
            owner.selectedPaintButton = imgView;
        }
    }
}
