// Stand-in for the Dropbox Core SDK's DbxUserAuthRequests (com.dropbox.core.v2.auth), what
// DbxClientV2.auth() (a_2.a()) returns. a() = tokenRevoke(): there is no server that keeps the
// token, so nothing to do (the code drops the client afterwards). The app never names this class,
// so it keeps its SDK name (here beside the client).
package c.c.a.e;

import c.c.a.h;

public class DbxUserAuthRequests {
    public void a() throws h {
    }
}
