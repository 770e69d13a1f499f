/*
 * Forwards any broadcast it receives to the TabFragment it was built with by calling refresh(),
 * ignoring the intent's action and extras.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {

    final TabFragment fragment;

    RefreshReceiver(TabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refresh();
    }
}
