/*
 * A JDK HttpServer on a free loopback port serves one small JPEG for every /vi/ request and
 * records each path requested. The video.thumbnail.base property points thumbnail downloads at
 * this server. Both are torn down after each test. Helpers open VideoFeedActivity from a share
 * intent resolved through the manifest and wait for the thumbnail download. Other helpers drive
 * the tag spinner and its create dialog, and read the video tab back as title|description|tag
 * strings. NoteDatabase is then queried directly for feeds and tag counts.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.model.Details;
import app.notes.db.NoteDatabase;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import start.Start;

/** Video feed as a user runs it: share links in, list, filter, edit, delete; thumbnails from a local server. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedActivityTest {
    private HttpServer server;
    private final List<String> fetched = new ArrayList<>();
    /**
     * Opens the same app database the activities write, so the test can check feeds and tag counts
     * without going through the UI.
     */
    private final NoteDatabase db = new NoteDatabase(RuntimeEnvironment.getApplication());

    @Before
    public void serveThumbnails() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The image is encoded as JPEG once, and every request receives these same bytes.
        ImageIO.write(new java.awt.image.BufferedImage(8, 6, 1), "jpg", jpeg);
        // Port 0 lets the system choose a free port, which is read back when the base address is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/vi/", ex -> {
            fetched.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(200, jpeg.size());
            ex.getResponseBody().write(jpeg.toByteArray());
            // Closing the exchange ends the response, so the client receives a complete body.
            ex.close();
        });
        server.start();
        // Sends thumbnail downloads to this server; the fetched list then shows which video ids
        // were requested and in what order.
        System.setProperty("video.thumbnail.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/vi/");
    }

    @After
    public void stop() {
        System.clearProperty("video.thumbnail.base");
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shares text as another app would: the manifest routes it; waits for the thumbnail. */
    private static VideoFeedActivity share(String text, String subject) throws Exception {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_SUBJECT, subject);
        // The component is found by resolving ACTION_SEND with text/plain through the package
        // manager, so the test depends on the manifest routing shared text to this activity.
        return open(intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).getComponentInfo().getComponentName()));
    }

    private static VideoFeedActivity open(Intent intent) throws Exception {
        VideoFeedActivity a = Robolectric.buildActivity(VideoFeedActivity.class, intent).setup().get();
        idle();
        // Polls up to 500 times at 10 ms intervals (about 5 seconds) while the progress dialog
        // shows; idling between sleeps lets the download's main-thread callback run and close it.
        for (int i = 0; i < 500 && a.progressDialog != null && a.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        return a;
    }

    /** Picks a spinner entry; -1 is "Create New Tag", whose dialog gets name (null: Cancel). */
    private static void tag(Activity a, int position, String name) {
        Spinner s = a.findViewById(R.id.spinner_tag);
        // Position -1 selects the last entry, which is Create New Tag, and that opens the name
        // dialog handled below.
        s.setSelection(position < 0 ? s.getCount() - 1 : position);
        idle();
        if (position >= 0) return;
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The first EditText found in the dialog's view tree receives the name.
        if (name != null) find(d.getWindow().getDecorView(), EditText.class, null).setText(name);
        // A null name presses Cancel, so no tag is created.
        d.getButton(name != null ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    private static void save(Activity a, String des) {
        ((EditText) a.findViewById(R.id.tv_video_feed_des)).setText(des);
        a.findViewById(R.id.btn_add_video_feed).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    private static Activity videoTab() throws Exception {
        Activity main = Start.launch(false);
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(3).performClick();
        idle();
        return main;
    }

    /** Card texts shown, top to bottom, as "title|description|tag". */
    private static List<String> cards(Activity main) {
        List<String> out = new ArrayList<>();
        for (View t : all(main.getWindow().getDecorView(), R.id.tv_video_feed_title, new ArrayList<>())) {
            View card = (View) t.getParent();
            // Only shown cards are counted, so cards hidden by a filter or search drop out; each
            // title view's parent is taken as its card.
            if (card.isShown()) out.add(((TextView) t).getText() + "|" + text(card, R.id.tv_video_feed_des) + "|" + text(card, R.id.tv_video_feed_tag));
        }
        return out;
    }

    private static View card(Activity main, String title) {
        for (View t : all(main.getWindow().getDecorView(), R.id.tv_video_feed_title, new ArrayList<>())) {
            if (title.contentEquals(((TextView) t).getText())) return (View) t.getParent();
        }
        // Fails the test and names the title that was not found.
        throw new AssertionError(title);
    }

    private static CharSequence text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText();
    }

    /**
     * Depth-first walk that collects every view with the id in tree order, which yields the cards
     * from top to bottom.
     */
    private static List<View> all(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }

    /**
     * Depth-first search that returns the first view of the type. Recursive calls pass null so a
     * miss in one branch can be detected, and the caller's none comes back only when nothing
     * matches.
     */
    private static <T> T find(View v, Class<T> type, T none) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, null);
            if (t != null) return t;
        }
        return none;
    }

    private static void menu(View card, int action) {
        card.findViewById(R.id.video_feed_popup_menu).performClick();
        // Runs the popup's menu item by id, just as a tap on that item would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(action, 0);
        idle();
    }

    @Test
    public void sharedLinksAreSavedListedAndFilteredByTag() throws Exception {
        VideoFeedActivity a = share("https://youtu.be/abc123XYZ_-", "First video");
        // The video id is the path after youtu.be, and the player view exposes it in its content
        // description.
        assertEquals("YouTube video abc123XYZ_-", a.findViewById(R.id.youtube_view).getContentDescription());
        tag(a, -1, "cats");
        save(a, "about cats");
        // The downloaded thumbnail was stored as a non-empty file in imageDir under
        // imageLocalName.
        assertTrue(new File(a.getDir("imageDir", 0), a.imageLocalName).length() > 0);
        save(share("https://www.youtube.com/watch?v=dQw4w9WgXcQ&feature=share", "Second"), "music");
        // One fetch per shared video, each for /vi/<id>/0.jpg, in the order the links were shared.
        assertEquals(List.of("/vi/abc123XYZ_-/0.jpg", "/vi/dQw4w9WgXcQ/0.jpg"), fetched);

        Activity main = videoTab();
        // Newest cards come first; the tag shows in upper case, and an untagged card shows an
        // empty tag.
        assertEquals(List.of("Second|music|", "First video|about cats|CATS"), cards(main));
        Spinner tags = (Spinner) shadowOf(main).getOptionsMenu().findItem(R.id.spinner_menu).getActionView();
        tags.setSelection(1);
        idle();
        // After toolbar spinner entry 1 is chosen, only the CATS card stays shown.
        assertEquals(List.of("First video|about cats|CATS"), cards(main));
    }

    @Test
    public void videoIdIsTakenFromEachLinkFormAndTextWithoutOneSavesNothing() throws Exception {
        // Each pair holds shared text and the id expected from it: a short link with a query, a
        // mobile watch link inside other text with more parameters and a fragment, and an embed
        // link.
        String[][] links = {{"https://youtu.be/Ab-1_z?t=42", "Ab-1_z"},
                {"Watch https://m.youtube.com/watch?v=Q9q9q9&list=x#t", "Q9q9q9"},
                {"https://www.youtube.com/embed/Emb3d?autoplay=1", "Emb3d"}};
        for (String[] link : links) {
            VideoFeedActivity a = share(link[0], null);
            // When an id is found, the screen stays open for the user to edit.
            assertFalse(a.isFinishing());
            assertEquals("YouTube video " + link[1], a.findViewById(R.id.youtube_view).getContentDescription());
        }
        fetched.clear();
        File dir = RuntimeEnvironment.getApplication().getDir("imageDir", 0);
        int files = dir.list().length;
        VideoFeedActivity none = share("no link in this text", "x");
        // Text without a link finishes the activity at once, and it fetches no thumbnail, stores
        // no feed and writes no image file.
        assertTrue(none.isFinishing());
        assertTrue(fetched.isEmpty() && db.getVideoFeeds().isEmpty());
        assertEquals(files, dir.list().length);
    }

    @Test
    public void newTagIsUpperCaseCancelSavesNoTagAndEditMovesCounts() throws Exception {
        VideoFeedActivity a = share("https://youtu.be/aaa", "A");
        tag(a, -1, "a very long lowercase tag");
        // New tags are upper-cased and cut to 20 characters, so "a very long lowercase tag"
        // becomes "A VERY LONG LOWERCAS".
        assertEquals("A VERY LONG LOWERCAS", ((Spinner) a.findViewById(R.id.spinner_tag)).getSelectedItem());
        save(a, "");
        VideoFeedActivity b = share("https://youtu.be/bbb", "B");
        tag(b, -1, null);
        // Cancel leaves the spinner at position 0, so B is saved without a tag, and the tag list
        // holds only the tag that was created.
        assertEquals(0, ((Spinner) b.findViewById(R.id.spinner_tag)).getSelectedItemPosition());
        save(b, "");
        assertEquals(List.of("A VERY LONG LOWERCAS"), db.getVideoTags());

        Activity main = videoTab();
        card(main, "B").performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        // Tapping a card opens the editor with the update action instead of a share.
        assertEquals("UPDATE_VIDEO_FEED_ACTION", edit.getAction());
        VideoFeedActivity e = open(edit);
        tag(e, 1, null);
        save(e, "edited");
        // Editing B onto the existing tag raises that tag's count to 2.
        assertEquals(2, db.getVideoTagCount("A VERY LONG LOWERCAS"));

        main = videoTab();
        assertEquals(List.of("B|edited|A VERY LONG LOWERCAS", "A||A VERY LONG LOWERCAS"), cards(main));
        card(main, "A").performClick();
        e = open(shadowOf(main).getNextStartedActivity());
        tag(e, -1, "news");
        save(e, "");
        assertEquals(1, db.getVideoTagCount("A VERY LONG LOWERCAS"));
        // Moving A to a new tag takes one from the old tag's count and gives the new tag a count
        // of 1.
        assertEquals(1, db.getVideoTagCount("NEWS"));
    }

    @Test
    public void deleteAndShareFromAFilteredListActOnThatVideo() throws Exception {
        VideoFeedActivity a = share("https://youtu.be/first", "First");
        tag(a, -1, "music");
        save(a, "");
        VideoFeedActivity b = share("https://youtu.be/second", "Second");
        tag(b, 1, null);
        save(b, "");
        assertEquals(2, db.getVideoTagCount("MUSIC"));

        Activity main = videoTab();
        Menu menu = shadowOf(main).getOptionsMenu();
        // The search action is expanded first so that its SearchView is live. The query "second"
        // in lower case must match the title "Second".
        menu.findItem(R.id.action_search).expandActionView();
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("second", false);
        idle();
        assertEquals(List.of("Second||MUSIC"), cards(main));
        menu(card(main, "Second"), R.id.action_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Sharing goes through a chooser whose wrapped intent carries the original link as its
        // text.
        assertEquals("https://youtu.be/second",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        menu(card(main, "Second"), R.id.action_delete);
        // Deleting from the filtered list removes only Second: its card, its database row, its
        // image file and one count of its tag; First and its image remain.
        assertEquals(List.of(), cards(main));
        List<String> left = new ArrayList<>();
        for (Details d : db.getVideoFeeds()) left.add(d.getTitle());
        assertEquals(List.of("First"), left);
        assertFalse(new File(b.getDir("imageDir", 0), b.imageLocalName).exists());
        assertTrue(new File(a.getDir("imageDir", 0), a.imageLocalName).exists());
        assertEquals(1, db.getVideoTagCount("MUSIC"));
    }
}
