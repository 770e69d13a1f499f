/*
 * Hosts a drawing screen. It inflates the sketchpad layout, wires every toolbar icon and on-screen
 * color swatch to one onClick that dispatches by view id, and passes color, alpha, stroke width,
 * erase, undo and redo changes to the DrawingView. Brush size, eraser size, opacity, the larger
 * palette and the new or save confirmations each open a dialog, and each dialog's buttons get
 * small listener objects built with this fragment. selectedPaintButton and strokeWidth persist
 * between clicks, so every swatch tap can restore the stroke width and move the highlight. Sharing
 * hands the view's bitmap to BitmapSaver and sends the returned Uri through an ACTION_SEND
 * chooser, either at once or after the storage permission result arrives.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.fragments.StringCallback;

/**
 * Because the fragment is its own View.OnClickListener, it receives clicks from the toolbar icons,
 * the done text and the eight on-screen swatches; the palette and size dialogs mostly use separate
 * listener classes instead.
 */
public class SketchpadFragment extends Fragment implements View.OnClickListener {
    public StringCallback drawingListener;
    /**
     * Static, so the last picked image Uri is shared by every instance of this fragment and
     * outlives any one of them; it is written only in onActivityResult.
     */
    private static Uri imageUri;
    //custom drawing view
    DrawingView drawingView;
    //buttons
    private ImageView redSwatch, greenSwatch, yellowSwatch, blueSwatch;
    /**
     * Palette dialog swatches, found again and overwritten each time the color drop-down opens,
     * since every opening builds a new Dialog; they stay unset until the first opening.
     */
    private ImageView redSwatch1, redSwatch2, redSwatch3, redSwatch4, redSwatch5;
    private ImageView blueSwatch1, blueSwatch2, blueSwatch3, blueSwatch4, blueSwatch5;
    private ImageView greenSwatch1, greenSwatch2, greenSwatch3, greenSwatch4, greenSwatch5;
    private ImageView yellowSwatch1, yellowSwatch2, yellowSwatch3, yellowSwatch4, yellowSwatch5;

    /**
     * Swatches in the fragment's own layout; each carries its color as a view tag, which is read
     * as a string on click.
     */
    private ImageView purpleSwatch, brownSwatch, blackSwatch, skyBlueSwatch;
    private ImageView brushButton, eraserButton, newPaperButton, shareButton;
    ImageView colorDropDown;
    private ImageView undoButton, redoButton;
    private ImageView opacityButton;
    TextView doneSaveText;
    /**
     * Set to black in onCreateView and passed to drawingView; later swatch taps set the color on
     * drawingView from tag strings and leave this field unchanged.
     */
    private int paintColor;
    float smallSize, mediumSize, largeSize, smallHighSize, mediumHighSize;
    /**
     * Applied to drawingView when the view is created and again on every swatch tap, so a swatch
     * tap resets the stroke to this width whatever drawingView held before; it is also the
     * starting value given to the brush size dialog.
     */
    int strokeWidth = 10;
    /**
     * The swatch currently drawn as highlighted. It starts as the first child of paint_colors and
     * must be an ImageButton, because swatch clicks cast to that type and compare the tapped view
     * with it by reference.
     */
    ImageButton selectedPaintButton;

    private ArrayList<Path> undoPaths = new ArrayList<>();
    private ArrayList<Path> redoPaths = new ArrayList<>();
    String tagText = "";

    public SketchpadFragment() {

    }

    /**
     * Sends a Uri as an image to any app that accepts ACTION_SEND with an image MIME type, through
     * a system chooser titled Share Image; shareDrawing and onRequestPermissionsResult both call
     * it.
     */
    private void shareImage(Uri uri) {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        // The image travels as the EXTRA_STREAM Uri, which the receiving app opens itself.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Wrapping the intent in createChooser shows the app picker every time instead of going
        // straight to a saved default app.
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }


    /**
     * Removes this fragment through the activity's support fragment manager. commit schedules the
     * removal rather than running it at once, and the cast requires an AppCompatActivity host.
     */
    final void removeSelf() {
        FragmentTransaction ft = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commit();
    }


