/*
 * Runnable that CreateEditShortcut posts; it keeps that activity only to look up the input method
 * service when it finally runs.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities.shortcut;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardTask implements Runnable {
    final CreateEditShortcut shortcut;

    ToggleKeyboardTask(CreateEditShortcut parent){
        shortcut = parent;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) shortcut.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so a keyboard already showing at that moment
        // would be hidden instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
