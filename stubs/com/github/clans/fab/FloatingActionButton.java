// Stand-in for the clans FloatingActionButton: a framework ImageButton (its src, click listener
// and visibility are the framework's). No label, shadow or fab_* attributes.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
