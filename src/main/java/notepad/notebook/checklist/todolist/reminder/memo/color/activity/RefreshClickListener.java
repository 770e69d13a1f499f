/*
 * Forwards a click to UpdateDeletep.openMap and ignores which view was clicked.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final UpdateDeletep updateActivity;

    RefreshClickListener(UpdateDeletep activity) {
        this.updateActivity = activity;
    }

    @Override
    public void onClick(View view) {
        this.updateActivity.openMap();
    }
}
