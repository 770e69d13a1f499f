/*
 * Checked exception whose message includes the rejected path and a reminder about file access
 * permission.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.media;

public class InvalidFilePathException extends Exception {

    public InvalidFilePathException(String path) {
        super("The file path is not a valid path: " + path + "\nHave you add File Access Permission?");
    }
}
