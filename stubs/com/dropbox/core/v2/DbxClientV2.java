// Stand-in for the Dropbox Core SDK's DbxClientV2: a client whose "Dropbox" is a folder on this
// machine:
//   the system property "dropbox.root" if set, else <java.io.tmpdir>/dropbox-remote
// (read when the client is made; the Dropbox path "/backup.json" is the file backup.json in it).
// So upload and download move real bytes, and a missing file throws DbxException.
// Members as called: auth(), files(), users(). No network; the token is not checked.
package com.dropbox.core.v2;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.v2.auth.DbxUserAuthRequests;
import com.dropbox.core.v2.files.DbxUserFilesRequests;
import com.dropbox.core.v2.users.DbxUserUsersRequests;

import java.io.File;

public class DbxClientV2 {
    private final File root;

    public DbxClientV2(DbxRequestConfig config, String accessToken) {
        String property = System.getProperty("dropbox.root");
        this.root = property != null
                ? new File(property)
                : new File(System.getProperty("java.io.tmpdir"), "dropbox-remote");
    }

    public DbxUserAuthRequests auth() {
        return new DbxUserAuthRequests();
    }

    public DbxUserFilesRequests files() {
        return new DbxUserFilesRequests(root);
    }

    public DbxUserUsersRequests users() {
        return new DbxUserUsersRequests(root);
    }
}
