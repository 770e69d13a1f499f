// Stand-in for the Dropbox Core SDK's DbxUserFilesRequests, what DbxClientV2.files() returns:
// download(path) and uploadBuilder(path). A Dropbox path "/x" is the file x under the local folder
// playing Dropbox (see DbxClientV2).
package com.dropbox.core.v2.files;

import com.dropbox.core.DbxDownloader;
import com.dropbox.core.DbxException;

import java.io.File;

public class DbxUserFilesRequests {
    private final File root;

    public DbxUserFilesRequests(File root) {
        this.root = root;
    }

    public DbxDownloader download(String path) throws DbxException {
        // The path is not checked as in the library: its first character is dropped, and an empty
        // path throws StringIndexOutOfBoundsException.
        return new DbxDownloader(new File(root, path.substring(1)), path);
    }

    public UploadBuilder uploadBuilder(String path) throws DbxException {
        return new UploadBuilder(new File(root, path.substring(1)));
    }
}
