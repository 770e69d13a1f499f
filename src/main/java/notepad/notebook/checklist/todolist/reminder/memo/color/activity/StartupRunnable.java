/*
 * Chooses SplashScreen's next step by API level: below M it opens the main screen directly,
 * otherwise it checks runtime permissions first.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.os.Build;

class StartupRunnable implements Runnable {

    final SplashScreen screen;

    StartupRunnable(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.screen.openMain();
        } else {
           this.screen.checkPermissions();
        }
    }
}
