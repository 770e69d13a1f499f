/*
 * Checked exception whose message includes the raw resource id, given as text.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.media;

public class InvalidRawFileIdException extends Exception {

    public InvalidRawFileIdException(String id) {
        super("Not a valid raw file id: " + id);
    }
}
