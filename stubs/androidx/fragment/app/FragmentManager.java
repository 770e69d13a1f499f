// Stand-in for the AndroidX FragmentManager: a handle on the framework
// android.app.FragmentManager of the host activity. Only beginTransaction.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    /** Made by AppCompatActivity.getSupportFragmentManager(). */
    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
