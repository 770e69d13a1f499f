// Stand-in for AndroidX CardView: a framework FrameLayout with a rounded (4dp) white background
// and 2dp elevation unless the layout gives its own; setCardBackgroundColor recolours that
// background, setPreventCornerOverlap does nothing. Card attributes (app:card*) are not read.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        card.setCornerRadius(4 * dp);
        card.setColor(Color.WHITE);
        if (getBackground() == null) setBackground(card);
        if (getElevation() == 0) setElevation(2 * dp);
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        setBackground(card);
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
    }
}
