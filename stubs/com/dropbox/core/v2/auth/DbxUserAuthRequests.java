// Stand-in for the Dropbox Core SDK's DbxUserAuthRequests, what DbxClientV2.auth() returns.
// tokenRevoke(): there is no server that keeps the token, so nothing to do (the code drops the
// client afterwards).
package com.dropbox.core.v2.auth;

import com.dropbox.core.DbxException;

public class DbxUserAuthRequests {
    public void tokenRevoke() throws DbxException {
    }
}
