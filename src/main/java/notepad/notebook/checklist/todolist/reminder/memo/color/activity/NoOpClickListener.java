/*
 * Click listener that holds an UpdateDeletep; a click has no effect.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final UpdateDeletep updateActivity;

    NoOpClickListener(UpdateDeletep activity) {
        this.updateActivity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
