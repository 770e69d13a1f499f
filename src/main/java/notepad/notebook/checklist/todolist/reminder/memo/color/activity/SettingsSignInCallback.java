package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import notes.app.core.common.shared.base.lib.sync.dropbox.UploadFileTask;

class SettingsSignInCallback implements UploadFileTask.Callback {

    final ActivitySettings settings;

    SettingsSignInCallback(ActivitySettings settings)
    {
        this.settings = settings;
    }
        @Override
        public void onStarted() {}

        @Override
        public void onUploadComplete(c.c.a.e.f.i result) {
            settings.dismissProgress();
        }

        @Override
        public void onError(Exception e) {}
    }
