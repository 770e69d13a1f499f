/*
 * Follows notes through their life on the main screen: created in CamNote, listed as cards, opened
 * in the editor the card asks for, edited and deleted, plus the work-list and home-widget paths.
 * findCard locates a card by title in the live view tree, open taps it and builds whatever
 * activity it started, and confirm runs a menu action through its confirmation dialog. Each step
 * idles the main looper because clicks post their work instead of running it at once.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.notes.db.NoteDatabase;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

@RunWith(RobolectricTestRunner.class)
public class NoteCycleTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown note card whose title is {@code title}, or null. */
    public static View findCard(View view, String title) {
        // isShown is false when the card or any ancestor is hidden, so cards on tab pages that are
        // not on screen are skipped.
        if (view.getId() == R.id.card_view && view.isShown()
                && title.contentEquals(((TextView) view.findViewById(R.id.lbl_item_text)).getText())) {
            return view;
        }
        // Depth-first search, so the first matching card in child order wins; for a view that is
        // not a ViewGroup the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findCard(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the card titled {@code title} on the main screen and starts the screen it asks for. */
    static <T extends Activity> T open(ActivityController<MainActivity> main, String title, Class<T> cls) {
        // The pause and resume put the main screen through onResume, as after returning from
        // another screen, before its cards are searched.
        main.pause().resume();
        idle();
        // If no card has this title, findCard returns null and this line throws, failing the test.
        findCard(main.get().getWindow().getDecorView(), title).performClick();
        idle();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // Fails when the card started a different screen than the one expected.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static void confirm(Activity screen, int menuItem) {
        shadowOf(screen).clickMenuItem(menuItem);
        idle();
        // Every menu action used here asks for confirmation first; the positive button carries it
        // out and must finish the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * The floating button passed in decides how CamNote is started. The note is filled in but not
     * saved, so callers can add a photo or place first.
     */
    static CamNote newNote(ActivityController<MainActivity> main, int fab, String title, String text) {
        main.get().findViewById(fab).performClick();
        idle();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        CamNote note = Robolectric.buildActivity(CamNote.class, next).setup().get();
        ((EditText) note.findViewById(R.id.camnote_title)).setText(title);
        ((EditText) note.findViewById(R.id.camnote_description)).setText(text);
        return note;
    }

    @Test
    public void textNoteIsWrittenListedOpenedEditedAndDeleted() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        CamNote note = newNote(main, R.id.fab_allnote, "Shopping", "milk and bread");
        note.findViewById(R.id.camnote_save).performClick();
        idle();
        assertTrue(note.isFinishing());

        UpdateDeletep edit = open(main, "Shopping", UpdateDeletep.class);
        assertEquals("milk and bread", ((EditText) edit.findViewById(R.id.description)).getText().toString());
        ((EditText) edit.findViewById(R.id.title)).setText("Shopping list");
        // Saving is confirmed, so the card is looked for next under its new title.
        confirm(edit, R.id.mn_savenotei);

        confirm(open(main, "Shopping list", UpdateDeletep.class), R.id.mn_deletenote);
        main.pause().resume();
        idle();
        assertNull(findCard(main.get().getWindow().getDecorView(), "Shopping list"));
    }

    @Test
    public void photoAndPlaceNoteGoesToTheWorkListAndOpensOnTheMap() {
        Context app = RuntimeEnvironment.getApplication();
        // The permission, the enabled GPS provider and the simulated fix are all set before the
        // main screen and CamNote are created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(77.25);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        CamNote note = newNote(main, R.id.fab_camnote, "Meeting", "agenda");
        // The camera request is answered with a bitmap in the data extra, the way a capture intent
        // returns a thumbnail.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // getNextStartedActivityForResult pops the request CamNote made, so the result goes back
        // under that request's code.
        shadowOf(note).receiveResult(shadowOf(note).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photo);
        note.findViewById(R.id.camnote_place).performClick();
        idle();
        AlertDialog place = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(place).getView()).setText("Main Office");
        place.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // camnote_work files the note under the work list instead of the personal one.
        note.findViewById(R.id.camnote_work).performClick();
        note.findViewById(R.id.camnote_save).performClick();
        idle();

        ((ViewGroup) main.get().findViewById(R.id.tabs)).getChildAt(1).performClick();
        idle();
        // The second tab shows the work list, the only list where the Meeting card must appear.
        View card = findCard(main.get().getWindow().getDecorView(), "Meeting");
        assertEquals(View.VISIBLE, card.findViewById(R.id.im_item_icon).getVisibility());
        UpdateWorkNote work = open(main, "Meeting", UpdateWorkNote.class);
        TextView location = work.findViewById(R.id.txtLocation);
        assertEquals("Main Office", location.getText().toString());
        location.performClick();
        // Worked value: the simulated fix 12.5, 77.25 appears as both the position and the query,
        // and the space in the place name becomes %20.
        assertEquals("geo:12.5,77.25?q=12.5,77.25(Main%20Office)", shadowOf(work).getNextStartedActivity().getDataString());
    }

    @Test
    public void widgetTapOpensTheWorkNoteOfItsOwnTableAndDeletesIt() {
        NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());
        db.insertPersonalNote("Personal", "p", "", "d", "", "k", "", "0", "0", 0, 0, "", "");
        // Each table holds exactly one note, so the title check below shows that note_type, not
        // the id alone, chose the table.
        db.insertChargifyNote("Work", "w", "", "d", "", "k", "", "0", "0", 0, 0, "", "");
        // The extras name the table to read and give the note id as a string.
        Intent widgetTap = new Intent().putExtra("WidgetImageClick", "WidgetImageClick")
                .putExtra("note_type", "chargify_table1").putExtra("notepad_intent_data", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, widgetTap).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        UpdateWorkNote work = Robolectric.buildActivity(UpdateWorkNote.class, next).setup().get();
        assertEquals("Work", ((EditText) work.findViewById(R.id.title)).getText().toString());
        confirm(work, R.id.mn_deletenote);
        // Deleting from the work editor must leave that table empty.
        assertEquals(0, db.getAllNotes("chargify_table1").size());
    }
}
