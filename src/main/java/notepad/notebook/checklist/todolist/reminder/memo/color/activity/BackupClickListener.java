/*
 * Starts a backup run when the settings button is tapped. A BackupTask gets the shared cloud
 * client, the backup file name and a callback that reaches the activity through this listener's
 * settings field.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

import app.voice.backup.BackupTask;
import app.voice.backup.CloudClient;

class BackupClickListener implements View.OnClickListener {

        final ActivitySettings settings;

        BackupClickListener(ActivitySettings settings) {
            this.settings = settings;
        }

        @Override
        public void onClick(View v) {
            new BackupTask(settings, CloudClient.getClient(), new BackupTaskCallback(this)).execute(CloudClient.backupFileName);
        }

    }
