// Stand-in for the Dropbox Core SDK's DbxUserAuthRequests (com.dropbox.core.v2.auth), what
// DbxClientV2.auth() (a_2.a()) returns. a() = tokenRevoke(): later calls of that client throw
// c.c.a.h. The app never names this class, so it keeps its SDK name (here beside the client).
package c.c.a.e;

import c.c.a.h;

public class DbxUserAuthRequests {
    private final a_2 client;

    DbxUserAuthRequests(a_2 client) {
        this.client = client;
    }

    public void a() throws h {
        client.revoke();
    }
}
