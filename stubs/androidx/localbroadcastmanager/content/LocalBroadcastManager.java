// Stand-in for AndroidX LocalBroadcastManager: a small in-process broadcaster, one per application.
// registerReceiver / unregisterReceiver keep (receiver, filter) pairs; sendBroadcast hands the intent
// to every receiver whose filter has its action, on the main looper (if still registered then).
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

    public static LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new LocalBroadcastManager(app);
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        // An unregistered receiver gives -1 and remove throws here, where the library ignores it;
        // only the first registration goes, not all.
        int i = receivers.indexOf(receiver);
        receivers.remove(i);
        filters.remove(i);
    }

    public void sendBroadcast(Intent intent) {
        for (int i = 0; i < receivers.size(); i++) {
            // Only the action is matched, unlike the library, which also checks the filter's data
            // and categories.
            if (filters.get(i).matchAction(intent.getAction())) {
                final BroadcastReceiver receiver = receivers.get(i);
                mainHandler.post(() -> {
                    if (receivers.contains(receiver)) {
                        receiver.onReceive(appContext, intent);
                    }
                });
            }
        }
    }
}
