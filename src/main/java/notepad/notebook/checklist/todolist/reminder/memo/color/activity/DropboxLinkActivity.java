/*
 * Base activity that links to Dropbox on each resume. It takes the access token from the
 * "dropbox-sample" preferences or, failing that, from a just-finished sign-in, stores it, hands it
 * to CloudClient.init and then calls the subclass hook onLinked. Subclasses supply onLinked, and
 * isLinked and clearSession read and wipe the same preferences file.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.dropbox.core.android.Auth;
import com.dropbox.core.android.AuthActivity;

import app.voice.backup.CloudClient;

public abstract class DropboxLinkActivity extends AppCompatActivity {
    private void storeToken(String token) {
        CloudClient.init(token);
        this.onLinked();
    }

    /**
     * Removes every key in the preferences file, not only the token, and resets
     * AuthActivity.result as well.
     */
    protected void clearSession() {
        this.getSharedPreferences("dropbox-sample", 0).edit().clear().apply();
        AuthActivity.result = null;
    }

    protected boolean isLinked() {
        return this.getSharedPreferences("dropbox-sample", 0).getString("access-token", null) != null;
    }

    protected abstract void onLinked();

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = this.getSharedPreferences("dropbox-sample", 0);
        String savedToken = prefs.getString("access-token", null);
        String value = savedToken;
        if (savedToken == null) {
            // no stored token yet: take the one from a finished Dropbox sign-in, if any
            String newToken = Auth.getOAuth2Token();
            value = newToken;
            if (newToken != null) {
                prefs.edit().putString("access-token", newToken).apply();
                value = newToken;
            }
        }

        if (value != null) {
            this.storeToken(value);
        }

        // The user id is written only when the sign-in reports one that differs from the saved
        // value; a null uid leaves the stored one in place.
        value = Auth.getUid();
        String savedUserId = prefs.getString("user-id", null);
        if (value != null && !value.equals(savedUserId)) {
            prefs.edit().putString("user-id", value).apply();
        }

    }
}
