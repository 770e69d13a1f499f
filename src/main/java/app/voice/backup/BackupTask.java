/*
 * Downloads one Dropbox file, named by the first execute argument, into backup.json in the app's
 * internal files directory and reports through BackupCallback. onStarted fires before the
 * background work. Afterwards onError or onSuccess is called, chosen by whether an exception was
 * stored.
 */
package app.voice.backup;

import android.content.Context;
import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BackupTask extends AsyncTask<String, Void, File> {
    private final DbxClientV2 client;
    private final BackupCallback callback;
    private Exception error;
	private Context context;

    public BackupTask(Context context, DbxClientV2 client, BackupCallback callback) {
        this.context = context;
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(String... strings) {
        try {
            final String recordName = strings[0];
			final String fullPath = this.context.getFilesDir().getAbsolutePath() + "/backup.json";
			final File localFile = new File(fullPath);
            // Try-with-resources closes the stream before localFile is returned, so the written
            // bytes are flushed by the time onSuccess receives the file.
            try (final FileOutputStream outputStream = new FileOutputStream(fullPath)) {
                client.files().download(recordName).download(outputStream);
                return localFile;
            }
        } catch (final DbxException | IOException e) {
            // onPostExecute checks this stored error, not the null result, to pick the callback.
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);

        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(file);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onStarted();
    }

    public interface BackupCallback {
        void onStarted();
        void onSuccess(File file);
        void onError(Exception error);
    }
}
