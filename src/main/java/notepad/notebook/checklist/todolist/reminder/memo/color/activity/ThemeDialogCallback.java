/*
 * Form callback that MainActivity.onCreate passes to the rating dialog; the submitted text is
 * ignored.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import com.codemybrainsout.ratingdialog.RatingDialog;

class ThemeDialogCallback implements RatingDialog.Builder.RatingDialogFormListener {

    final MainActivity activity;

    ThemeDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFormSubmitted(String text) {
    }
}
