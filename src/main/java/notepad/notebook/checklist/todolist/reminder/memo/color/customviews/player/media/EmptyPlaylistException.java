/*
 * Unchecked exception with a fixed message for an empty or null playlist.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.media;

public class EmptyPlaylistException extends NullPointerException {

    public EmptyPlaylistException() {
        super("The playlist is empty or null");
    }
}
