// Stand-in for AndroidX LinearLayoutManager (vertical only): setReverseLayout and setStackFromEnd,
// which RecyclerView's stand-in reads when it lays out its items
// (the code sets both before handing the manager to its RecyclerView).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    boolean reverse;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    public void setReverseLayout(boolean reverseLayout) {
        reverse = reverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }

    int spanCount() {
        return 1;
    }
}
