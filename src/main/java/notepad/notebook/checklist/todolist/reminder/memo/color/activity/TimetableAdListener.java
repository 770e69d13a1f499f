/*
 * Callback for ad SDK initialization on the timetable screen. Completion triggers no action, and
 * the result status is not inspected.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class TimetableAdListener implements OnInitializationCompleteListener {

        final timetable timetable;

        TimetableAdListener(timetable timetable) {
            this.timetable = timetable;
        }

        @Override
        public void onInitializationComplete(InitializationStatus result) {
        }

    }
