// Stand-in for the Dropbox Core SDK's DbxDownloader (com.dropbox.core): what files().download(path)
// returns; a(OutputStream) = download(OutputStream) copies the file of the local folder playing
// Dropbox (see c.c.a.e.a_2) into the stream. The app never names this class, so it keeps its SDK name.
package c.c.a;

import c.c.a.e.f.i;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class DbxDownloader {
    private final File file;
    private final String path;

    public DbxDownloader(File file, String path) {
        this.file = file;
        this.path = path;
    }

    public i a(OutputStream out) throws h, IOException {
        if (!file.isFile()) {
            throw new h("Exception in 2/files/download: {\".tag\":\"path\",\"path\":\"not_found\"} (" + path + ")");
        }
        Files.copy(file.toPath(), out);
        return new i();
    }
}
