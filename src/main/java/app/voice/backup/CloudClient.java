/*
 * Keeps one static Dropbox client shared by the backup tasks and SyncRunnable. init builds it only
 * while none exists, so a different token takes effect only after reset. getClient throws
 * IllegalStateException until init has run, and startSync runs SyncRunnable on a new thread.
 */
package app.voice.backup;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.http.OkHttp3Requestor;
import com.dropbox.core.v2.DbxClientV2;

import java.io.File;

public class CloudClient {

	public static final String backupFileName = File.separator + "backup.json";

	static DbxClientV2 client;

	public static void init(String accessToken) {
		if (client == null) {
			DbxRequestConfig.Builder configBuilder = DbxRequestConfig.newBuilder("examples-v2-demo");
			configBuilder.withHttpRequestor(new OkHttp3Requestor(OkHttp3Requestor.defaultOkHttpClient()));
			DbxRequestConfig config = configBuilder.build();
			client = new DbxClientV2(config, accessToken);
		}
	}

	public static void reset() {
		client = null;
	}

	public static DbxClientV2 getClient() {
		if (client == null) {
			throw new IllegalStateException("Client not initialized.");
		} else {
			return client;
		}
	}

	public static void startSync() {
		new Thread(new SyncRunnable()).start();
	}
}
