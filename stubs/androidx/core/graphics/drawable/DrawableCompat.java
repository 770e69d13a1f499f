// Stand-in for AndroidX DrawableCompat: i(Drawable) (wrap) hands back the drawable itself, which
// tints natively on the framework; b(Drawable, int) (setTint) and setTintMode go to the Drawable.
package androidx.core.graphics.drawable;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableCompat {
    /** wrap. */
    public static Drawable i(Drawable drawable) {
        return drawable;
    }

    /** setTint. */
    public static void b(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
