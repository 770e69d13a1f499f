/*
 * Opens the PIN dialog on the settings screen when the attached view is clicked, leaving all the
 * work to the activity's showPinDialog.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class SettingsButtonListener implements View.OnClickListener {
        final ActivitySettings settings;

        SettingsButtonListener(ActivitySettings settings)
        {
            this.settings = settings;
        }

        @Override
        public void onClick(View v) {
            settings.showPinDialog();
        }
    }
