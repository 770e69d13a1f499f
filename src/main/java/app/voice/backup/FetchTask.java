/*
 * Fetches the current Dropbox account on a background thread and hands it to FetchCallback.
 * onStarted fires before the request; afterwards onError is called if a DbxException was stored,
 * otherwise onSuccess with the account.
 */
package app.voice.backup;

import android.os.AsyncTask;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.users.FullAccount;

public class FetchTask extends AsyncTask<Void, Void, FullAccount> {
    private final DbxClientV2 client;
    private final FetchCallback callback;
    private Exception error;

    /**
     * Both arguments are stored as given; a null client fails only inside doInBackground with a
     * NullPointerException, which is not caught.
     */
    public FetchTask(DbxClientV2 client, FetchCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    protected FullAccount doInBackground(Void... voids) {
        try {
            // Only DbxException is caught. Other runtime exceptions escape the task.
            return client.users().getCurrentAccount();
        } catch (final DbxException e) {
            // Returning null here does not reach onSuccess, because onPostExecute branches on
            // error, not on the result.
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(FullAccount result) {
        super.onPostExecute(result);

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
        void onSuccess(FullAccount response);
        void onError(Exception error);
    }
}
