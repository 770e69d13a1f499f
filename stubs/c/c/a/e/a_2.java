// Stand-in for the Dropbox Core SDK's DbxClientV2 (com.dropbox.core.v2) under its short name
// c.c.a.e.a_2: a(String token) client whose "Dropbox" is a folder on this machine:
//   the system property "dropbox.root" if set, else <java.io.tmpdir>/dropbox-remote
// (read when the client is made; the Dropbox path "/backup.json" is the file backup.json in it).
// So upload and download move real bytes, and a missing file throws c.c.a.h (DbxException).
// Members as called: a() = auth() (a() on it = tokenRevoke), b() = files(), c() = users().
// No network; the token is not checked.
package c.c.a.e;

import c.c.a.e.f.DbxUserFilesRequests;
import c.c.a.e.j.DbxUserUsersRequests;
import c.c.a.m;

import java.io.File;

public class a_2 {
    private final File root;

    public a_2(m config, String accessToken) {
        String property = System.getProperty("dropbox.root");
        this.root = property != null
                ? new File(property)
                : new File(System.getProperty("java.io.tmpdir"), "dropbox-remote");
    }

    public DbxUserAuthRequests a() {
        return new DbxUserAuthRequests();
    }

    public DbxUserFilesRequests b() {
        return new DbxUserFilesRequests(root);
    }

    public DbxUserUsersRequests c() {
        return new DbxUserUsersRequests(root);
    }
}
