/*
 * Updates the Dropbox area of the settings screen while account details are fetched. The progress
 * bar replaces the description text during the fetch, and the description comes back on both
 * success and error.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.util.Log;
import android.view.View;

import com.dropbox.core.v2.users.FullAccount;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import app.voice.backup.FetchTask;

class DropboxAccountCallback implements FetchTask.FetchCallback {

    final ActivitySettings settings;

    DropboxAccountCallback(ActivitySettings settings)
    {
        this.settings = settings;
    }

        @Override
        public void onStarted() {
            settings.findViewById(R.id.progress_bar_dropbox).setVisibility(View.VISIBLE);
            settings.dropboxDescription.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(FullAccount account) {
            settings.findViewById(R.id.progress_bar_dropbox).setVisibility(View.GONE);
            settings.dropboxDescription.setVisibility(View.VISIBLE);
            // The connected message is formatted with the account's email.
            settings.dropboxDescription.setText(settings.getString(R.string.dropbox_connected, account.getEmail()));
        }

        @Override
        public void onError(Exception e) {
            // On failure the description keeps whatever text it had before, and only the log
            // records the error.
            Log.e(DropboxAccountCallback.class.getName(), "Failed to get account details.", e);
            settings.findViewById(R.id.progress_bar_dropbox).setVisibility(View.GONE);
            settings.dropboxDescription.setVisibility(View.VISIBLE);
        }
    }
