// Stand-in for AndroidX AlertDialog under its real name. All of it lives in androidx.appcompat.app.l
// (its obfuscated name); this class and its Builder only extend l and l.a_2.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends l {

    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends l.a_2 {
        public Builder(Context context) {
            super(context);
        }
    }
}
