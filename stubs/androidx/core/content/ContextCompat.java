// Stand-in for AndroidX ContextCompat, with the members the app calls (getColor,
// getColorStateList, getDrawable, checkSelfPermission), all on the framework Context.
package androidx.core.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }

    public static ColorStateList getColorStateList(Context context, int colorId) {
        return context.getColorStateList(colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }

    /** 0 (PERMISSION_GRANTED) or -1. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
