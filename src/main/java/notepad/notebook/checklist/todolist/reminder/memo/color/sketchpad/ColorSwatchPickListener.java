/*
 * Applies a swatch picked from a dialog to the sketchpad: after closing the dialog it resets erase
 * mode, opacity and width on the drawing view. For a button other than the selected one, it
 * switches the colour and swaps the pressed and plain images.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class ColorSwatchPickListener implements View.OnClickListener{

    final SketchpadFragment owner;
    final Dialog dialog;

    ColorSwatchPickListener(SketchpadFragment colorSwatchDialog, Dialog dlg) {
        owner = colorSwatchDialog;
        dialog= dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.drawingView.setErase(false);
        owner.drawingView.setPaintAlpha(100);
        owner.drawingView.setPaintStrokeWidth(owner.strokeWidth);
        if (v != owner.selectedPaintButton) {
            ImageButton imgView = (ImageButton) v;
            // The tag is either a # colour or a drawable name, which setColor turns into a tiled
            // pattern.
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
