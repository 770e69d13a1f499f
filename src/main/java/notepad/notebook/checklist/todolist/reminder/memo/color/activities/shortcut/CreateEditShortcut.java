/*
 * Opens the inherited note editor as a shortcut entry point, posts a keyboard toggle on the main
 * thread's Handler after 300 ms, and finishes itself whenever it stops, so it never lingers in the
 * back stack.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities.shortcut;

import android.os.Bundle;
import android.os.Handler;

import notepad.notebook.checklist.todolist.reminder.memo.color.activities.CreateEditActivity;

public class CreateEditShortcut extends CreateEditActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bring up the soft keyboard shortly after the editor is shown

        Handler handler = new Handler();
        handler.postDelayed(new ToggleKeyboardTask(this), 300);
    }

    @Override
    public void onStop() {
        super.onStop();
        finish();
    }
}
