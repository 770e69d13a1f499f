// Stand-in for the Dropbox Core SDK's DbxUserUsersRequests (com.dropbox.core.v2.users), what
// DbxClientV2.users() (a_2.c()) returns: a() = getCurrentAccount(). The app never names this
// class, so it keeps its SDK name.
package c.c.a.e.j;

import c.c.a.e.a_2;
import c.c.a.h;

import java.io.File;

public class DbxUserUsersRequests {
    private final File root;
    private final a_2.TokenCheck tokenCheck;

    public DbxUserUsersRequests(File root, a_2.TokenCheck tokenCheck) {
        this.root = root;
        this.tokenCheck = tokenCheck;
    }

    public c_2 a() throws h {
        tokenCheck.run();
        return new c_2("local folder " + root.getAbsolutePath());
    }
}
