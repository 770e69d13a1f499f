package app.voice.backup;

import c.c.a.h;

final class SyncRunnable implements Runnable {
	SyncRunnable() {
	}

	public void run() {
		try {
			if (CloudClient.client != null) {
				try {
					CloudClient.client.a().a();
					// The client is cleared only when the call succeeds. On failure it stays set.
					CloudClient.reset();
				} catch (h ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
