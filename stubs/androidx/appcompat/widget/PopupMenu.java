// Stand-in for AndroidX PopupMenu: the framework android.widget.PopupMenu under the AndroidX name.
// Its OnMenuItemClickListener extends the framework's.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }

    public interface OnMenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener {
    }
}
