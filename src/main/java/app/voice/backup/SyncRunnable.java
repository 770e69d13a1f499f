/*
 * Revokes the shared client's access token and then clears the client via reset; if revoking
 * fails, the error is printed and the client stays in place.
 */
package app.voice.backup;

import com.dropbox.core.DbxException;

final class SyncRunnable implements Runnable {
	SyncRunnable() {
	}

	public void run() {
		try {
			if (CloudClient.client != null) {
				try {
					CloudClient.client.auth().tokenRevoke();
					CloudClient.reset();
				} catch (DbxException ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
