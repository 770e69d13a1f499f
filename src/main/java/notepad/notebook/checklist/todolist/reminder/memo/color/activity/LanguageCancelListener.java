/*
 * Handles the negative button of the language dialog and does nothing. The AlertDialog dismisses
 * itself after a button click, so cancelling keeps the current language.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class LanguageCancelListener implements DialogInterface.OnClickListener {

        final LanguagePickerClickListener languageHost;

         LanguageCancelListener(LanguagePickerClickListener languageHost) {
            this.languageHost = languageHost;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
        }

    }
