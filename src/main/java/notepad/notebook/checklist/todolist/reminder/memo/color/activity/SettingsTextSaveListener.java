/*
 * Saves a new PIN from the settings dialog when its button is pressed, storing the md5 result of
 * the entered text rather than the text itself.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import app.model.AppPreferences;

class SettingsTextSaveListener implements DialogInterface.OnClickListener {

        final ActivitySettings settings;
        final EditText nameInput;

        SettingsTextSaveListener(ActivitySettings settings, EditText nameInput) {
            this.settings = settings;
            this.nameInput = nameInput;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The text is trimmed first, so "1234" and " 1234 " produce the same stored value.
            AppPreferences.getInstance(settings.context).setPincode(settings.md5(nameInput.getText().toString().trim()));

        }

    }
