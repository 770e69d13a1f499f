/*
 * Confirms an edited work note. It saves the note, calls MyWidgetProvider.notifyUpdate, closes the
 * editing screen and shows a confirmation toast.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;
import android.widget.Toast;

class UpdateWorkNoteConfirmListener implements DialogInterface.OnClickListener {

        final UpdateWorkNote updateNote;

        UpdateWorkNoteConfirmListener(UpdateWorkNote updateNote) {
            this.updateNote = updateNote;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Saving comes first, so the widget update happens only after the new data is stored.
            updateNote.saveNote();
            MyWidgetProvider.notifyUpdate(updateNote);
            updateNote.finish();
            Toast.makeText(updateNote, "note is updated",
                    Toast.LENGTH_LONG).show();
        }
    }
