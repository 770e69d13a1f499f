// Stand-in for the Dropbox Core SDK's DbxUserFilesRequests (com.dropbox.core.v2.files), what
// DbxClientV2.files() (a_2.b()) returns: a(path) = download(path), b(path) = uploadBuilder(path).
// A Dropbox path "/x" is the file x under the local folder playing Dropbox (see c.c.a.e.a_2).
// The app never names this class, so it keeps its SDK name.
package c.c.a.e.f;

import c.c.a.DbxDownloader;
import c.c.a.h;

import java.io.File;

public class DbxUserFilesRequests {
    private final File root;

    public DbxUserFilesRequests(File root) {
        this.root = root;
    }

    public DbxDownloader a(String path) throws h {
        return new DbxDownloader(new File(root, path.substring(1)), path);
    }

    public u b(String path) throws h {
        return new u(new File(root, path.substring(1)));
    }
}
