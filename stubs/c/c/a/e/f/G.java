// Stand-in for the Dropbox Core SDK's WriteMode (com.dropbox.core.v2.files) under its short name
// c.c.a.e.f.G. Only the value the code names: b = OVERWRITE. Without it an upload adds and fails on
// an existing file (the SDK's default ADD without autorename).
package c.c.a.e.f;

public final class G {
    public static final G b = new G();

    private G() {
    }
}
