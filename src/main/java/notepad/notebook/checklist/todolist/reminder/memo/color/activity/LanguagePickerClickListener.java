/*
 * Opens the language dialog from the settings screen and applies the chosen locale. onClick builds
 * an AlertDialog around the language_dialog layout and hands its spinner to
 * LanguageChangeListener, which later calls back into applyLanguage with a language code.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class LanguagePickerClickListener implements View.OnClickListener {

        final ActivitySettings settings;

        LanguagePickerClickListener(ActivitySettings settings) {
            this.settings = settings;
        }

        /**
         * Sets the JVM default locale and the base context's resource configuration to the new
         * code. It then recreates the activity so its views are rebuilt with strings for that
         * locale.
         */
        void applyLanguage(String lang) {
            // Change locale settings in the app.
            Resources res = settings.getBaseContext().getResources();
            Configuration conf = res.getConfiguration();
            Locale newLocale = new Locale(lang);
            Locale.setDefault(newLocale);
            conf.locale = newLocale;
            // The configuration has to be updated before recreate, or the rebuilt activity would
            // still resolve strings in the old locale.
            res.updateConfiguration(conf, settings.getBaseContext().getResources().getDisplayMetrics());

            settings.recreate();

        }

        @Override
        public void onClick(View arg0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    settings);

            // Get the layout inflater
            LayoutInflater inflater = settings.getLayoutInflater();

            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            View dialog = inflater.inflate(R.layout.language_dialog, null);
            builder.setView(dialog);
            Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner1);
            // Add the buttons

            builder.setTitle(settings.getResources().getString(R.string.lang_dialog_title));

            // The button labels here are fixed English text rather than string resources, so they
            // read the same in every locale.
            builder.setPositiveButton("Change", new LanguageChangeListener(this, spinner));
            builder.setNegativeButton("Cancel", new LanguageCancelListener(this));

            AlertDialog dialog2 = builder.create();
            dialog2.show();
        }

    }
