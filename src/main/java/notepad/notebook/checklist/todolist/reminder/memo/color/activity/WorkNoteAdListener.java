/*
 * Completion callback that UpdateWorkNote passes to MobileAds.initialize. It ignores the status,
 * so the banner load in onCreate goes ahead right after initialize is called.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class WorkNoteAdListener implements OnInitializationCompleteListener {
    final UpdateWorkNote activity;

    WorkNoteAdListener(UpdateWorkNote updateWorkNote) {
        this.activity = updateWorkNote;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }

}
