package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

import notes.app.core.common.shared.base.lib.sync.dropbox.DownloadFileTask;
import notes.app.core.common.shared.base.lib.sync.dropbox.DropboxClientHolder;

class BackupClickListener implements View.OnClickListener {

        final ActivitySettings settings;

        BackupClickListener(ActivitySettings settings) {
            this.settings = settings;
        }

        @Override
        public void onClick(View v) {
            new DownloadFileTask(settings, DropboxClientHolder.getClient(), new BackupTaskCallback(this)).execute(DropboxClientHolder.backupPath);
        }

    }
