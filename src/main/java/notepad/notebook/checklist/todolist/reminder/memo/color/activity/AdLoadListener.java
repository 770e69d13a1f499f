package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds the UpdateDeletep activity; the status passed to onInitializationComplete is not read.
 */
class AdLoadListener implements OnInitializationCompleteListener {

    final UpdateDeletep updateActivity;

    AdLoadListener(UpdateDeletep activity) {
        this.updateActivity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
