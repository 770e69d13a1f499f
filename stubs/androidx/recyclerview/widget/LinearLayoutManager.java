// Stand-in for AndroidX LinearLayoutManager (vertical only): a(boolean) = setReverseLayout and
// b(boolean) = setStackFromEnd, which RecyclerView's stand-in reads when it lays out its items.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    boolean reverse;
    boolean stackFromEnd;
    RecyclerView host;

    public LinearLayoutManager(Context context) {
    }

    /** setReverseLayout. */
    public void a(boolean reverseLayout) {
        reverse = reverseLayout;
        if (host != null) host.rebuild();
    }

    /** setStackFromEnd. */
    public void b(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
        if (host != null) host.rebuild();
    }

    int spanCount() {
        return 1;
    }
}
