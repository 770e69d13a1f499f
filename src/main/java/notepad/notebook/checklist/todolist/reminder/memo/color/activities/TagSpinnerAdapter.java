package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Tag list of the video editor. It shares its list with VideoFeedActivity.tags.
 */
class TagSpinnerAdapter extends ArrayAdapter<String> {

    TagSpinnerAdapter(VideoFeedActivity activity, Context context, int resource, List<String> items) {
        super(context, resource, items);
    }
}
