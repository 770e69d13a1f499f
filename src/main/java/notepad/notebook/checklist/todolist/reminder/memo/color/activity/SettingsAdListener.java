package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

class SettingsAdListener implements com.google.android.gms.ads.e.c_2 {
        final ActivitySettings settings;

         SettingsAdListener(ActivitySettings settings) {
            this.settings = settings;
        }

        @Override
        public void a(com.google.android.gms.ads.e.b_2 result) {
        }

    }
