/*
 * Opens a new CamNote with its sketchpad and draws on the DrawingView with synthetic touch
 * strokes. It reads pixels back to check colours, brush sizes, undo, redo, eraser and new paper.
 * It then saves a drawing and follows it through the notes list into the screen that opens it. The
 * helpers share the note and view fields that openSketchpad sets, so it must run first, and every
 * UI step idles the main looper so dialogs and fragment transactions finish before pixels are
 * read.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.todo.adapter.NoteCardAdapter;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.CamNote;
import start.Start;

/** The sketchpad as opened from a new note: strokes, undo/redo, and the saved drawing in the note. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchpadFragmentTest {

    /**
     * These are the exact colours the first test expects the red and blue swatches to paint; the
     * second test checks red only loosely.
     */
    private static final int RED = Color.parseColor("#E53935");
    private static final int BLUE = Color.parseColor("#1E88E5");

    private CamNote note;
    private DrawingView view;

    private void openSketchpad() {
        // The note is started with open=text, and the drawing view only exists after camnote_draw
        // is clicked, hence the lookup after the click.
        note = Robolectric.buildActivity(CamNote.class, new Intent().putExtra("open", "text")).setup().get();
        click(R.id.camnote_draw);
        view = note.findViewById(R.id.drawing);
    }

    private void click(int id) {
        note.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A horizontal stroke at height y, as a finger drags it. */
    private void stroke(float y) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger goes down at x 20, moves to 80 and lifts at 140, 10 ms apart, so checks at x
        // 80 hit the middle of the line.
        float[] xs = {20, 80, 140};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], xs[i], y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen shows of the drawing view. */
    private Bitmap screen() {
        // The test reads both this and view.getBitmap(), checking what the view paints as well as
        // what its bitmap holds.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    @Test
    public void strokesInTwoColoursAndSizesUndoRedoEraseAndNew() {
        openSketchpad();
        // The strokes reach x 140 and about y 195, so the view must be at least that large for the
        // pixel checks to mean anything.
        assertTrue(view.getWidth() > 150 && view.getHeight() > 200);

        // The pen starts black and wide enough to see, and stays black through the opacity dialog.
        click(R.id.imageViewOpacity);
        ShadowDialog.getLatestDialog().findViewById(R.id.opq_ok).performClick();
        stroke(30);
        // Checking 3 px below the stroke at y 30 shows the default width is more than a hairline.
        assertEquals(Color.BLACK, screen().getPixel(80, 33));

        click(R.id.imgViewRed);
        stroke(100);
        click(R.id.imgViewBlue);
        click(R.id.imageViewBrush);
        BrushSizeDialog sizes = (BrushSizeDialog) note.getFragmentManager().findFragmentByTag("StrokeSelectorDialog");
        // seekBar and dialog are read straight off the size dialog; progress 40 gives the blue
        // stroke its larger width.
        sizes.seekBar.setProgress(40);
        sizes.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        stroke(180);
        Bitmap drawn = view.getBitmap();
        // The red stroke at y 100 is white 8 px below, while the blue stroke at 180 is still blue
        // 15 px below, so the resized brush draws wider.
        assertEquals(RED, drawn.getPixel(80, 100));
        assertEquals(Color.WHITE, drawn.getPixel(80, 108));
        assertEquals(BLUE, drawn.getPixel(80, 195));
        assertEquals(BLUE, screen().getPixel(80, 195));

        click(R.id.imageViewUndo);
        // Undo removes only the last (blue) stroke; the red one stays.
        assertEquals(Color.WHITE, screen().getPixel(80, 180));
        assertEquals(RED, screen().getPixel(80, 100));
        click(R.id.imageViewRedo);
        assertEquals(BLUE, screen().getPixel(80, 180));

        click(R.id.imageViewEraser);
        ShadowDialog.getLatestDialog().findViewById(R.id.large_brush).performClick();
        stroke(100);
        // The large eraser over the red line leaves white in the bitmap and leaves the blue line
        // at 180 untouched.
        assertEquals(Color.WHITE, view.getBitmap().getPixel(80, 100));
        assertEquals(BLUE, screen().getPixel(80, 180));

        click(R.id.imageViewNewPaper);
        confirm();
        // Undo right after new paper brings back neither the blue at 180 nor the black at 30.
        click(R.id.imageViewUndo);
        assertEquals(Color.WHITE, screen().getPixel(80, 180));
        assertEquals(Color.WHITE, screen().getPixel(80, 30));
    }

    @Test
    public void savedDrawingIsStoredWithTheNoteAndShownWhenItOpens() throws Exception {
        openSketchpad();
        click(R.id.imgViewRed);
        stroke(100);
        click(R.id.textDoneSave);
        confirm();
        // After saving, the drawing view has left the note and its picture shows in
        // camnote_signature.
        assertNull(note.findViewById(R.id.drawing));
        ImageView inNote = note.findViewById(R.id.camnote_signature);
        assertReddish(((BitmapDrawable) inNote.getDrawable()).getBitmap().getPixel(80, 100));
        ((EditText) note.findViewById(R.id.camnote_title)).setText("Sketch");
        click(R.id.camnote_save);

        // The personal notes list opens its note i through NoteCardListener, as a card tap does.
        Activity main = Start.launch(false);
        // Only fragments that implement NoteCardListener get the call; with position 0 the test
        // relies on the note just saved being first in the list.
        for (android.app.Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof NoteCardAdapter.NoteCardListener) ((NoteCardAdapter.NoteCardListener) f).onItemCheckChanged(0, false);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The opened screen is built from the class the intent names, as Start.launch does.
        Activity shown = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName())
                .asSubclass(Activity.class), open).setup().get();
        ImageView pad = shown.findViewById(R.id.signature_pad);
        assertReddish(((BitmapDrawable) pad.getDrawable()).getBitmap().getPixel(80, 100));
        // White 40 px above the stroke shows the saved picture keeps the stroke where it was drawn
        // rather than being a filled image.
        assertEquals(Color.WHITE, ((BitmapDrawable) pad.getDrawable()).getBitmap().getPixel(80, 60));
    }

    /** The drawing is saved as a JPEG, so its colours come back near, not equal. */
    private static void assertReddish(int pixel) {
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 100 && Color.blue(pixel) < 100);
    }
}
