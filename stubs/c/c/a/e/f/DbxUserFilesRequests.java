// Stand-in for the Dropbox Core SDK's DbxUserFilesRequests (com.dropbox.core.v2.files), what
// DbxClientV2.files() (a_2.b()) returns: a(path) = download(path), b(path) = uploadBuilder(path).
// A Dropbox path "/x/y" is the file x/y under the local folder playing Dropbox (see c.c.a.e.a_2);
// a path that does not start with "/" or leaves that folder throws IllegalArgumentException, as
// the SDK's path check does. The app never names this class, so it keeps its SDK name.
package c.c.a.e.f;

import c.c.a.DbxDownloader;
import c.c.a.e.a_2;
import c.c.a.h;

import java.io.File;

public class DbxUserFilesRequests {
    private final File root;
    private final a_2.TokenCheck tokenCheck;

    public DbxUserFilesRequests(File root, a_2.TokenCheck tokenCheck) {
        this.root = root;
        this.tokenCheck = tokenCheck;
    }

    public DbxDownloader a(String path) throws h {
        tokenCheck.run();
        return new DbxDownloader(resolve(path), path);
    }

    public u b(String path) throws h {
        tokenCheck.run();
        return new u(resolve(path), path);
    }

    private File resolve(String path) {
        if (path == null || !path.startsWith("/") || path.length() < 2) {
            throw new IllegalArgumentException("String 'path' does not match pattern: " + path);
        }
        File file = new File(root, path.substring(1));
        for (String part : path.substring(1).split("/")) {
            if (part.equals("..") || part.equals(".") || part.isEmpty()) {
                throw new IllegalArgumentException("String 'path' does not match pattern: " + path);
            }
        }
        return file;
    }
}
