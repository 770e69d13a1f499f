/*
 * Unchecked exception whose message includes the url that failed validation.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.media;

public class InvalidUrlException extends IllegalStateException {

    public InvalidUrlException(String url) {
        super("The url does not appear valid: " + url);
    }
}
