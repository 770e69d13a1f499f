/*
 * Receives the outcome of a Dropbox RestoreTask for the settings screen and hides the progress
 * indicator either way, so it is never left showing.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.widget.Toast;

import app.voice.backup.RestoreTask;
import com.dropbox.core.v2.files.FileMetadata;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class SettingsSignInCallback implements RestoreTask.RestoreCallback {

    final ActivitySettings settings;

    SettingsSignInCallback(ActivitySettings settings)
    {
        this.settings = settings;
    }
        @Override
        public void onStarted() {}

        @Override
        public void onSuccess(FileMetadata result) {
            settings.dismissProgress();
        }

        @Override
        public void onError(Exception e) {
            settings.dismissProgress();
            // Only the error path tells the user anything, with a short sync-failed toast; success
            // is silent.
            Toast.makeText(settings, R.string.sync_failed, Toast.LENGTH_SHORT).show();
        }
    }
