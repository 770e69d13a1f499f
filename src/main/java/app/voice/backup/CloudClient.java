package app.voice.backup;

import c.c.a.a.c_2;
import c.c.a.e.a_2;
import c.c.a.m;

import java.io.File;

public class CloudClient {

	public static final String backupFileName = File.separator + "backup.json";

	static a_2 client;

	/**
	 * Only the first token takes effect. Later calls are ignored until reset() clears the client.
	 */
	public static void init(String accessToken) {
		if (client == null) {
			m.a_2 configBuilder = m.a("examples-v2-demo");
			configBuilder.a(new c_2(c_2.a()));
			m config = configBuilder.a();
			client = new a_2(config, accessToken);
		}
	}

	public static void reset() {
		client = null;
	}

	/**
	 * Callers must call init() first, or this throws.
	 */
	public static a_2 getClient() {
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
