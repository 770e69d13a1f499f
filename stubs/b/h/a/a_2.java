// Stand-in for AndroidX ContextCompat under its obfuscated name b.h.a.a_2, with the members the app
// calls: a(Context, int) = getColor (hands on to androidx.core.content.ContextCompat, its real
// name), b = getColorStateList, c = getDrawable, a(Context, String) = checkSelfPermission, all on
// the framework Context.
package b.h.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class a_2 {
    /** getColor. */
    public static int a(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** getColorStateList. */
    public static ColorStateList b(Context context, int colorId) {
        return context.getColorStateList(colorId);
    }

    /** getDrawable. */
    public static Drawable c(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }

    /** checkSelfPermission: 0 (PERMISSION_GRANTED) or -1. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
