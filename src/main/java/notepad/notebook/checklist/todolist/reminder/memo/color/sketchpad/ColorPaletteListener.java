/*
 * Reacts to a colour button tapped in a palette dialog: it dismisses the dialog and returns the
 * sketchpad brush from erasing to full-opacity drawing at the fragment's stroke width. If the
 * button differs from the current selection, it sends the button's tag to the drawing view and
 * moves the pressed image onto it.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class ColorPaletteListener implements View.OnClickListener{

    final SketchpadFragment owner;
    final Dialog dialog;

    ColorPaletteListener(SketchpadFragment colorSwatchDialog, Dialog dlg) {
        owner = colorSwatchDialog;
        dialog= dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.drawingView.setErase(false);
        // The argument is a percentage, so 100 sets alpha 255.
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
