/*
 * Drives MainActivity under Robolectric against notes written straight into NoteDatabase, and
 * checks that the notes lists hand the right note to the editor: once through a filtered search
 * and once through a PIN-locked card. Each test seeds the database before it builds the activity,
 * so the lists load those rows at setup. It then pumps the main looper after every UI step and
 * reads the editor's intent back from the activity's shadow.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import static notepad.notebook.checklist.todolist.reminder.memo.color.activity.NoteCycleTest.findCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.model.AppPreferences;
import app.notes.db.NoteDatabase;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NoteListsTest {

    /**
     * Runs everything queued on the paused main looper, so clicks, query filtering and dialogs
     * have taken effect before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedSearchResultOpensThatNote() {
        NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());
        db.insertChargifyNote("Alpha", "first", "", "d", "", "k", "", "0", "0", 0, 0, "", "");
        db.insertChargifyNote("Beta", "second", "", "d", "", "k", "", "0", "0", 0, 0, "", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1).performClick();
        idle();
        MenuItem search = shadowOf(main).getOptionsMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("SECOND", false);
        idle();
        assertNull(findCard(main.getWindow().getDecorView(), "Alpha"));
        findCard(main.getWindow().getDecorView(), "Beta").performClick();
        idle();
        // getNextStartedActivity takes the intent the card tap started; its updatetitle extra
        // names the note that opened.
        assertEquals("Beta", shadowOf(main).getNextStartedActivity().getStringExtra("updatetitle"));
    }

    @Test
    public void aLockedNoteOpensOnlyWithTheRightPin() throws Exception {
        // BigInteger drops leading zero bytes, so the format pads the digest back to 32 hex digits
        // before it is stored as the pincode.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest("1234".getBytes())));
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setPincode(md5);
        NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());
        db.insertPersonalNote("Open", "plain", "", "d", "", "k", "", "0", "0", 0, 0, "", "");
        // Secret differs from Open only in the third-to-last argument, and it is the card the test
        // treats as locked.
        db.insertPersonalNote("Secret", "hidden text", "", "d", "", "k", "", "0", "0", 0, 1, "", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View card = findCard(main.getWindow().getDecorView(), "Secret");
        // A locked card shows *** in place of its text.
        assertEquals("***", ((TextView) card.findViewById(R.id.lbl_item_sub_title)).getText().toString());

        Intent opened = null;
        // In the first pass 0000 is entered, and the assertNull at the top of the second pass
        // proves it opened nothing; in the second pass 1234 opens the note.
        for (String pin : new String[]{"0000", "1234"}) {
            assertNull(opened);
            card.performClick();
            idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText(pin);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // Each pass takes the next started intent, which stays null while a wrong PIN is
            // refused.
            opened = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("hidden text", opened.getStringExtra("updatesubtitle"));
    }
}