    /**
     * Saves and shares only when PermissionUtils reports the storage permission as held. Otherwise
     * nothing is shared here, and the share can only happen later in onRequestPermissionsResult,
     * when REQUEST_STORAGE comes back granted.
     */
    private void shareDrawing() {
        if (PermissionUtils.checkStoragePermission(getActivity())) {
            shareImage(BitmapSaver.saveBitmap(drawingView.getBitmap()));
        }
    }

    /**
     * Opens BrushSizeDialog, seeded with the current strokeWidth and 50; the listener handed to
     * the dialog is a BrushSizeListener built with this fragment.
     */
    private void showStrokeSelector() {
        BrushSizeDialog dialog = BrushSizeDialog.newInstance(strokeWidth, 50);
        dialog.setListener(new BrushSizeListener(this));
        dialog.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "StrokeSelectorDialog");
    }

    /**
     * Hides the action bar while the sketchpad is in front, and onPause shows it again, so the bar
     * is hidden only while this fragment is resumed. Both calls need an AppCompatActivity host
     * with a support action bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    /**
     * Reverses onResume's hide whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();

    }

    /**
     * Inflates the layout, makes the first paint_colors child the selected swatch, sets black at
     * strokeWidth on the drawing view, loads the size resources and registers this fragment as the
     * click listener on every toolbar view and the eight swatches. onClick and the share paths
     * read the fields set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.sketchpad_activity_main, container, false);

        //setup drawing view
        drawingView = (DrawingView) rootView.findViewById(R.id.drawing);

        // The first child of this layout becomes the initial selection, so it must exist and must
        // be an ImageButton.
        LinearLayout paintLayout = (LinearLayout) rootView.findViewById(R.id.paint_colors);

        //select initial paint
        selectedPaintButton = (ImageButton) paintLayout.getChildAt(0);
        // The initial highlight uses paint_pressed, while swatch taps in onClick use
        // paint_pressed2 for the newly picked swatch and paint for the one left behind.
        selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));

        paintColor = ContextCompat.getColor(getActivity(), android.R.color.black);
        drawingView.setPaintColor(paintColor);

        // strokeWidth starts at 10 pixels unless it has already been set.
        drawingView.setPaintStrokeWidth(strokeWidth);

        // These five values come from integer resources and are widened from int to float, so they
        // can differ per resource configuration.
        smallSize = getResources().getInteger(R.integer.small_size);
        smallHighSize = getResources().getInteger(R.integer.small_high_size);
        mediumSize = getResources().getInteger(R.integer.medium_size);
        mediumHighSize = getResources().getInteger(R.integer.medium_high_size);
        largeSize = getResources().getInteger(R.integer.large_size);

        colorDropDown = (ImageView) rootView.findViewById(R.id.imageViewColorDropDown);
        colorDropDown.setOnClickListener(this);


        brushButton = (ImageView) rootView.findViewById(R.id.imageViewBrush);
        brushButton.setOnClickListener(this);
        eraserButton = (ImageView) rootView.findViewById(R.id.imageViewEraser);
        eraserButton.setOnClickListener(this);
        newPaperButton = (ImageView) rootView.findViewById(R.id.imageViewNewPaper);
        newPaperButton.setOnClickListener(this);
        undoButton = (ImageView) rootView.findViewById(R.id.imageViewUndo);
        undoButton.setOnClickListener(this);
        redoButton = (ImageView) rootView.findViewById(R.id.imageViewRedo);
        redoButton.setOnClickListener(this);
        shareButton = (ImageView) rootView.findViewById(R.id.imageViewShare);
        shareButton.setOnClickListener(this);
        doneSaveText = (TextView) rootView.findViewById(R.id.textDoneSave);
        doneSaveText.setOnClickListener(this);
        opacityButton = (ImageView) rootView.findViewById(R.id.imageViewOpacity);
        opacityButton.setOnClickListener(this);

        //new listeners
        brownSwatch = (ImageView) rootView.findViewById(R.id.imgViewBrown);
        brownSwatch.setOnClickListener(this);
        redSwatch = (ImageView) rootView.findViewById(R.id.imgViewRed);
        redSwatch.setOnClickListener(this);
        yellowSwatch = (ImageView) rootView.findViewById(R.id.imgViewYellow);
        yellowSwatch.setOnClickListener(this);
        greenSwatch = (ImageView) rootView.findViewById(R.id.imgViewGreen);
        greenSwatch.setOnClickListener(this);
        blueSwatch = (ImageView) rootView.findViewById(R.id.imgViewBlue);
        blueSwatch.setOnClickListener(this);
        purpleSwatch = (ImageView) rootView.findViewById(R.id.imgViewPurple);
        purpleSwatch.setOnClickListener(this);
        skyBlueSwatch = (ImageView) rootView.findViewById(R.id.imgViewSkyBlue);
        skyBlueSwatch.setOnClickListener(this);
        blackSwatch = (ImageView) rootView.findViewById(R.id.imgViewBlack);
        blackSwatch.setOnClickListener(this);

        return rootView;
    }

    /**
     * Handles only request code 1234 returning RESULT_OK. The data Uri is stored in imageUri,
     * decoded with BitmapDecoder using 200, and then offered through shareImageUsing; a
     * FileNotFoundException from decoding shows a toast and skips the share. Every other request
     * code or result is ignored apart from the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    imageUri = data.getData();
                    Bitmap bitmap = BitmapDecoder.decodeUri(getActivity(), imageUri, 200);
                    if (bitmap == null) {
                        Toast.makeText(getActivity(), "Error while decoding image.", Toast.LENGTH_SHORT).show();
                    }
                    // The share uses the picked Uri itself, not the decoded bitmap.
                    shareImageUsing(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "File not found.", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * An empty grantResults array, which the platform delivers when the request is interrupted,
     * fails the length check and falls to the long toast, as does any denial; other request codes
     * do nothing beyond the super call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The storage permission request. Only the first grant result is checked, and when
        // it is granted the drawing is saved and shared.
        if (requestCode == PermissionUtils.REQUEST_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The same save-and-share step shareDrawing performs when the permission is
                // already held.
                shareImage(BitmapSaver.saveBitmap(drawingView.getBitmap()));
            } else {
                Toast.makeText(getActivity(),
                        "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                        Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Flattens the bitmap onto an opaque white canvas of the same size and writes it to targetFile
     * as JPEG at quality 80. JPEG has no alpha channel, so drawing over white first gives
     * transparent areas a white background in the file. Example: a 1080 by 1920 drawing yields a
     * 1080 by 1920 ARGB_8888 copy of 8,294,400 bytes in memory before compression. An IOException
     * from opening or writing the file goes to the caller.
     */
    public void saveBitmapToFile(Bitmap bitmap, File targetFile) throws IOException {
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // White must be painted before the drawing so that the drawing ends up on top.
        c.drawColor(Color.WHITE);
        c.drawBitmap(bitmap, 0, 0, null);
        FileOutputStream stream = new FileOutputStream(targetFile);
        // Quality 80 on the 0 to 100 scale trades some detail for a smaller file.
        b.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }


    /**
     * Like shareImage, but with a chooser titled Share Image Using and no subject or text extras;
     * FLAG_ACTIVITY_NEW_DOCUMENT is set on the inner ACTION_SEND intent, not on the chooser that
     * wraps it.
     */
    public void shareImageUsing(Uri imageUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
    }

    /**
     * Attaches the drawing listener.
     */
    public void setDrawingListener(StringCallback cb) {
        drawingListener = cb;
    }

    /**
     * Gets or creates a directory on the device.
     */

    public File getOrCreateDirectory(String directoryLabel) {
        // Builds the path from the external storage root, a separator and the label, so label
        // Sketches gives root/Sketches. The File is returned whether or not the directory now
        // exists, so callers must check.
        File file = new File(Environment.getExternalStorageDirectory()
                + File.separator + directoryLabel);

        // mkdirs returns false both when creation fails and when the directory already exists, so
        // an existing directory is also logged as not created.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        } else {
            file.mkdir();
        }
        return file;
    }

    //click listener
    @Override
    public void onClick(View view) {
        // Holds whichever of the color, eraser or opacity dialogs the branch built, and each is
        // shown through this variable; the other branches leave it unassigned.
        final Dialog brushDialog;
        //respond to clicks
        if (view.getId() == R.id.imageViewColorDropDown) {
            // A fresh dialog is inflated on every drop-down tap, so the twenty palette swatch
            // fields are rebound to this dialog's views each time.
            final Dialog colorDialog = new Dialog(getActivity());
            colorDialog.setContentView(R.layout.color_picker_layout);
            // Each setOnClickListener(this) in this block is replaced further down, because a View
            // keeps only its latest click listener; palette taps therefore reach the swatch
            // listener classes, not this onClick.
            redSwatch1 = (ImageView) colorDialog.findViewById(R.id.imgViewRed1);
            redSwatch1.setOnClickListener(this);
            redSwatch2 = (ImageView) colorDialog.findViewById(R.id.imgViewRed2);
            redSwatch2.setOnClickListener(this);
            redSwatch3 = (ImageView) colorDialog.findViewById(R.id.imgViewRed3);
            redSwatch3.setOnClickListener(this);
            redSwatch4 = (ImageView) colorDialog.findViewById(R.id.imgViewRed4);
            redSwatch4.setOnClickListener(this);
            redSwatch5 = (ImageView) colorDialog.findViewById(R.id.imgViewRed5);
            redSwatch5.setOnClickListener(this);

            blueSwatch1 = (ImageView) colorDialog.findViewById(R.id.imgViewBlue1);
            blueSwatch1.setOnClickListener(this);
            blueSwatch2 = (ImageView) colorDialog.findViewById(R.id.imgViewBlue2);
            blueSwatch2.setOnClickListener(this);
            blueSwatch3 = (ImageView) colorDialog.findViewById(R.id.imgViewBlue3);
            blueSwatch3.setOnClickListener(this);
            blueSwatch4 = (ImageView) colorDialog.findViewById(R.id.imgViewBlue4);
            blueSwatch4.setOnClickListener(this);
            blueSwatch5 = (ImageView) colorDialog.findViewById(R.id.imgViewBlue5);
            blueSwatch5.setOnClickListener(this);

            greenSwatch1 = (ImageView) colorDialog.findViewById(R.id.imgViewGreen1);
            greenSwatch1.setOnClickListener(this);
            greenSwatch2 = (ImageView) colorDialog.findViewById(R.id.imgViewGreen2);
            greenSwatch2.setOnClickListener(this);
            greenSwatch3 = (ImageView) colorDialog.findViewById(R.id.imgViewGreen3);
            greenSwatch3.setOnClickListener(this);
            greenSwatch4 = (ImageView) colorDialog.findViewById(R.id.imgViewGreen4);
            greenSwatch4.setOnClickListener(this);
            greenSwatch5 = (ImageView) colorDialog.findViewById(R.id.imgViewGreen5);
            greenSwatch5.setOnClickListener(this);

            yellowSwatch1 = (ImageView) colorDialog.findViewById(R.id.imgViewYellow1);
            yellowSwatch1.setOnClickListener(this);
            yellowSwatch2 = (ImageView) colorDialog.findViewById(R.id.imgViewYellow2);
            yellowSwatch2.setOnClickListener(this);
            yellowSwatch3 = (ImageView) colorDialog.findViewById(R.id.imgViewYellow3);
            yellowSwatch3.setOnClickListener(this);
            yellowSwatch4 = (ImageView) colorDialog.findViewById(R.id.imgViewYellow4);
            yellowSwatch4.setOnClickListener(this);
            yellowSwatch5 = (ImageView) colorDialog.findViewById(R.id.imgViewYellow5);
            yellowSwatch5.setOnClickListener(this);

            // Every palette swatch gets a listener holding this fragment and colorDialog. Thirteen
            // of the twenty (red1, red3, blue5 and every green and yellow swatch) use
            // PenSwatchListener, and red2, red4, red5 and blue1 to blue4 each use a different
            // class.
            redSwatch1.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            redSwatch2.setOnClickListener(
                    new ColorSwatchListener(this, colorDialog));


            redSwatch3.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            redSwatch4.setOnClickListener(
                    new PenSwatchClickListener(this, colorDialog));


            redSwatch5.setOnClickListener(
                    new PenPaletteListener(this, colorDialog));


            blueSwatch1.setOnClickListener(
                    new PaletteSwatchListener(this, colorDialog));


            blueSwatch2.setOnClickListener(
                    new ColorPaletteListener(this, colorDialog));


            blueSwatch3.setOnClickListener(
                    new ColorSwatchClickListener(this, colorDialog));


            blueSwatch4.setOnClickListener(
                    new ColorSwatchPickListener(this, colorDialog));


            blueSwatch5.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            greenSwatch1.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            greenSwatch2.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            greenSwatch3.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            greenSwatch4.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            greenSwatch5.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            yellowSwatch1.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            yellowSwatch2.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            yellowSwatch3.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            yellowSwatch4.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));


            yellowSwatch5.setOnClickListener(
                    new PenSwatchListener(this, colorDialog));

            brushDialog = colorDialog;
            brushDialog.show();
        } else if (view.getId() == R.id.imageViewBrush) {
            showStrokeSelector();

        } else if (view.getId() == R.id.imageViewEraser) {
            //switch to erase - choose size
            final Dialog eraserDialog = new Dialog(getActivity());
            // The eraser dialog reuses the brush_chooser layout. Each of its five size buttons
            // gets its own listener class holding this fragment and the dialog, and those classes
            // apply the choice.
            eraserDialog.setTitle("Eraser size:");
            eraserDialog.setContentView(R.layout.brush_chooser);
            //listen for clicks on size buttons
            ImageButton smallBtn = (ImageButton) eraserDialog.findViewById(R.id.small_brush);
            smallBtn.setOnClickListener(
                    new SmallBrushClickListener(this, eraserDialog));
            ImageButton smallHighBtn = (ImageButton) eraserDialog.findViewById(R.id.small_high_brush);
            smallHighBtn.setOnClickListener(
                    new SmallHighBrushClickListener(this, eraserDialog));
            ImageButton mediumBtn = (ImageButton) eraserDialog.findViewById(R.id.medium_brush);
            mediumBtn.setOnClickListener(
                    new MediumBrushClickListener(this, eraserDialog));
            ImageButton mediumHighBtn = (ImageButton) eraserDialog.findViewById(R.id.medium_high_brush);
            mediumHighBtn.setOnClickListener(
                    new MediumHighBrushClickListener(this, eraserDialog));
            ImageButton largeBtn = (ImageButton) eraserDialog.findViewById(R.id.large_brush);
            largeBtn.setOnClickListener(
                    new LargeBrushClickListener(this, eraserDialog));
            brushDialog = eraserDialog;
            brushDialog.show();
        } else if (view.getId() == R.id.imageViewNewPaper) {
            //new button
            AlertDialog.Builder newDialog = new AlertDialog.Builder(getActivity());
            newDialog.setTitle("New Drawing");
            newDialog.setMessage("Start new drawing (you will lose the current drawing)?");
            // Yes and Cancel each get a listener built with this fragment; this branch itself
            // changes nothing on the drawing view.
            newDialog.setPositiveButton("Yes", new NewPaperConfirmListener(this));
            newDialog.setNegativeButton("Cancel", new NewPaperCancelListener(this));
            newDialog.show();
        } else if (view.getId() == R.id.textDoneSave) {
            // The save confirmation reuses NewPaperCancelListener for Cancel, so both
            // confirmations share one cancel behaviour, while Yes goes to SaveConfirmListener.
            AlertDialog.Builder newDialog = new AlertDialog.Builder(getActivity());
            newDialog.setTitle("Save Drawing");
            newDialog.setMessage("Save drawing to device Gallery?");
            newDialog.setPositiveButton("Yes", new SaveConfirmListener(this));
            newDialog.setNegativeButton("Cancel", new NewPaperCancelListener(this));
            newDialog.show();
        } else if (view.getId() == R.id.imageViewOpacity) {
            //Code for Opacity button-----------------------------------------------------
            final Dialog opacityDialog = new Dialog(getActivity());
            //set the title for dialog
            opacityDialog.setTitle("Opacity Level:");
            //setting custom dialog
            opacityDialog.setContentView(R.layout.opacity_chooser);
            //get the TextView
            final TextView seekTxt = (TextView) opacityDialog.findViewById(R.id.opq_txt);
            //get the inner SeekBar component
            SeekBar opacitySeek = (SeekBar) opacityDialog.findViewById(R.id.opacity_seek);
            //set max for SeekBar
            opacitySeek.setMax(100);
            //get the current opacity level
            int currOpacity = drawingView.getPaintAlpha();
            //show on text views of the Dialog
            seekTxt.setText(currOpacity + "%");
            //set current progress
            opacitySeek.setProgress(currOpacity);
            //update progress on SeekBar slide
            opacitySeek.setOnSeekBarChangeListener(new ProgressLabelListener(this, seekTxt));
            //listen for clicks on ok button
            Button opqBtn = (Button) opacityDialog.findViewById(R.id.opq_ok);
            // The slider's range is set to 0 to 100 before the current drawingView alpha is
            // loaded, so that value sits on the same scale: an alpha of 40 shows as 40% with the
            // thumb at 40. ProgressLabelListener keeps the label in step while sliding, and
            // AlphaConfirmListener receives the SeekBar and the dialog.
            opqBtn.setOnClickListener(new AlphaConfirmListener(this, opacitySeek, opacityDialog));

            //end opacity dialog stuff
            brushDialog = opacityDialog;
            brushDialog.show();
        } else if (view.getId() == R.id.imageViewShare) {
            // The drawing cache must be enabled before getDrawingCache returns the rendered
            // bitmap, and destroyDrawingCache frees it once insertImage has returned.
            drawingView.setDrawingCacheEnabled(true);
            // Inserts the current canvas into the device gallery with description drawing, under a
            // random UUID title ending in .png, so each tap adds a separate gallery entry.
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), drawingView.getDrawingCache(), UUID.randomUUID().toString() + ".png", "drawing");
            drawingView.destroyDrawingCache();

            // Sharing runs after the gallery insert and saves again through BitmapSaver, subject
            // to the permission check in shareDrawing.
            shareDrawing();

        } else if (view.getId() == R.id.imageViewUndo) {
            // Undo and redo history lives in drawingView; the fragment only forwards the taps.
            drawingView.undo();
        } else if (view.getId() == R.id.imageViewRedo) {
            drawingView.redo();
        } else if (view.getId() == R.id.imgViewBrown) {
            // Every swatch branch first turns erasing off, sets alpha 100 (the top of the opacity
            // slider's range) and reapplies strokeWidth, even when the tapped swatch is already
            // selected.
            drawingView.setErase(false);
            drawingView.setPaintAlpha(100);
            drawingView.setPaintStrokeWidth(strokeWidth);

            //use chosen color
            //update ui
            if (view != selectedPaintButton) {
                // The cast requires each swatch in the layout to be an ImageButton, and its tag
                // must be set, because getTag().toString() is the color string passed to
                // drawingView.
                ImageButton imgView = (ImageButton) view;
                String color = view.getTag().toString();

                drawingView.setColor(color);
                //update ui
                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed2));
                // The newly picked swatch is drawn pressed and the previous one plain. Example:
                // with black selected, tapping red gives red paint_pressed2 and black paint, and
                // red becomes selectedPaintButton; tapping red again skips this block.
                selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                drawingView.setPaintStrokeWidth(strokeWidth);
                // Updated last, so the line above still refers to the previous swatch when it is
                // drawn plain.
                selectedPaintButton = (ImageButton) view;
            }

        } else if (view.getId() == R.id.imgViewRed) {
            // The same steps as the brown branch, for the red swatch.
            drawingView.setErase(false);
            drawingView.setPaintAlpha(100);
            drawingView.setPaintStrokeWidth(strokeWidth);

            //use chosen color
            //update ui
            if (view != selectedPaintButton) {
                ImageButton imgView = (ImageButton) view;
                String color = view.getTag().toString();

                drawingView.setColor(color);
                //update ui
                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed2));
                selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                drawingView.setPaintStrokeWidth(strokeWidth);
                selectedPaintButton = (ImageButton) view;
            }

        } else if (view.getId() == R.id.imgViewYellow) {
            drawingView.setErase(false);
            drawingView.setPaintAlpha(100);
            drawingView.setPaintStrokeWidth(strokeWidth);

            //use chosen color
            //update ui
            if (view != selectedPaintButton) {
                ImageButton imgView = (ImageButton) view;
                String color = view.getTag().toString();

                drawingView.setColor(color);
                //update ui
                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed2));
                selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                drawingView.setPaintStrokeWidth(strokeWidth);
                selectedPaintButton = (ImageButton) view;
            }

        } else if (view.getId() == R.id.imgViewGreen) {
            drawingView.setErase(false);
            drawingView.setPaintAlpha(100);
            drawingView.setPaintStrokeWidth(strokeWidth);

            //use chosen color
            //update ui
            if (view != selectedPaintButton) {
                ImageButton imgView = (ImageButton) view;
                String color = view.getTag().toString();

                drawingView.setColor(color);
                //update ui
                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed2));
                selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                drawingView.setPaintStrokeWidth(strokeWidth);
                selectedPaintButton = (ImageButton) view;
            }
        } else if (view.getId() == R.id.imgViewBlue) {
            // The same steps again for the blue swatch.
            drawingView.setErase(false);
            drawingView.setPaintAlpha(100);
            drawingView.setPaintStrokeWidth(strokeWidth);

            //use chosen color
            //update ui
            if (view != selectedPaintButton) {
                ImageButton imgView = (ImageButton) view;
                String color = view.getTag().toString();

                drawingView.setColor(color);
                //update ui
                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed2));
                selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                drawingView.setPaintStrokeWidth(strokeWidth);
                selectedPaintButton = (ImageButton) view;
            }
        } else if (view.getId() == R.id.imgViewPurple) {
            drawingView.setErase(false);
            drawingView.setPaintAlpha(100);
            drawingView.setPaintStrokeWidth(strokeWidth);

            //use chosen color
            //update ui
            if (view != selectedPaintButton) {
                ImageButton imgView = (ImageButton) view;
                String color = view.getTag().toString();

                drawingView.setColor(color);
                //update ui
                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed2));
                selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                drawingView.setPaintStrokeWidth(strokeWidth);
                selectedPaintButton = (ImageButton) view;
            }
        } else if (view.getId() == R.id.imgViewSkyBlue) {
            drawingView.setErase(false);
            drawingView.setPaintAlpha(100);
            drawingView.setPaintStrokeWidth(strokeWidth);

            //use chosen color
            //update ui
            if (view != selectedPaintButton) {
                ImageButton imgView = (ImageButton) view;
                String color = view.getTag().toString();

                drawingView.setColor(color);
                //update ui
                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed2));
                selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                drawingView.setPaintStrokeWidth(strokeWidth);
                selectedPaintButton = (ImageButton) view;
            }
        } else if (view.getId() == R.id.imgViewBlack) {
            // The black swatch follows the same steps; tapping it while it is selected only resets
            // erase, alpha and width.
            drawingView.setErase(false);
            drawingView.setPaintAlpha(100);
            drawingView.setPaintStrokeWidth(strokeWidth);

            //use chosen color
            //update ui
            if (view != selectedPaintButton) {
                ImageButton imgView = (ImageButton) view;
                String color = view.getTag().toString();

                drawingView.setColor(color);
                //update ui
                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed2));
                selectedPaintButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                drawingView.setPaintStrokeWidth(strokeWidth);
                selectedPaintButton = (ImageButton) view;
            }
        }

    }//end click method


}
