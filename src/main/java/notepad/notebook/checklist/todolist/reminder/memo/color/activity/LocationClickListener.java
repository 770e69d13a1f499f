package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

/**
 * Attached only when an ADDRESS extra was present; a tap builds the map intent.
 */
class LocationClickListener implements View.OnClickListener {
    final UpdateWorkNote activity;

    LocationClickListener(UpdateWorkNote updateWorkNote) {
        this.activity = updateWorkNote;
    }

   /***** The method that will be executed upon click on the textView to open location*****/


    public void onClick(View view) {
        this.activity.openMap();
    }
}
