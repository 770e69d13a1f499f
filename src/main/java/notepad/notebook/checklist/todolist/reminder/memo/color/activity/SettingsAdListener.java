/*
 * Callback for ad SDK initialization on the settings screen. Completion triggers no action, and
 * the result status is not inspected, so success and failure are treated alike.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class SettingsAdListener implements OnInitializationCompleteListener {
        final ActivitySettings settings;

         SettingsAdListener(ActivitySettings settings) {
            this.settings = settings;
        }

        @Override
        public void onInitializationComplete(InitializationStatus result) {
        }

    }
