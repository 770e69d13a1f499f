/*
 * Callback interface that delivers one string result to its implementer.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

public interface StringCallback {

    void onResult(String text);
}
