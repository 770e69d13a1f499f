// Stand-in for AndroidX LinearLayoutManager (vertical only): a(boolean) = setReverseLayout and
// b(boolean) = setStackFromEnd, which RecyclerView's stand-in reads when it lays out its items
// (the code sets both before handing the manager to its RecyclerView).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    boolean reverse;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    /** setReverseLayout. */
    public void a(boolean reverseLayout) {
        reverse = reverseLayout;
    }

    /** setStackFromEnd. */
    public void b(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }

    int spanCount() {
        return 1;
    }
}
