// Stand-in for the AndroidX FragmentPagerAdapter. The app overrides getCount, getPageTitle and
// getItem. showPage is the stand-in's own link to androidx.viewpager.widget.ViewPager: the page
// fragments are added to the pager view on first show (tagged by pager id and position, as the
// library does, so they survive recreation) and the others are hidden, which also keeps their
// options menus out.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragments;

    public FragmentPagerAdapter(FragmentManager fragments) {
        this.fragments = fragments;
    }

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public abstract Fragment getItem(int position);

    /** Stand-in plumbing for ViewPager: shows page {@code position} inside {@code pager}. */
    public void showPage(ViewGroup pager, int position) {
        android.app.FragmentTransaction t = fragments.manager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            String tag = "android:switcher:" + pager.getId() + ":" + i;
            android.app.Fragment f = fragments.manager.findFragmentByTag(tag);
            // Only the page being shown is ever added; with the library's ViewPager, the
            // neighbouring pages are created too.
            if (i == position) {
                if (f == null) t.add(pager.getId(), getItem(i), tag);
                else t.show(f);
            } else if (f != null) {
                t.hide(f);
            }
        }
        t.commitNowAllowingStateLoss();
    }
}
