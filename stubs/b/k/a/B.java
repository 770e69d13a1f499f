// Stand-in for the AndroidX FragmentTransaction under its obfuscated name b.k.a.B: hands c(h)
// (remove) and a() (commit) on to a framework android.app.FragmentTransaction. Nothing else.
package b.k.a;

import android.app.FragmentTransaction;

public class B {
    private final FragmentTransaction transaction;

    B(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** remove. */
    public B c(h fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** commit. */
    public int a() {
        return transaction.commit();
    }
}
