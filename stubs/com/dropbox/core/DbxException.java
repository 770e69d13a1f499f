// Stand-in for the Dropbox Core SDK's DbxException: what the stand-in client throws when the
// local folder playing Dropbox cannot serve a call (a missing file).
package com.dropbox.core;

public class DbxException extends Exception {
    public DbxException(String message) {
        super(message);
    }
}
