package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class AddTodoButtonListener implements View.OnClickListener {

    final MainActivity activity;

    AddTodoButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Calls fabMenu.close(true) first like the note buttons; fabTodoList uses
        // AddTodoClickListener, which skips this call.
        this.activity.fabMenu.close(true);
        Activity host = this.activity;
        host.startActivity(new Intent(host, ActivityAddNewToDo.class));
    }
}
