/*
 * Opens screens reached from the main screen's options menu and checks their contents. fromMenu
 * starts a new main screen for each call and returns the intent the menu item fired; the tests
 * hand that intent to Robolectric to build the target screen.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import start.Start;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Idling runs any work the menu click posted; getNextStartedActivity then pops the started
     * intent, or returns null if nothing was started.
     */
    private static Intent fromMenu(int item) throws Exception {
        Activity main = Start.launch(false);
        shadowOf(main).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void timetableCellsKeepTheirTextAfterReopening() throws Exception {
        Intent open = fromMenu(R.id.timetable);
        int[] cells = {R.id.editText2, R.id.editText30, R.id.editText56};
        // The same intent builds both timetable screens, so the second one can only show what the
        // first one stored.
        Activity grid = Robolectric.buildActivity(timetable.class, open).setup().get();
        for (int cell : cells) ((EditText) grid.findViewById(cell)).setText("maths " + cell);
        // The first screen gets only onBackPressed, not pause or destroy, so its cells must
        // already be saved at this point.
        grid.onBackPressed();
        grid = Robolectric.buildActivity(timetable.class, open).setup().get();
        for (int cell : cells) assertEquals("maths " + cell, ((EditText) grid.findViewById(cell)).getText().toString());
        // Cell texts are stored in the mydata preferences; editText30's text is stored under the
        // key text30.
        assertEquals("maths " + R.id.editText30, grid.getSharedPreferences("mydata", 0).getString("text30", null));
    }

    @Test
    public void howToScreenOpensWithToolbarAndSharingText() throws Exception {
        Activity howTo = Robolectric.buildActivity(how_to_use_video_feed.class, fromMenu(R.id.howtousevideofeed)).setup().get();
        assertTrue(howTo.getActionBar() != null);
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view in the whole window may carry the sharing hint.
        howTo.getWindow().getDecorView().findViewsWithText(found, "tap Share and choose this app", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
