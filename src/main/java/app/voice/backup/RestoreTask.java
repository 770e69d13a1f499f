package app.voice.backup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import c.c.a.e.a_2;
import c.c.a.e.f.G;
import c.c.a.e.f.i;
import c.c.a.e.f.u;
import c.c.a.h;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Uploads a local file to the fixed remote path backupFileName, whatever local name is given.
 */
public class RestoreTask extends AsyncTask<String, Void, i> {
    private final a_2 client;
    @SuppressLint("StaticFieldLeak")
	private final Context context;
    private final RestoreCallback callback;
    private Exception error;

    public RestoreTask(Context context, a_2 client, RestoreCallback callback) {
        this.context = context;
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected i doInBackground(String... strings) {
        try {
            // strings[0] is a full local path here, not a record name as in BackupTask.
            final String fullPath = strings[0];
            // The input stream stays open for the whole upload and is closed afterwards.
            try (final FileInputStream inputStream = new FileInputStream(fullPath)) {
                final u stream = client.b().b(CloudClient.backupFileName);
                stream.a(G.b);
                return stream.a(inputStream);
            }
        } catch (final h | IOException e) {
            error = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(i status) {
        super.onPostExecute(status);

        // There are three outcomes: an exception, a non-null status, or onError(null) when the
        // upload returns null without throwing. RestoreCallback must accept a null error.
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
        void onSuccess(i status);
        void onError(Exception error);
    }
}
