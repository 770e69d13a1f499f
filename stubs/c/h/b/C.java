// Stand-in for Picasso (com.squareup.picasso.Picasso) under its short name c.h.b.C, as called:
// C.a(Context) = with(Context), a(File) = load(File) giving a request (c.h.b.J). The request loads
// the file itself with BitmapFactory, at once on the calling thread (no Picasso threads or
// caches, which keep stale state between Robolectric tests).
package c.h.b;

import android.content.Context;

import java.io.File;

public class C {
    public static C a(Context context) {
        return new C();
    }

    public J a(File file) {
        return new J(file);
    }
}
