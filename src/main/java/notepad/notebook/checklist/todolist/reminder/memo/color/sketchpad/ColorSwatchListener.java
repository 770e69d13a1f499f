/*
 * Handles a click on a color swatch in a palette dialog. It closes the dialog and switches the
 * drawing view back to painting at alpha 100 and the fragment's stroke width. If the clicked
 * swatch differs from the fragment's selected one, it takes the swatch's color, swaps the pressed
 * and normal images, and records the new selection.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class ColorSwatchListener implements View.OnClickListener {
    final Dialog dialog;
    final SketchpadFragment fragment;


    ColorSwatchListener(SketchpadFragment fragment, Dialog dialog) {
        this.dialog = dialog;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
        fragment.drawingView.setErase(false);
        // This runs on every click, even on the already selected swatch, so reselecting it still
        // leaves eraser mode.
        fragment.drawingView.setPaintAlpha(100);
        fragment.drawingView.setPaintStrokeWidth(fragment.strokeWidth);

                // This is a reference check, so clicking the current swatch skips the color change
                // and the image swap.
                if (v != fragment.selectedPaintButton) {
                    ImageButton imgView = (ImageButton) v;
                    // The swatch's tag supplies the color string for setColor, so each swatch
                    // needs a tag.
                    String color = v.getTag().toString();
                    fragment.drawingView.setColor(color);
                    imgView.setImageDrawable(fragment.getResources().getDrawable(R.drawable.paint_pressed));
                    fragment.selectedPaintButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.paint));
                    fragment.drawingView.setPaintStrokeWidth(fragment.strokeWidth);
                    fragment.selectedPaintButton = imgView;
                }

    }
}
