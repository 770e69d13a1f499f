// Stand-in for the Dropbox Core SDK's DbxUserUsersRequests (com.dropbox.core.v2.users), what
// DbxClientV2.users() (a_2.c()) returns: a() = getCurrentAccount(). The app never names this
// class, so it keeps its SDK name.
package c.c.a.e.j;

import c.c.a.h;

import java.io.File;

public class DbxUserUsersRequests {
    private final File root;

    public DbxUserUsersRequests(File root) {
        this.root = root;
    }

    public c_2 a() throws h {
        return new c_2("local folder " + root.getAbsolutePath());
    }
}
