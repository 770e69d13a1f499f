// Stand-in for AndroidX AppCompatDelegate: only the static setCompatVectorFromResourcesEnabled,
// which does nothing here because the framework inflates vector drawables itself.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
