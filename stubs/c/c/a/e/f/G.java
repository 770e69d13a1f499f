// Stand-in for the Dropbox Core SDK's WriteMode (com.dropbox.core.v2.files) under its short name
// c.c.a.e.f.G. Only the value the code names: b = OVERWRITE.
package c.c.a.e.f;

public final class G {
    public static final G b = new G();
}
