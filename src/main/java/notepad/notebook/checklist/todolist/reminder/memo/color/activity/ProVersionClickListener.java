package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the ad-free version, the same link the tab menus' ad-free item opens.
 */
class ProVersionClickListener implements View.OnClickListener {
    final ActivitySettings settings;

    ProVersionClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        String adfreeuri = "https://play.google.com/store/apps/details?id=notepad.notebook.notes.todolist.reminder.memo.color";
        settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adfreeuri)));
    }
}
