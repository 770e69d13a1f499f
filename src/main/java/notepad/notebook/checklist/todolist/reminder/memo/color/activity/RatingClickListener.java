package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page for rating: the store app when there is one, else the web page.
 */
class RatingClickListener implements View.OnClickListener {
    final ActivitySettings settings;

    RatingClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        String packageName = settings.getPackageName();
        try {
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                settings.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                ignored.printStackTrace();
            }
        }
    }
}
