package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;

/**
 * Adds the typed tag to the spinner list, just before "Create New Tag", and selects it. The tag
 * reaches the database only when the feed is saved.
 */
class CreateTagListener implements DialogInterface.OnClickListener {
    final VideoFeedActivity activity;
    final EditText input;

    CreateTagListener(VideoFeedActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String tag = input.getText().toString().trim().toUpperCase();
        int position;
        if (tag.isEmpty()) {
            position = 0;
        } else if (activity.tags.contains(tag)) {
            position = activity.tags.indexOf(tag);
        } else {
            position = activity.tags.size() - 1;
            activity.tags.add(position, tag);
            ((ArrayAdapter<?>) activity.tagSpinner.getAdapter()).notifyDataSetChanged();
        }
        activity.tagSpinner.setSelection(position);
        dialog.dismiss();
    }
}
