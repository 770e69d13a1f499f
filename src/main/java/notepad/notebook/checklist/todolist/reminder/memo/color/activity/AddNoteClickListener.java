/*
 * Forwards every view click to addNewItem on the ActivityAddNewToDo passed in, so this listener
 * only adds an item through that activity.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class AddNoteClickListener implements View.OnClickListener {
    final ActivityAddNewToDo activity;

    AddNoteClickListener(ActivityAddNewToDo aantd) {
        this.activity = aantd;
    }

    public void onClick(View view) {
        this.activity.addNewItem();
    }
}
