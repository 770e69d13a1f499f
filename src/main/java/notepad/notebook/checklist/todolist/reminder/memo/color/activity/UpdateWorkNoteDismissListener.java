/*
 * Handles the negative choice of the update-note confirmation dialog. It only closes the dialog,
 * so the note is not saved and the editing screen stays open.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class UpdateWorkNoteDismissListener implements DialogInterface.OnClickListener {

        final UpdateWorkNote updateNote;

        UpdateWorkNoteDismissListener(UpdateWorkNote updateNote) {
            this.updateNote = updateNote;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

    }
