package app.voice.backup;

import android.os.AsyncTask;

import c.c.a.e.a_2;
import c.c.a.e.j.c_2;
import c.c.a.h;

/**
 * Runs one client call off the UI thread and reports through FetchCallback on the UI thread.
 */
public class FetchTask extends AsyncTask<Void, Void, c_2> {
    private final a_2 client;
    private final FetchCallback callback;
    private Exception error;

    public FetchTask(a_2 client, FetchCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected c_2 doInBackground(Void... voids) {
        try {
            // Only h is caught. Other runtime exceptions escape the task.
            return client.c().a();
        } catch (final h e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(c_2 result) {
        super.onPostExecute(result);

        // A null result with no error still goes to onSuccess unchecked.
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(result);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onStarted();
    }

    public interface FetchCallback {
        void onStarted();
        void onSuccess(c_2 response);
        void onError(Exception error);
    }
}
