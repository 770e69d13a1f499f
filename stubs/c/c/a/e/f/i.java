// Stand-in for the Dropbox Core SDK's FileMetadata (com.dropbox.core.v2.files) under its short
// name c.c.a.e.f.i: what an upload or download returns. The code reads none of its getters, so it
// has no members.
package c.c.a.e.f;

public class i {
}
