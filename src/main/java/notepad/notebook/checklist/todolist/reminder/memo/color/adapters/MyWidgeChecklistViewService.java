/*
 * Feeds a home-screen collection widget with one row per TaskGroup. The service hands each widget
 * a ChecklistFactory. The framework calls that factory's onDataSetChanged to load the groups, then
 * reads the same groups list by position through getCount, getViewAt and getItemId. Rows are keyed
 * by group id and declared stable, so the host can match rows across reloads.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.adapters;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.model.Task;
import app.model.TaskGroup;
import app.notes.db.RealmNoteHelper;
import io.realm.RealmList;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

/**
 * Rows of the checklist widget: one per checklist, listing its tasks with a done mark. A row's
 * fill-in intent carries "TODO_ID" (long), so ActivityAddNewToDo opens that checklist.
 */
public class MyWidgeChecklistViewService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ChecklistFactory(getApplicationContext());
    }

    static class ChecklistFactory implements RemoteViewsFactory {
        final Context context;
        /**
         * Starts as an empty list so getCount returns 0, rather than failing, if the host asks
         * before the first onDataSetChanged.
         */
        RealmList<TaskGroup> groups = new RealmList<>();

        ChecklistFactory(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            // Replaces the whole list on each reload; nothing is merged with the previous
            // contents.
            groups = RealmNoteHelper.getAllEntries();
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            TaskGroup group = groups.get(position);
            StringBuilder text = new StringBuilder();
            // A group with "Milk" done and "Eggs" open gives "☑ Milk\n☐ Eggs"; a group with no
            // tasks gives an empty row.
            for (Task task : group.getTasks()) {
                // The newline goes before every task but the first, so the text has no trailing
                // line break.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(task.isDone() ? "\u2611 " : "\u2610 ").append(task.getName());
            }
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_checklist_row);
            row.setTextViewText(R.id.widget_checklist_row_text, text);
            // The framework merges this extra into the collection's click template when the row is
            // tapped.
            Intent fillIn = new Intent();
            fillIn.putExtra("TODO_ID", group.getId());
            row.setOnClickFillInIntent(R.id.widget_checklist_row, fillIn);
            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Null lets the framework show its default loading row.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Uses the same id as the click extra, so the row id and the opened checklist agree.
            return groups.get(position).getId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
