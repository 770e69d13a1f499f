// Stand-in for AndroidX AppCompatActivity under its obfuscated name androidx.appcompat.app.m
// (AppCompatActivity only extends this class). Built on android.app.Activity: the support action
// bar is the framework action bar (setActionBar(Toolbar) when a toolbar is set, which needs a theme
// without a window action bar) and the support fragment manager is the framework one. No themes,
// no delegate, no vector or night-mode handling.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import b.k.a.n;

public class m extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Obfuscated setSupportActionBar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** Null when the window has no action bar, as in the library. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** Obfuscated getSupportActionBar. */
    public ActionBar i() {
        return getSupportActionBar();
    }

    /** Obfuscated getSupportFragmentManager: the framework fragment manager. */
    public n d() {
        return new n(getFragmentManager());
    }
}
