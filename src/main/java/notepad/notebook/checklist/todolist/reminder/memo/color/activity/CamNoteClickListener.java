/*
 * Forwards every click on its view to the CamNote's openMapLocation, whichever view was clicked.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class CamNoteClickListener implements View.OnClickListener {
    final CamNote note;

    CamNoteClickListener(CamNote note){
        this.note = note;
    }

    @Override
    public void onClick(View v) {
        note.openMapLocation();
    }
}
