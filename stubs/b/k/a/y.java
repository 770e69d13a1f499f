// Stand-in for the AndroidX FragmentPagerAdapter under its obfuscated name b.k.a.y. The app
// overrides a() (getCount), a(int) (getPageTitle) and c(int) (getItem). showPage is the stand-in's
// own link to androidx.viewpager.widget.ViewPager: the page fragments are added to the pager view
// on first show (tagged by pager id and position, as the library does, so they survive
// recreation) and the others are hidden, which also keeps their options menus out.
package b.k.a;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.ViewGroup;

public abstract class y {
    private final n fragments;

    public y(n fragments) {
        this.fragments = fragments;
    }

    /** getCount. */
    public abstract int a();

    /** getPageTitle. */
    public CharSequence a(int position) {
        return null;
    }

    /** getItem. */
    public abstract h c(int position);

    /** Stand-in plumbing for ViewPager: shows page {@code position} inside {@code pager}. */
    public void showPage(ViewGroup pager, int position) {
        FragmentTransaction t = fragments.manager.beginTransaction();
        for (int i = 0; i < a(); i++) {
            String tag = "android:switcher:" + pager.getId() + ":" + i;
            Fragment f = fragments.manager.findFragmentByTag(tag);
            if (i == position) {
                if (f == null) t.add(pager.getId(), c(i), tag);
                else t.show(f);
            } else if (f != null) {
                t.hide(f);
            }
        }
        t.commitNowAllowingStateLoss();
    }
}
