// Stand-in for AndroidX AppCompatDelegate under its obfuscated name androidx.appcompat.app.o: only
// the static a(boolean) (setCompatVectorFromResourcesEnabled), which does nothing here because the
// framework inflates vector drawables itself.
package androidx.appcompat.app;

public class o {
    /** setCompatVectorFromResourcesEnabled: nothing to do on the framework. */
    public static void a(boolean enabled) {
    }
}
