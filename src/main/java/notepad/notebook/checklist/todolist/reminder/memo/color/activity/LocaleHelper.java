package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Gives an activity a base context in the language saved under "LANG" in the default
 * preferences. An empty value keeps the system locale, as MainActivity.applyLanguage does.
 */
class LocaleHelper {

    static Context wrap(Context base) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(base);
        String lang = prefs.getString("LANG", "");
        if ("".equals(lang)) {
            return base;
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }
}
