// Stand-in for the clans FloatingActionMenu: a vertical framework LinearLayout holding the
// FloatingActionButtons of its layout, with its own "+" menu button added at the bottom. A tap on
// that button opens or closes the menu (the item buttons show only while open). hideMenu closes
// and hides the whole menu. No animation, labels or menu attributes.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class FloatingActionMenu extends LinearLayout {
    private final ImageButton menuButton;
    private boolean opened;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menuButton = new ImageButton(context);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setContentDescription("menu");
        menuButton.setOnClickListener(v -> setOpened(!opened));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(menuButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOpened(false);
    }

    private void setOpened(boolean open) {
        opened = open;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != menuButton) child.setVisibility(open ? VISIBLE : GONE);
        }
    }

    /**
     * animate is ignored here and in hideMenu and showMenu, so every change is instant.
     */
    public void close(boolean animate) {
        setOpened(false);
    }

    public void hideMenu(boolean animate) {
        setOpened(false);
        setVisibility(GONE);
    }

    public void showMenu(boolean animate) {
        setVisibility(VISIBLE);
    }
}
