// Stand-in for AndroidX ViewPager: a framework FrameLayout that holds the pages of a b.k.a.y
// (FragmentPagerAdapter) adapter and shows one at a time (the adapter adds each page's fragment to
// this view on first show and hides the others). setCurrentItem switches pages and calls b(int)
// (onPageSelected) of the listeners added with a(...) (addOnPageChangeListener); onPageScrolled and
// a(int) (onPageScrollStateChanged) are never called. No swiping, scrolling or offscreen pages.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import b.k.a.y;
import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private y adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(y adapter) {
        this.adapter = adapter;
        adapter.showPage(this, current);
    }

    public y getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (item == current) return;
        current = item;
        adapter.showPage(this, item);
        for (OnPageChangeListener listener : listeners) {
            listener.b(item);
        }
    }

    /** addOnPageChangeListener. */
    public void a(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** onPageSelected. */
        void b(int position);

        /** onPageScrollStateChanged. */
        void a(int state);
    }
}
