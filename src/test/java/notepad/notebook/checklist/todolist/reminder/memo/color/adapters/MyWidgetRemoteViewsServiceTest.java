/*
 * Checks the notes home-screen widget. It must list notes from both the personal and the work
 * table, and a tap must go through MainActivity, which then starts the editor that matches the
 * note's table. The notes are written straight into NoteDatabase before the widget is told to
 * update.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.notes.db.NoteDatabase;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.CamNote;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MainActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MyWidgetProvider;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.UpdateDeletep;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.UpdateWorkNote;

@RunWith(RobolectricTestRunner.class)
public class MyWidgetRemoteViewsServiceTest {

    @Test
    public void listsNotesOfBothTablesAndATapOpensThatNote() throws Exception {
        WidgetHost host = new WidgetHost(MyWidgetProvider.class, R.layout.widget_note_layout, R.id.widget_notes);
        NoteDatabase db = new NoteDatabase(host.app);
        db.insertPersonalNote("Shopping", "milk", "", "d", "", "k", "", null, null, 0, 0, null, null);
        // The work note is inserted with the locked flag set, so its row shows *** instead of its
        // text.
        db.insertChargifyNote("Meeting", "at ten", "", "d", "", "k", "", null, null, 0, 1, null, null);
        MyWidgetProvider.notifyUpdate(host.app);
        host.refresh();
        assertEquals(2, host.list.getChildCount());

        // Each entry gives a row's title, its shown text, and the editor MainActivity must start;
        // personal notes come first.
        String[][] expected = {{"Shopping", "milk", UpdateDeletep.class.getName()}, {"Meeting", "***", UpdateWorkNote.class.getName()}};
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0], host.text(i, R.id.widget_row_title));
            assertEquals(expected[i][1], host.text(i, R.id.widget_row_text));
            Intent open = host.tap(i);
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            // MainActivity is built from the tapped intent and launches the editor while starting,
            // so the editor shows up on the application's started list.
            Robolectric.buildActivity(MainActivity.class, open).setup();
            Intent editor = shadowOf(host.app).getNextStartedActivity();
            assertEquals(expected[i][2], editor.getComponent().getClassName());
            // The editor is asked to open the note with id 1, the only note in each table.
            assertEquals("1", editor.getStringExtra("open"));
        }
        assertEquals(CamNote.class.getName(), host.click(R.id.widget_note_add).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), host.click(R.id.widget_note_list).getComponent().getClassName());
    }
}
