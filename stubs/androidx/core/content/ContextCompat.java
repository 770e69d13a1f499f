// Stand-in for AndroidX ContextCompat under its real name: only getColor, the one member the app
// calls by this name (b.h.a.a_2, its obfuscated name, hands its getColor on to this).
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
