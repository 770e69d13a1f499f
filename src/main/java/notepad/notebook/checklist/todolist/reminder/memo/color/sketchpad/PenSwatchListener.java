package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

/**
 * Turns a swatch tap into brush settings on the sketchpad: it closes the dialog, clears erase
 * mode, and restores full opacity and the fragment's width. When the tap is on a button other than
 * the selected one, it switches to that button's colour or pattern and highlights it.
 */
class PenSwatchListener implements View.OnClickListener {

    final SketchpadFragment owner;
    final Dialog dialog;

    PenSwatchListener(SketchpadFragment penSwatchDialog, Dialog dlg) {
        owner = penSwatchDialog;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.drawingView.setErase(false);
        // 100 percent maps to alpha 255, and brushColor is reapplied along with it.
        owner.drawingView.setPaintAlpha(100);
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
