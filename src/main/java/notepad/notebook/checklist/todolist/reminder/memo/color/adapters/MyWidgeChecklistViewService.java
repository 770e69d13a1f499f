package notepad.notebook.checklist.todolist.reminder.memo.color.adapters;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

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
        final List<Long> ids = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        ChecklistFactory(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            ids.clear();
            texts.clear();
            RealmList<TaskGroup> groups = RealmNoteHelper.getAllEntries();
            for (int i = 0; i < groups.size(); i++) {
                TaskGroup group = groups.get(i);
                StringBuilder text = new StringBuilder();
                RealmList<Task> tasks = group.getTasks();
                for (int t = 0; tasks != null && t < tasks.size(); t++) {
                    Task task = tasks.get(t);
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(task.isDone() ? "\u2611 " : "\u2610 ").append(task.getName());
                }
                ids.add(group.getId());
                texts.add(text.toString());
            }
        }

        @Override
        public void onDestroy() {
            ids.clear();
            texts.clear();
        }

        @Override
        public int getCount() {
            return ids.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_checklist_row);
            row.setTextViewText(R.id.widget_checklist_row_text, texts.get(position));
            Intent fillIn = new Intent();
            fillIn.putExtra("TODO_ID", (long) ids.get(position));
            row.setOnClickFillInIntent(R.id.widget_checklist_row, fillIn);
            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return ids.get(position);
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
