/*
 * Saves the chosen color theme when a radio button in the settings theme group is checked. The
 * three theme buttons map to theme numbers 1, 2 and 3.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.widget.RadioGroup;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import app.model.AppPreferences;

class ColorThemeRadioListener implements RadioGroup.OnCheckedChangeListener {
        final ActivitySettings settings;

        ColorThemeRadioListener(ActivitySettings settings) {
            this.settings = settings;
        }

        @Override
        public void onCheckedChanged(RadioGroup arg0, int id) {
            // This local AppPreferences variable named settings hides the activity field, which is
            // why the activity is reached as this.settings.
            AppPreferences settings = null;
            // An id outside the three cases matches nothing, and no theme is stored.
            switch (id) {
                case R.id.radio_color_theme_one:
                    settings = AppPreferences.getInstance(this.settings);
                    settings.setTheme(1);
                    break;
                case R.id.radio_color_theme_two:
                    settings = AppPreferences.getInstance(this.settings);
                    settings.setTheme(2);
                    break;
                case R.id.radio_color_theme_three:
                    settings = AppPreferences.getInstance(this.settings);
                    settings.setTheme(3);
                    break;
            }
        }

    }
