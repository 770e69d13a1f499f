/*
 * Receives the ads initialization callback and ignores it; the constructor's activity argument is
 * not kept.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization callback for VideoFeedActivity; it does nothing, because the banner is loaded
 * right after initialize is called.
 */
class AdsInitializationListener implements OnInitializationCompleteListener {
    AdsInitializationListener(VideoFeedActivity videoFeedActivity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
