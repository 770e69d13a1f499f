package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import app.voice.backup.RestoreTask;

class SettingsSignInCallback implements RestoreTask.RestoreCallback {

    final ActivitySettings settings;

    SettingsSignInCallback(ActivitySettings settings)
    {
        this.settings = settings;
    }
        @Override
        public void onStarted() {}

        @Override
        public void onSuccess(c.c.a.e.f.i result) {
            settings.dismissProgress();
        }

        @Override
        public void onError(Exception e) {}
    }
