/*
 * Drives the settings screen end to end with Robolectric. Every test reaches it from the main
 * screen's menu, changes something, goes back, and checks the effect on the main screen, on stored
 * preferences or on the backup folder. The helpers share the main screen controller in main, so
 * calls within one test act on a single MainActivity until main is set back to null. Dialog
 * helpers always act on the most recently shown alert dialog, so each press must follow the step
 * that opened that dialog. Background tasks run inline, so a sync has finished by the time the
 * click that started it returns.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.model.AppPreferences;
import app.notes.db.NoteDatabase;
import app.voice.backup.CloudClient;
import com.dropbox.core.android.AuthActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Built on the first openSettings and reused after that; setting it to null makes the next
     * openSettings build a new main screen.
     */
    ActivityController<MainActivity> main;
    /**
     * Folder the sync reads and writes backup.json in, as named by the dropbox.root property.
     */
    File remote;

    @Before
    public void setUp() throws Exception {
        // app singletons outlive Robolectric's per-test application
        AppPreferences.instance = null;
        CloudClient.reset();
        // The static sign-in result is cleared for the same reason, so linkAndSync starts from an
        // unlinked state.
        AuthActivity.result = null;
        remote = tmp.newFolder("dropbox");
        // The tests expect the linked account to be described as a local folder at this path;
        // aFailedUploadClosesTheProgressAndSaysSo later replaces it with a plain file.
        System.setProperty("dropbox.root", remote.getPath());
        // AsyncTask work now runs on the calling thread, so a sync started by a click has
        // finished, with its result posted, before that click's idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens the settings from the main screen's menu. */
    ActivityController<ActivitySettings> openSettings() {
        // The main screen is built only once per test, so repeated calls keep acting on the same
        // main screen.
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // This menu item opens the settings screen; getNextStartedActivity pops that intent, so it
        // can be read only once.
        shadowOf(main.get()).clickMenuItem(R.id.action_emptynotepad);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Pausing main matches it going behind the settings screen. The main screen is read only
        // after back resumes it.
        main.pause();
        ActivityController<ActivitySettings> c = Robolectric.buildActivity(ActivitySettings.class, intent).setup();
        idle();
        return c;
    }

    void back(ActivityController<ActivitySettings> c) {
        // Going back only finishes the activity. Robolectric does not run the later lifecycle
        // steps on its own, so the controller drives pause, stop and destroy.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        main.resume();
        idle();
    }

    static void idle() {
        // In paused looper mode, work posted to the main looper runs only here, so every click is
        // followed by an idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(int which) {
        // which is an AlertDialog button constant such as BUTTON_POSITIVE.
        dialog().getButton(which).performClick();
        idle();
    }

    static void addNote(String title, int locked) {
        // Only the title and the locked flag differ between callers; locked set to 1 makes the
        // note ask for the PIN before it opens.
        new NoteDatabase(RuntimeEnvironment.getApplication())
                .insertPersonalNote(title, "body", "", "d", "", "k", "", "0", "0", 0, locked, "", "");
    }

    String remoteBackup() throws Exception {
        return new String(Files.readAllBytes(new File(remote, "backup.json").toPath()));
    }

    @Test
    public void themeChoiceShowsOnMainScreen() {
        // Each pair is a theme radio button and the colour the main screen's status bar must show
        // after going back.
        int[][] choices = {{R.id.radio_color_theme_one, R.color.default_colour_grey},
                {R.id.radio_color_theme_two, R.color.color3}, {R.id.radio_color_theme_three, R.color.statusbarcolor1}};
        for (int[] choice : choices) {
            ActivityController<ActivitySettings> c = openSettings();
            click(c.get().findViewById(choice[0]));
            back(c);
            assertEquals(main.get().getColor(choice[1]), main.get().getWindow().getStatusBarColor());
            // Reopening checks that the choice was stored, not just shown.
            c = openSettings();
            assertTrue(((RadioButton) c.get().findViewById(choice[0])).isChecked());
            back(c);
        }
    }

    void setPinAndOpenLockedNote(String pin, String typed) {
        addNote("secret", 1);
        ActivityController<ActivitySettings> c = openSettings();
        // The PIN dialog's whole view is the EditText the PIN is typed into.
        click(c.get().findViewById(R.id.ll_pincode));
        ((EditText) shadowOf(dialog()).getView()).setText(pin);
        press(AlertDialog.BUTTON_POSITIVE);
        back(c);
        // findViewById returns the first card. That is the locked note added above, the only note
        // in this test.
        click(main.get().findViewById(R.id.card_view));
        ((EditText) shadowOf(dialog()).getView()).setText(typed);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void pinSetInSettingsOpensLockedNote() {
        setPinAndOpenLockedNote("2468", "2468");
        assertEquals(UpdateDeletep.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPinKeepsLockedNoteClosed() {
        setPinAndOpenLockedNote("2468", "1357");
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals("Pincode not correct, please try again!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * position indexes the spinner's language list; the language test relies on position 9 being
     * French.
     */
    void pickLanguage(ActivityController<ActivitySettings> c, int position, int button) {
        click(c.get().findViewById(R.id.lan));
        ((Spinner) shadowOf(dialog()).getView().findViewById(R.id.spinner1)).setSelection(position);
        press(button);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void languageChangeAppliesAndCancelDoesNot() {
        ActivityController<ActivitySettings> c = openSettings();
        ActivitySettings before = c.get();
        pickLanguage(c, 9, AlertDialog.BUTTON_NEGATIVE);
        // Cancel must neither recreate the screen nor store LANG.
        assertSame(before, c.get());
        assertEquals("Language", text(c.get(), R.id.lan));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(before).contains("LANG"));

        pickLanguage(c, 9, AlertDialog.BUTTON_POSITIVE);
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(before).getString("LANG", ""));
        // Confirming stores the code and recreates the activity, so the controller now returns a
        // new instance whose label is translated.
        assertNotSame(before, c.get());
        assertEquals("Langue", text(c.get(), R.id.lan));
    }

    @Test
    public void mainScreenStartsInSavedLanguage() {
        // The language is stored before the main screen exists, so it has to be applied while the
        // screen is first created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("LANG", "fr").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        StringBuilder tabs = new StringBuilder();
        // Every touchable view under the tabs is taken as a tab label; the trailing space comes
        // from the space appended after each title.
        for (View v : main.get().findViewById(R.id.tabs).getTouchables()) tabs.append(((TextView) v).getText()).append(' ');
        assertEquals("Personnel Travail Listes Vidéos ", tabs.toString());
    }

    @Test
    public void proVersionAndRatingOpenStorePages() {
        ActivitySettings s = openSettings().get();
        click(s.findViewById(R.id.proversion));
        // The pro button opens the store page of a fixed package, while rating below uses the
        // app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=notepad.notebook.notes.todolist.reminder.memo.color",
                shadowOf(s).getNextStartedActivity().getDataString());
        click(s.findViewById(R.id.rating));
        assertEquals("https://play.google.com/store/apps/details?id=" + s.getPackageName(),
                shadowOf(s).getNextStartedActivity().getDataString());
    }

    ActivitySettings linkAndSync() {
        ActivityController<ActivitySettings> c = openSettings();
        ActivitySettings s = c.get();
        // Sync stays disabled until an account is linked.
        assertFalse(s.syncButton.isEnabled());
        click(s.dropboxButton);
        // Pausing and resuming is the return from the sign-in screen the link button opened; the
        // sync button must be enabled only after it.
        c.pause().resume(); // back from the sign-in screen
        idle();
        assertTrue(s.syncButton.isEnabled());
        click(s.syncButton);
        // The sync's progress dialog must be closed again once the sync ends, both here and in the
        // failed-upload test.
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        return s;
    }

    @Test
    public void dropboxLinkSyncImportsBackupAndUnlink() throws Exception {
        addNote("local", 0);
        // The remote backup holds one personal note titled remote, in the JSON shape the sync
        // reads.
        Files.write(new File(remote, "backup.json").toPath(), ("[{\"title\":\"personalnote_table\",\"items\":"
                + "[{\"title\":\"remote\",\"subtitle\":\"b\",\"image\":\"\",\"largeImage\":\"\"}]}]").getBytes());
        ActivitySettings s = linkAndSync();
        assertEquals(s.getString(R.string.dropbox_connected, "local folder " + remote.getAbsolutePath()),
                s.dropboxDescription.getText().toString());
        assertEquals(s.getString(R.string.dropbox_unlink), s.dropboxButton.getText().toString());
        // Sync merges both ways: the local database gains the remote note, and the uploaded backup
        // holds the local note as well.
        assertEquals(2, new NoteDatabase(s).getAllNotes("personalnote_table").size());
        assertTrue(remoteBackup().contains("\"title\":\"local\"") && remoteBackup().contains("\"title\":\"remote\""));

        // The same button now unlinks.
        click(s.dropboxButton);
        assertFalse(s.syncButton.isEnabled());
        // Dropping main makes openSettings build a new main screen and a new settings screen, so
        // the unlinked state must have been stored, not just shown.
        main = null;
        s = openSettings().get();
        assertFalse(s.syncButton.isEnabled());
        assertEquals(s.getString(R.string.dropbox_connect), s.dropboxButton.getText().toString());
    }

    @Test
    public void firstSyncWithoutBackupUploadsLocalNotes() throws Exception {
        addNote("local", 0);
        linkAndSync();
        // With no backup.json present yet, the first sync creates it from the local notes.
        assertTrue(remoteBackup().contains("\"title\":\"local\""));
    }

    @Test
    public void aFailedUploadClosesTheProgressAndSaysSo() throws Exception {
        // dropbox.root now names a plain file, so backup.json cannot be written beneath it and the
        // upload fails.
        System.setProperty("dropbox.root", tmp.newFile("unreachable").getPath());
        ActivitySettings s = linkAndSync();
        assertEquals(s.getString(R.string.sync_failed), ShadowToast.getTextOfLatestToast());
    }
}
