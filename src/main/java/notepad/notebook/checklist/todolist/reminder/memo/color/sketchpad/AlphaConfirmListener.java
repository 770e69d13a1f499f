/*
 * Applies a seek bar's value as the sketchpad's paint alpha when a confirm button is clicked, then
 * closes the dialog holding the bar.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

class AlphaConfirmListener implements View.OnClickListener {
    final SeekBar seekBar;
    final Dialog dialog;
    final SketchpadFragment fragment;

    AlphaConfirmListener(SketchpadFragment fragment, SeekBar seekBar, Dialog dialog) {
        this.seekBar=seekBar;
        this.dialog=dialog;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        // The progress is passed through unchanged, so the bar's range is the alpha range
        // received.
        fragment.drawingView.setPaintAlpha(seekBar.getProgress());
        dialog.dismiss();
    }
}
