// Stand-in for Material AppBarLayout: a vertical framework LinearLayout (setElevation is View's).
// No scrolling behaviour, no lift-on-scroll.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Later calls to setOrientation(HORIZONTAL) are accepted here, whereas Material's
        // AppBarLayout throws IllegalArgumentException.
        setOrientation(VERTICAL);
    }
}
