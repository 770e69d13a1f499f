package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page for rating, the page the tab menus' share item links to.
 */
class RatingClickListener implements View.OnClickListener {
    final ActivitySettings settings;

    RatingClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        String rateuri = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
        settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rateuri)));
    }
}
