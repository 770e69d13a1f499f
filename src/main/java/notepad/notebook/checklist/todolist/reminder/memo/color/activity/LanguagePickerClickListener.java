package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.l;

import java.util.Locale;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class LanguagePickerClickListener implements View.OnClickListener {

        final ActivitySettings settings;

        LanguagePickerClickListener(ActivitySettings settings) {
            this.settings = settings;
        }

        void applyLanguage(String lang) {
            // Change locale settings in the app.
            Resources res = settings.getBaseContext().getResources();
            Configuration conf = res.getConfiguration();
            Locale newLocale = new Locale(lang);
            Locale.setDefault(newLocale);
            conf.locale = newLocale;
            res.updateConfiguration(conf, settings.getBaseContext().getResources().getDisplayMetrics());

            settings.recreate();

        }

        @Override
        public void onClick(View arg0) {
            l.a_2 builder = new l.a_2(
                    settings);

            // Get the layout inflater
            LayoutInflater inflater = settings.getLayoutInflater();

            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            View dialog = inflater.inflate(R.layout.language_dialog, null);
            builder.b(dialog);
            Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner1);
            // Add the buttons

            builder.a(settings.getResources().getString(R.string.lang_dialog_title));

            builder.b("Change", new LanguageChangeListener(this, spinner));
            builder.a("Cancel", new LanguageCancelListener(this));

            l dialog2 = builder.a();
            dialog2.show();
        }

    }
