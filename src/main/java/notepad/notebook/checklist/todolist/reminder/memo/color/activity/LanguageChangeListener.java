/*
 * Saves and applies the language picked in the language dialog. When the Change button is tapped,
 * the spinner's selected position is mapped to a language code and written under the key LANG in
 * the default shared preferences. The host listener's applyLanguage then switches the locale and
 * recreates the settings activity.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Spinner;

class LanguageChangeListener implements DialogInterface.OnClickListener {

        /**
         * The host that opened the dialog supplies both the activity, whose application context
         * opens the preferences, and applyLanguage.
         */
        final  LanguagePickerClickListener languageHost;
        /**
         * The spinner comes from the dialog layout and is read only when the positive button
         * fires, so the choice shown at that moment wins.
         */
        final  Spinner spinner;

         LanguageChangeListener(LanguagePickerClickListener languageHost, Spinner spinner) {
            this.languageHost = languageHost;
            this.spinner = spinner;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            // Every branch, the default included, assigns the same editor on the default
            // preferences, so editor is always set when the switch ends.
            SharedPreferences.Editor editor;
            // This starting value is used whenever no case sets a code: for position 0, for
            // positions above 28, and for a spinner with no selection, which reports -1.
            String lang = "en";

            // Positions are tied to the order of the spinner's entries in the language dialog
            // layout. Adding, removing or reordering entries there means shifting these cases to
            // match.
            int position = spinner.getSelectedItemPosition();

            // For example, with the eleventh entry selected, position is 10, case 10 sets lang to
            // "de", and that string is saved and applied.
            switch (position) {
                case 1:
                    // getDefaultSharedPreferences resolves to the same app-wide preferences from
                    // any context of this app, so code that reads LANG elsewhere sees this value.
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "af";
                    break;
                case 2:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "am";
                    break;
                case 3:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "zh";
                    break;
                case 4:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "cs";
                    break;
                case 5:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "da";
                    break;
                case 6:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "nl";
                    break;
                case 7:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    // This code has three letters while the others have two; the Locale
                    // constructor accepts either form.
                    lang = "fil";
                    break;
                case 8:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "fi";
                    break;
                case 9:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "fr";
                    break;
                case 10:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "de";
                    break;
                case 11:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "el";
                    break;
                case 12:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "hi";
                    break;
                case 13:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "hu";
                    break;
                case 14:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "id";
                    break;
                case 15:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "it";
                    break;
                case 16:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "ja";
                    break;
                case 17:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "ko";
                    break;
                case 18:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "ms";
                    break;
                case 19:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "no";
                    break;
                case 20:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "pl";
                    break;
                case 21:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "pt";
                    break;
                case 22:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "ro";
                    break;
                case 23:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "ru";
                    break;
                case 24:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "es";
                    break;
                case 25:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "sv";
                    break;
                case 26:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "th";
                    break;
                case 27:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    lang = "tr";
                    break;
                case 28:
                    editor = PreferenceManager.getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    // Position 28 is the last mapped entry, and anything beyond it keeps the
                    // English default.
                    lang = "uk";
                    break;
                // Position 0, the first entry, lands here and keeps "en".
                default:
                    editor = PreferenceManager
                            .getDefaultSharedPreferences(languageHost.settings.getApplicationContext()).edit();
                    break;
            }
            // apply writes to disk in the background without waiting. The value is put before
            // applyLanguage, so it is already in the in-memory preferences when the activity is
            // recreated.
            editor.putString("LANG", lang).apply();
            // applyLanguage recreates the activity, so this call must stay the last step.
            languageHost.applyLanguage(lang);
        }

    }
