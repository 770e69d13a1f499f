// Stand-in for AndroidX LocalBroadcastManager: a small in-process broadcaster, one per application.
// registerReceiver / unregisterReceiver keep (receiver, filter) pairs; sendBroadcast hands the intent
// to every receiver whose filter matches, on the main looper (if still registered then). No sendBroadcastSync.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    private LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new LocalBroadcastManager(app);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i) == receiver) {
                receivers.remove(i);
                filters.remove(i);
            }
        }
    }

    /** True when at least one receiver matched. */
    public synchronized boolean sendBroadcast(Intent intent) {
        boolean matched = false;
        for (int i = 0; i < receivers.size(); i++) {
            int match = filters.get(i).match(intent.getAction(),
                    intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                    intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager");
            if (match >= 0) {
                final BroadcastReceiver receiver = receivers.get(i);
                mainHandler.post(() -> deliver(receiver, intent));
                matched = true;
            }
        }
        return matched;
    }

    private void deliver(BroadcastReceiver receiver, Intent intent) {
        synchronized (this) {
            if (!receivers.contains(receiver)) return; // unregistered meanwhile
        }
        receiver.onReceive(appContext, intent);
    }
}
