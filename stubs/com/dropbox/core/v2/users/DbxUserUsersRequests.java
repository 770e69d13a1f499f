// Stand-in for the Dropbox Core SDK's DbxUserUsersRequests, what DbxClientV2.users() returns:
// getCurrentAccount().
package com.dropbox.core.v2.users;

import com.dropbox.core.DbxException;

import java.io.File;

public class DbxUserUsersRequests {
    private final File root;

    public DbxUserUsersRequests(File root) {
        this.root = root;
    }

    public FullAccount getCurrentAccount() throws DbxException {
        return new FullAccount("local folder " + root.getAbsolutePath());
    }
}
