// Stand-in for AndroidX ViewPager: a framework FrameLayout that holds the pages of a b.k.a.y
// (FragmentPagerAdapter) adapter and shows one at a time (the adapter adds each page's fragment to
// this view on first show and hides the others). setCurrentItem switches pages and calls the
// listeners added with a(...) (addOnPageChangeListener); in OnPageChangeListener b(int) is
// onPageSelected and a(int) onPageScrollStateChanged. No swiping, scrolling or offscreen pages.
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
        if (getId() == NO_ID) setId(generateViewId());
    }

    public void setAdapter(y adapter) {
        this.adapter = adapter;
        current = 0;
        if (adapter != null && adapter.a() > 0) adapter.showPage(this, current);
    }

    public y getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.a() == 0) return;
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        if (item == current) return;
        current = item;
        adapter.showPage(this, item);
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.b(item);
            listener.onPageScrolled(item, 0f, 0);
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

        /** onPageScrollStateChanged (never called here: there is no scrolling). */
        void a(int state);
    }
}
