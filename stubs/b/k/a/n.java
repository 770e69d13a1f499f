// Stand-in for the AndroidX FragmentManager under its obfuscated name b.k.a.n: a handle on the
// framework android.app.FragmentManager of the host activity. a() is beginTransaction.
package b.k.a;

import android.app.FragmentManager;

public class n {
    final FragmentManager manager;

    /** Made by AppCompatActivity.getSupportFragmentManager(). */
    public n(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction. */
    public B a() {
        return new B(manager.beginTransaction());
    }
}
