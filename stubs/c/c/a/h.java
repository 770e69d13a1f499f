// Stand-in for the Dropbox Core SDK's DbxException (com.dropbox.core) under its short name
// c.c.a.h: what the stand-in client throws when the local folder playing Dropbox cannot serve a
// call (a missing file).
package c.c.a;

public class h extends Exception {
    public h(String message) {
        super(message);
    }
}
