/*
 * Opens ActivityAddNewToDo from MainActivity on a click; unlike the fab menu listeners, it leaves
 * the floating action menu as it is.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class AddTodoClickListener implements View.OnClickListener {

    final MainActivity activity;

    AddTodoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity host = this.activity;
        host.startActivity(new Intent(host, ActivityAddNewToDo.class));
    }
}
