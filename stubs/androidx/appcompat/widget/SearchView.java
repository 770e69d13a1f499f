// Stand-in for AndroidX SearchView: the framework android.widget.SearchView under the AndroidX name
// (the (Context) constructor is the one a menu's actionViewClass uses). Its OnQueryTextListener
// extends the framework's, so the inherited setOnQueryTextListener takes it.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
    }
}
