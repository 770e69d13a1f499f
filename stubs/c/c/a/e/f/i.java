// Stand-in for the Dropbox Core SDK's FileMetadata (com.dropbox.core.v2.files) under its short
// name c.c.a.e.f.i: what an upload or download returns. The code reads none of its getters, so it
// only holds the path, size and time of the file in the local folder playing Dropbox (toString).
package c.c.a.e.f;

import java.io.File;

public class i {
    private final String path;
    private final long size;
    private final long modified;

    public i(File file, String path) {
        this.path = path;
        this.size = file.length();
        this.modified = file.lastModified();
    }

    @Override
    public String toString() {
        return "{\"path_display\":\"" + path + "\",\"size\":" + size + ",\"server_modified\":" + modified + "}";
    }
}
