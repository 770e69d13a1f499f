package notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player;

import java.io.File;
import java.io.Serializable;

/**
 * One entry of a JcPlayerView playlist: a local audio file.
 */
public class PlayerTrack implements Serializable {

    private final String title;
    private final String path;

    private PlayerTrack(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public static PlayerTrack fromPath(String filePath) {
        return new PlayerTrack(new File(filePath).getName(), filePath);
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
