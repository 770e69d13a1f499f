// Stand-in for AndroidX AppCompatActivity. Built on android.app.Activity: the support action
// bar is the framework action bar (setActionBar(Toolbar) when a toolbar is set, which needs a theme
// without a window action bar) and the support fragment manager is the framework one. No themes,
// no delegate, no vector or night-mode handling.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Null when the window has no action bar, as in the library. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Each call gives a new wrapper; AppCompat returns the same ActionBar each time.
        return bar == null ? null : new ActionBar(bar);
    }

    /** The framework fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
