package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Tag list of the video editor. It shares its list with VideoFeedActivity.tags. The placeholder
 * and "Create New Tag" rows are drawn grey in the drop-down.
 */
class TagSpinnerAdapter extends ArrayAdapter<String> {
    final VideoFeedActivity activity;

    TagSpinnerAdapter(VideoFeedActivity activity, Context context, int resource, List<String> items) {
        super(context, resource, items);
        this.activity = activity;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView) {
            boolean special = position == 0 || position == getCount() - 1;
            ((TextView) view).setTextColor(special ? Color.GRAY : Color.BLACK);
        }
        return view;
    }
}
