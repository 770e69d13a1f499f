// Stand-in for the Dropbox Core SDK's DbxClientV2 (com.dropbox.core.v2) under its short name
// c.c.a.e.a_2: a(String token) client whose "Dropbox" is a folder on this machine:
//   the system property "dropbox.root" if set, else <java.io.tmpdir>/dropbox-remote
// (read when the client is made; the Dropbox path "/backup.json" is the file backup.json in it).
// So upload and download move real bytes, and a missing file throws c.c.a.h (DbxException).
// Members as called: a() = auth() (a() on it = tokenRevoke), b() = files(), c() = users().
// No network; the token is only checked to be non-empty and not revoked.
package c.c.a.e;

import c.c.a.e.f.DbxUserFilesRequests;
import c.c.a.e.j.DbxUserUsersRequests;
import c.c.a.h;
import c.c.a.m;

import java.io.File;

public class a_2 {
    private final File root;
    private boolean revoked;

    public a_2(m config, String accessToken) {
        if (config == null) {
            throw new NullPointerException("requestConfig");
        }
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("'accessToken' should not be null or empty");
        }
        String property = System.getProperty("dropbox.root");
        this.root = property != null && !property.isEmpty()
                ? new File(property)
                : new File(System.getProperty("java.io.tmpdir"), "dropbox-remote");
    }

    public DbxUserAuthRequests a() {
        return new DbxUserAuthRequests(this);
    }

    public DbxUserFilesRequests b() {
        return new DbxUserFilesRequests(root, this::checkToken);
    }

    public DbxUserUsersRequests c() {
        return new DbxUserUsersRequests(root, this::checkToken);
    }

    void revoke() throws h {
        checkToken();
        revoked = true;
    }

    private void checkToken() throws h {
        if (revoked) {
            throw new h("Exception in 2/: invalid_access_token (the token was revoked)");
        }
    }

    /** What the request groups run before each call: throws once the token is revoked. */
    public interface TokenCheck {
        void run() throws h;
    }
}
