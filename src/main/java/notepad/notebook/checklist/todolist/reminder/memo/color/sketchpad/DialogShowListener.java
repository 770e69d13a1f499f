/*
 * Runs when the brush size dialog appears. The positive button can only be fetched once the dialog
 * is showing, so its click handler, an ApplyProgressClickListener, is attached here.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.content.DialogInterface;
import android.widget.Button;

class DialogShowListener implements DialogInterface.OnShowListener{
    final BrushSizeDialog owner;

    DialogShowListener(BrushSizeDialog dialog) {
        owner = dialog;
    }
    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button b = owner.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new ApplyProgressClickListener(this));
    }
}
