/*
 * Handles the brush size dialog's positive button: when the owning BrushSizeDialog has a listener,
 * it sends that listener the seek bar's current progress and closes the dialog; with no listener,
 * the click does nothing.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.view.View;

class ApplyProgressClickListener implements View.OnClickListener {
    final DialogShowListener parentListener;

    ApplyProgressClickListener(DialogShowListener parent) {
        parentListener = parent;
    }

    @Override
    public void onClick(View view) {
        if (parentListener.owner.listener != null) {
            //get progress and pass it
            parentListener.owner.listener.onBrushSizeChanged(parentListener.owner.seekBar.getProgress());
            parentListener.owner.dialog.dismiss();
        }
    }
}
