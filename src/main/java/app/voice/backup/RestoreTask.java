/*
 * Uploads a local file, whose path is the first execute argument, to the fixed Dropbox path
 * CloudClient.backupFileName and reports through RestoreCallback. onStarted fires before the
 * upload. Afterwards onError receives a stored DbxException or IOException, onSuccess receives the
 * uploaded file's metadata, and onError(null) covers a null result with no stored error.
 */
package app.voice.backup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.UploadBuilder;
import com.dropbox.core.v2.files.WriteMode;

import java.io.FileInputStream;
import java.io.IOException;

public class RestoreTask extends AsyncTask<String, Void, FileMetadata> {
    private final DbxClientV2 client;
    @SuppressLint("StaticFieldLeak")
	private final Context context;
    private final RestoreCallback callback;
    private Exception error;

    public RestoreTask(Context context, DbxClientV2 client, RestoreCallback callback) {
        this.context = context;
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected FileMetadata doInBackground(String... strings) {
        try {
            final String fullPath = strings[0];
            try (final FileInputStream inputStream = new FileInputStream(fullPath)) {
                final UploadBuilder stream = client.files().uploadBuilder(CloudClient.backupFileName);
                // OVERWRITE replaces any existing backup at that path instead of using the default
                // add mode.
                stream.withMode(WriteMode.OVERWRITE);
                return stream.uploadAndFinish(inputStream);
            }
        } catch (final DbxException | IOException e) {
            error = e;
        }
        // Reached only after a caught exception; a successful upload returns from inside the try.
        return null;
    }

    @Override
    protected void onPostExecute(FileMetadata status) {
        super.onPostExecute(status);

        if (this.error != null) {
			this.callback.onError(this.error);
		} else if (status != null) {
			this.callback.onSuccess(status);
		} else {
			this.callback.onError(null);
		}
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onStarted();
    }

    public interface RestoreCallback {
        void onStarted();
        void onSuccess(FileMetadata status);
        void onError(Exception error);
    }
}
