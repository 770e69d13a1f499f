/*
 * Tests checklists on the main screen's third tab. open builds ActivityAddNewToDo from the intent
 * a button started and pauses MainActivity. type adds rows with the add button and fills the
 * newest row. leave closes the editor by back or by the save menu item and then resumes
 * MainActivity. cards reads the list back as task texts joined by commas, with cards joined by
 * bars. last remembers the editor that was typed into, so leave knows which one to close;
 * RealmNoteHelper is queried to confirm what was stored.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.notes.db.RealmNoteHelper;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityAddNewToDoTest {

    /**
     * Rebuilt by openChecklistTab, which a test also calls directly to simulate reopening the app.
     */
    ActivityController<MainActivity> main;

    @Before
    public void openChecklistTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.tabs)).getChildAt(2).performClick();
        idle();
    }

    @Test
    public void writtenChecklistsShowOnTheTabAndTicksStay() {
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.fab_todo_list).getVisibility());
        type(open(main.get().findViewById(R.id.fab_todo_list)), "milk", "eggs");
        leave(false);
        // Clicks every touchable whose content description is "menu"; fab_todo is then used to
        // open the second editor.
        for (View v : main.get().getWindow().getDecorView().getTouchables()) {
            if ("menu".contentEquals(String.valueOf(v.getContentDescription()))) v.performClick();
        }
        ActivityAddNewToDo editor = open(main.get().findViewById(R.id.fab_todo));
        type(editor, "a", "b", "x", "c");
        // A tap on row 2's remove drawable drops "x" before the save.
        tapDrawable(row(editor, 2));
        leave(true);
        // newest first; the row "x" went with a tap on its remove drawable
        assertEquals("a,b,c|milk,eggs", cards());

        task(1, 1).findViewById(R.id.checkBox1).performClick();
        idle();
        TextView eggs = task(1, 1).findViewById(R.id.txtItem);
        // A ticked task is drawn with the strike-through paint flag.
        assertTrue((eggs.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        main.pause().stop().destroy(); // reopen the app
        openChecklistTab();
        // After the app is rebuilt, the tick states come back from storage: eggs is checked and
        // milk is not.
        assertTrue(((CheckBox) task(1, 1).findViewById(R.id.checkBox1)).isChecked());
        assertFalse(((CheckBox) task(1, 0).findViewById(R.id.checkBox1)).isChecked());
    }

    @Test
    public void anEmptyRowShowsTheToastAndSavesNothing() {
        ActivityAddNewToDo editor = open(main.get().findViewById(R.id.fab_todo_list));
        type(editor, "bread", "");
        // Back with an empty row must show the toast, keep the editor open and store nothing.
        editor.onBackPressed();
        idle();
        assertEquals("Enter all TODO's", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, RealmNoteHelper.getAllEntries().size());
    }

    @Test
    public void aCardIsEditedAndTheBinDeletesIt() {
        type(open(main.get().findViewById(R.id.fab_todo_list)), "one", "two");
        leave(false);
        type(open(main.get().findViewById(R.id.fab_todo_list)), "keep");
        leave(false);
        ActivityAddNewToDo editor = open(card(1).findViewById(R.id.lin_each_card));
        // Opening a saved card loads one row per stored task, here "one" and "two".
        assertEquals(2, editor.linearContainer.getChildCount());
        tapDrawable(row(editor, 0));
        row(editor, 0).setText("second");
        type(editor, "third");
        leave(true);
        // "one" removed, "two" changed, "third" added: the tasks are replaced, the card moves up
        assertEquals("second,third|keep", cards());
        card(1).findViewById(R.id.img_delete).performClick();
        idle();
        assertEquals("second,third", cards());
        assertEquals(1, RealmNoteHelper.getAllEntries().size());
    }

    ActivityAddNewToDo open(View button) {
        button.performClick();
        idle();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Main is paused while the editor runs and resumed in leave, so the list reloads on resume
        // as in the real lifecycle.
        main.pause();
        return Robolectric.buildActivity(ActivityAddNewToDo.class, intent).setup().get();
    }

    ActivityAddNewToDo last;

    void type(ActivityAddNewToDo editor, String... rows) {
        last = editor;
        for (String text : rows) {
            editor.findViewById(R.id.btn_add_new).performClick();
            idle();
            // Each click appends one row, and the text goes into the new last row.
            row(editor, editor.linearContainer.getChildCount() - 1).setText(text);
        }
    }

    void leave(boolean saveItem) {
        ActivityAddNewToDo editor = last;
        if (saveItem) shadowOf(editor).clickMenuItem(R.id.menu_save_todolist);
        else editor.onBackPressed();
        idle();
        assertTrue(editor.isFinishing());
        // Advances the clock 5 ms so the next save happens at a later time than this one.
        SystemClock.sleep(5);
        main.resume();
        idle();
    }

    static EditText row(ActivityAddNewToDo editor, int i) {
        return (EditText) editor.linearContainer.getChildAt(i).findViewById(R.id.edt_item);
    }

    static void tapDrawable(EditText row) {
        idle();
        long t = SystemClock.uptimeMillis();
        // The touch lands 2 px inside the right padding at mid-height, where a right compound
        // drawable sits; the down and up events 50 ms apart make a tap.
        float x = row.getWidth() - row.getPaddingRight() - 2, y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    View task(int card, int i) {
        return ((ViewGroup) card(card).findViewById(R.id.lin_each_card)).getChildAt(i);
    }

    View card(int i) {
        // Returns a laid-out child of the ListView, so the index counts only the rows currently on
        // screen.
        return ((ListView) main.get().findViewById(R.id.listview)).getChildAt(i);
    }

    String cards() {
        ListView list = main.get().findViewById(R.id.listview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each card keeps its task rows in lin_each_card, and their txtItem texts are read in
            // order.
            ViewGroup tasks = list.getChildAt(i).findViewById(R.id.lin_each_card);
            List<String> names = new ArrayList<>();
            for (int j = 0; j < tasks.getChildCount(); j++) {
                names.add(((TextView) tasks.getChildAt(j).findViewById(R.id.txtItem)).getText().toString());
            }
            out.add(String.join(",", names));
        }
        return String.join("|", out);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
