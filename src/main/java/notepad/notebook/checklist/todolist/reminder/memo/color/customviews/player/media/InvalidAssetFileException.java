/*
 * Checked exception whose message includes the name that was rejected as an assets file.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.media;

public class InvalidAssetFileException extends Exception {

    public InvalidAssetFileException(String name) {
        super("The file name is not a valid Assets file: " + name);
    }
}
