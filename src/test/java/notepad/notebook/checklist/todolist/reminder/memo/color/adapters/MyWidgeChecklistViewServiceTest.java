/*
 * Checks the checklist home-screen widget against data saved straight into Realm. WidgetHost binds
 * the widget's list service, and save writes task groups. After notifyUpdate and refresh, the rows
 * must show each group's tasks with tick marks. Taps must route to the checklist editor or to the
 * main screen's lists page.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.viewpager.widget.ViewPager;
import app.model.Task;
import app.model.TaskGroup;
import io.realm.Realm;
import io.realm.RealmList;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.ActivityAddNewToDo;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MainActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MyWidgetChecklistProvider;

@RunWith(RobolectricTestRunner.class)
public class MyWidgeChecklistViewServiceTest {

    @Test
    public void listsChecklistsWithTasksAndATapOpensThatChecklist() throws Exception {
        WidgetHost host = new WidgetHost(MyWidgetChecklistProvider.class, R.layout.widget_checklist_layout, R.id.widget_listview);
        // Before anything is saved, the widget lists no rows.
        assertEquals(0, host.list.getChildCount());
        save(11, "eggs", "bread");
        save(22, "call bank");
        MyWidgetChecklistProvider.notifyUpdate(host.app);
        host.refresh();

        // Group 22 is listed before group 11, newest lastModified first. Each row joins its tasks
        // with line breaks, putting an unchecked box before open tasks and a checked box before
        // done ones.
        assertEquals(2, host.list.getChildCount());
        assertEquals("\u2610 call bank", host.text(0, R.id.widget_checklist_row_text));
        assertEquals("\u2611 eggs\n\u2610 bread", host.text(1, R.id.widget_checklist_row_text));
        Intent open = host.tap(1);
        assertEquals(ActivityAddNewToDo.class.getName(), open.getComponent().getClassName());
        assertEquals(11L, open.getLongExtra("TODO_ID", -1));
        LinearLayout rows = Robolectric.buildActivity(ActivityAddNewToDo.class, open).setup().get().findViewById(R.id.lin_todo_container);
        // The editor keeps task order: row 1 is the second task saved, bread.
        assertEquals("bread", ((TextView) rows.getChildAt(1).findViewById(R.id.edt_item)).getText().toString());

        assertEquals(ActivityAddNewToDo.class.getName(), host.click(R.id.widget_checklist_add).getComponent().getClassName());
        Intent list = host.click(R.id.widget_checklist_list);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, list).setup().get();
        // The list button opens the main screen on page 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * id is also used as lastModified, so a larger id sorts as more recently changed; only a task
     * named eggs is saved as done.
     */
    private static void save(long id, String... names) {
        TaskGroup group = new TaskGroup();
        group.setId(id);
        group.setLastModified(id);
        RealmList<Task> tasks = new RealmList<>();
        for (String name : names) {
            Task task = new Task();
            task.setName(name);
            task.setDone(name.equals("eggs"));
            tasks.add(task);
        }
        group.setTasks(tasks);
        // copyToRealm stores a managed copy inside the transaction; group itself stays unmanaged.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(group));
    }
}
