/*
 * Dialog button handler that resets VideoFeedActivity's tag spinner to its first entry and closes
 * the dialog.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.content.DialogInterface;

/**
 * Moves the spinner back to the placeholder, so "Create New Tag" is never saved as a tag.
 */
class CancelTagListener implements DialogInterface.OnClickListener {
    final VideoFeedActivity activity;

    CancelTagListener(VideoFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.tagSpinner.setSelection(0);
        dialog.dismiss();
    }
}
