/*
 * On a tap in the pen swatch dialog, it dismisses the dialog and resets the brush to drawing at
 * full opacity and the fragment's width. A newly chosen button then sets the colour from its tag
 * and becomes the highlighted selection.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class PenSwatchClickListener implements View.OnClickListener {

    final SketchpadFragment owner;
    final Dialog dialog;

    PenSwatchClickListener(SketchpadFragment penSwatchDialog, Dialog dlg) {
        owner = penSwatchDialog;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.drawingView.setErase(false);
        owner.drawingView.setPaintAlpha(100);
        // Reapplied so that a width set through setBrushSize does not stay in force.
        owner.drawingView.setPaintStrokeWidth(owner.strokeWidth);
        if (v != owner.selectedPaintButton) {
            ImageButton imgView = (ImageButton) v;
            String color = v.getTag().toString();
            owner.drawingView.setColor(color);
            imgView.setImageDrawable(owner.getResources().getDrawable(
                    R.drawable.paint_pressed));
            owner.selectedPaintButton.setImageDrawable(owner.getResources().getDrawable(
                    R.drawable.paint));
            owner.drawingView.setPaintStrokeWidth(owner.strokeWidth);
            owner.selectedPaintButton = imgView;
        }
    }
}
