/*
 * Connects or disconnects Dropbox from a single settings button, using the button's own label as
 * the connection state.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

import com.dropbox.core.android.Auth;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import app.voice.backup.CloudClient;

class DropboxToggleListener implements View.OnClickListener {
        final ActivitySettings settings;

        DropboxToggleListener(ActivitySettings settings) {
            this.settings = settings;
        }

        @Override
        public void onClick(View v) {
            // A label equal to the connect string means there is no connection, so OAuth starts
            // with the app key. Any other label takes the disconnect branch.
            if (settings.dropboxButton.getText().equals(settings.getString(R.string.dropbox_connect)))
                Auth.startOAuth2Authentication(settings, settings.getString(R.string.dropbox_app_key));
            else {
                settings.dropboxDescription.setText(R.string.dropbox_unconnect);
                settings.dropboxButton.setText(settings.getString(R.string.dropbox_connect));
                // Disconnecting puts the connect label back, disables syncing, clears the stored
                // session and resets the shared cloud client.
                settings.syncButton.setEnabled(false);
                settings.clearSession();

                CloudClient.reset();
            }
        }

    }
