// Stand-in for the Dropbox Core SDK's FullAccount. getEmail() is the one getter the code reads
// (shown as "connected as ..."); the stand-in account's text names the local folder that plays
// Dropbox.
package com.dropbox.core.v2.users;

public class FullAccount {
    private final String email;

    FullAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
