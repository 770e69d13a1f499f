package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

/**
 * Passed to the dialog built in MainActivity.onCreate; keeps that activity reference.
 */
class ThemeDialogCallback implements c.b.a.i.a_2.a_3 {

    final MainActivity activity;

    ThemeDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String text) {
    }
}
