/*
 * Wraps one audio file path; fromPath is the only way to build one.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player;

import java.io.File;

/**
 * One entry of a JcPlayerView playlist: a local audio file, titled with its file name.
 */
public class PlayerTrack {

    private final String path;

    private PlayerTrack(String path) {
        this.path = path;
    }

    public static PlayerTrack fromPath(String filePath) {
        return new PlayerTrack(filePath);
    }

    /**
     * Derived on every call from the last path segment: "/a/b/rec1.3gp" gives "rec1.3gp".
     */
    public String getTitle() {
        return new File(path).getName();
    }

    public String getPath() {
        return path;
    }
}
