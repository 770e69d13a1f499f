// Stand-in for AndroidX Toolbar: the framework android.widget.Toolbar under the AndroidX name,
// with the constructor layouts need. Everything the app calls is the framework's own.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
