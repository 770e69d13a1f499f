package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

/**
 * Holds the UpdateDeletep activity; the status passed to a is not read.
 */
class AdLoadListener implements com.google.android.gms.ads.e.c_2 {

    final UpdateDeletep updateActivity;

    AdLoadListener(UpdateDeletep activity) {
        this.updateActivity = activity;
    }

    @Override
    public void a(com.google.android.gms.ads.e.b_2 status) {
    }
}
