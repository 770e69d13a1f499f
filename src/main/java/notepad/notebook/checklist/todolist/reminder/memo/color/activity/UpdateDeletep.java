/*
 * Screen for viewing and editing a note stored in "personalnote_table". onCreate binds the views,
 * then readExtras fills them in one of two ways: from a database row when the intent carries
 * "WidgetImageClick", or straight from named intent extras. setCurrentDate then stamps the time of
 * opening into the two update-date views. The menu opens confirm dialogs: OK on update runs
 * saveNote, which writes the screen's text, image paths and dates back under noteId, and delete
 * goes through confirmDelete. noteId, the image paths, latitude, longitude and address are the
 * state shared between loading and the save, delete, share and map actions.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.squareup.picasso.Picasso;
import app.notes.db.NoteDatabase;
import app.model.AppPreferences;
import app.model.ListItem;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.JcPlayerView;
import notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.PlayerTrack;

public class UpdateDeletep extends AppCompatActivity {

    private ImageView image1;
    private ImageView image2;
    /**
     * Voice recording path, set only on the extras path of readExtras.
     */
    private String voiceNotePath;
    private String signaturePath;
    private EditText descriptionEdit;
    private TextView updateDateIiText;
    private TextView detailsDateText;
    private TextView updateDateText;
    private TextView detailsDateIiText;
    private JcPlayerView audioPlayer;
    private TextView locationText;
    /**
     * Helper created in onCreate and used by saveNote and deleteNote.
     */
    NoteDatabase database;
    private EditText titleEdit;
    private int defaultMode, alternateMode;
    /**
     * Paths of the two attached images. They are loaded into image1 and image2 and read by
     * saveNote and shareNote. An empty or null path counts as no image when sharing.
     */
    public String imagePath1 = "";
    public String imagePath2 = "";
    private String address ;
    /**
     * Set only from the "LAT" and "LONG" extras; openMap builds the map link from these and
     * address.
     */
    private double latitude ;
    private double longitude;
    /**
     * Row key for the update and delete calls. It stays "" until readExtras sets it from the "id"
     * extra or the widget row.
     */
    String noteId = "";

    public UpdateDeletep() {
        defaultMode = 0;
        alternateMode = 1;
    }



    /**
     * Fills the views, and the fields that save, delete and share use, from a stored row; the voice
     * player is shown only for a non-empty note path, otherwise it keeps its layout visibility.
     */
    private void bindNote(ListItem item) {
        // The row id is carried in the item's thumbnail field and the signature path in its tag;
        // onCreate later decodes that signature path.
        this.noteId = item.getThumbnail();
        this.imagePath1 = item.getImage();
        this.imagePath2 = item.getLargeImage();
        this.signaturePath = item.getTag();
        this.titleEdit.setText(item.getTitle());
        this.descriptionEdit.setText(item.getSubtitle());
        Picasso.with(this).load(new File(item.getImage())).into(image1);
        Picasso.with(this).load(new File(item.getLargeImage())).into(image2);
        detailsDateText.setText(item.getTimestamp());
        detailsDateIiText.setText(item.getTimestampAlt());

        if (item.getNote() != null && !"".equalsIgnoreCase(item.getNote())){

            audioPlayer.setVisibility(View.VISIBLE);
            ArrayList<PlayerTrack> playlist = new ArrayList<>();
            playlist.add(PlayerTrack.fromPath(item.getNote()));
            audioPlayer.setPlaylist(playlist);
        }
    }


    /**
     * Opens its own NoteDatabase helper and reads row i of "personalnote_table"; i comes from the
     * "open" extra.
     */
    private ListItem loadNote(int i ) {
        NoteDatabase databaseHelper = new NoteDatabase(this);
        return databaseHelper.loadNote("personalnote_table", i );
    }




    /**
     * Returns "#" plus the lowercase hex of the white color resource. An opaque color such as
     * 0xFF102030 gives "#ff102030". toHexString writes no leading zeros, so a color with a low
     * alpha gives fewer than eight digits.
     */
    @SuppressLint("ResourceType")
    private String colorHex(int i) {
        return "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.white));
    }


    /**
     * Colors the action bar from colorHex and sets a black app-name title and a black back arrow,
     * then sets the status bar to theme5statusbar.
     */
    private void applyTheme() {
        int theme = AppPreferences.getInstance(this).getTheme();
        String colorHex = colorHex(theme);
        ActionBar titleBar = getSupportActionBar();
        titleBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(colorHex)));
        titleBar.setDisplayShowTitleEnabled(false);
        titleBar.setDisplayShowTitleEnabled(true);
        getSupportActionBar().setElevation(0.0f);
        if (!colorHex.equals("#ffffffff")) {
            int color = getResources().getColor(R.color.black);
            // Html.fromHtml turns the font tag into a spanned title, so the app name is drawn in
            // black over the bar color.
            titleBar.setTitle(Html.fromHtml("<font color='#000000'>" + getResources().getString(R.string.app_name) + "</font>"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
            // SRC_ATOP keeps the arrow's shape and paints it in the given color.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        } else {
            titleBar.setTitle(Html.fromHtml("<font color='#000000'>" + getResources().getString(R.string.app_name) + "</font>"));
            Drawable drawable2 = getResources().getDrawable(R.drawable.ic_back);
            drawable2.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(drawable2);
        }
        setStatusBarColor(R.color.theme5statusbar);
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS asks the window to draw system bar backgrounds and
     * FLAG_TRANSLUCENT_STATUS is cleared; setStatusBarColor only shows with both, and nothing is changed at API 19
     * or lower.
     */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * Deletes by noteId, read from the "id" extra or the widget's stored row.
     */
    public void deleteNote() {
        this.database.deletePersonalNote(noteId);
    }


    /**
     * Without extras the views keep their layout state and noteId stays "". The widget path needs
     * "open" to hold a decimal integer, or parseInt throws NumberFormatException. On the other
     * path, getDouble returns 0.0 when "LAT" or "LONG" is absent.
     */
    public void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        } else if (extras.getString("WidgetImageClick") != null) {
            bindNote(loadNote(Integer.parseInt(extras.getString("open"))));

        } else {

            String title = extras.getString("updatetitle");
            String description = extras.getString("updatesubtitle");
            String dateTime = extras.getString("updatedate");
            String dateTimeii = extras.getString("updatedateii");
            latitude = extras.getDouble("LAT");
            longitude = extras.getDouble("LONG");
            imagePath1 = extras.getString("imagebitmap");
            imagePath2 = extras.getString("imagebitmapii");
            noteId = extras.getString("id");
            voiceNotePath = extras.getString("pathVoiceNote");
            signaturePath = extras.getString("signatureImagePath");

            // The location text and its click listener are set only when an address was passed;
            // the widget path never sets them.
            if (extras.getString("ADDRESS") != null) {

                address = extras.getString("ADDRESS");
                locationText.setText(address);
                locationText.setOnClickListener(new RefreshClickListener(this));

            }
            titleEdit.setText(title);
            descriptionEdit.setText(description);
            Picasso.with(this).load(new File(imagePath1)).into(image1);
            Picasso.with(this).load(new File(imagePath2)).into(image2);
            detailsDateText.setText(dateTime);
            detailsDateIiText.setText(dateTimeii);
            // The player is made visible and given a one-track playlist only for a non-empty path;
            // otherwise it keeps its layout visibility.
            if ( voiceNotePath != null && !"".equalsIgnoreCase(voiceNotePath)){

                audioPlayer.setVisibility(View.VISIBLE);
                ArrayList<PlayerTrack> playlist = new ArrayList<>();
                playlist.add( PlayerTrack.fromPath( voiceNotePath));
                audioPlayer.setPlaylist(playlist);
            }

        }

    }


    /**
     * Nothing is deleted until OK, which is handled by DeleteDialogListener; CANCEL only dismisses
     * through DeleteCancelListener.
     */
    public void confirmDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete");
        builder.setMessage("confirm delete?");
        builder.setPositiveButton("OK", new DeleteDialogListener(this) );
        builder.setNegativeButton("CANCEL", new DeleteCancelListener(this) );
        builder.show().show();
    }


    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_crime2);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The banner that is shown is the layout's adVieweditnote, loaded with a default request
        // right after initialize is called.
        MobileAds.initialize(this, new AdLoadListener(this));
        AdView mAdViewgone = (AdView)findViewById(R.id.adVieweditnote);
        mAdViewgone.loadAd(new AdRequest.Builder().build());


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(3);
        // Created before readExtras so that the save and delete actions always have a helper.
        database = new NoteDatabase(this);
        this.image1 = (ImageView) findViewById(R.id.addimage);
        this.image2 = (ImageView) findViewById(R.id.addimageii);
        this.titleEdit = (EditText) findViewById(R.id.title);
        // The Roboto-Light font must be present in assets; createFromAsset throws a
        // RuntimeException if it is not.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        this.titleEdit.setTypeface(typeface);
        this.descriptionEdit = (EditText) findViewById(R.id.description);
        Typeface t2 = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        this.descriptionEdit.setTypeface(t2);

        this.updateDateText = (TextView) findViewById(R.id.updatedate);
        this.updateDateIiText = (TextView) findViewById(R.id.updatedateii);
        this.detailsDateText = (TextView) findViewById(R.id.date_details);
        this.detailsDateIiText = (TextView) findViewById(R.id.date_detailsii);
        this.locationText = (TextView) findViewById(R.id.txtLocation);
        this.audioPlayer = (JcPlayerView)findViewById(R.id.jcplayer);


        this.image1.setOnClickListener(new NoOpClickListener(this) );
        // readExtras needs the title, description, image, date, location and player views bound
        // above. setCurrentDate runs after it, so the update-date views always show the time the
        // screen opened, not any stored date.
        readExtras();
        setCurrentDate();
        ImageView sign_pad_img = (ImageView)findViewById(R.id.signature_pad);
        // signaturePath is set by readExtras just above. decodeFile returns null for a file it
        // cannot decode, and a null bitmap leaves the signature view empty.
        Bitmap myBitmap = BitmapFactory.decodeFile(signaturePath);
        sign_pad_img.setImageBitmap(myBitmap);
        // Runs last so the action bar exists with the up button already enabled.
        applyTheme();
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_updatedata, menu);
        return true;
    }


    /**
     * Each handled item still falls through to the superclass call, and that call's result is
     * returned.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch ( menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.mn_deletenote:
                confirmDelete();
                break;
            case R.id.mn_savenotei:
                confirmUpdate();
                break;
            case R.id.mn_sharenote:
                shareNote();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected( menuItem );
    }



    /**
     * OK goes to UpdateConfirmListener, which saves, calls the widget provider, finishes and
     * toasts; CANCEL only dismisses.
     */
    public void confirmUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Update");
        builder.setMessage("confirm changes?");
        builder.setPositiveButton("OK", new UpdateConfirmListener( this ) );
        builder.setNegativeButton("CANCEL", new UpdateCancelListener( this ) );
        builder.show().show();
    }


    /**
     * Latitude 12.5, longitude 77.25 and address "Park" give
     * "geo:12.5,77.25?q=12.5,77.25(Park)"; the address is appended encoded, "Main St" as "Main%20St".
     */
    public void openMap() {
        StringBuilder sb_lat_lng = new StringBuilder();
        sb_lat_lng.append(this.latitude);
        sb_lat_lng.append(",");

        sb_lat_lng.append(this.longitude);
        String str_lat_lng = sb_lat_lng.toString();


        StringBuilder sb_address = new StringBuilder();
        sb_address.append("geo:");
        sb_address.append(str_lat_lng);
        sb_address.append("?q=");
        sb_address.append(str_lat_lng);
        sb_address.append("(");
        String str_map_location_address = sb_address.toString();

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str_map_location_address + Uri.encode(this.address) + ")")));
    }



    /**
     * The row is found by noteId, so readExtras must have set it. The update dates come from
     * setCurrentDate, not from the stored note.
     */
    public void saveNote() {
        this.database.updatePersonalNote(this.titleEdit.getText().toString(), this.descriptionEdit.getText().toString(), this.imagePath1, this.imagePath2, this.updateDateText.getText().toString(), this.updateDateIiText.getText().toString(), this.detailsDateIiText.getText().toString(), this.detailsDateIiText.getText().toString(), this.noteId);
    }


    /**
     * Both formats use the default locale. hh is a 12-hour clock paired with the AM/PM marker a,
     * two spaces separate the date from the time, and the second format adds seconds.
     */
    public void setCurrentDate() {// set the date function


        /*******      1st date text update     ***************/

        String currentDate = new SimpleDateFormat("dd MMM, yyyy  hh:mm a", Locale.getDefault()).format(new Date());
        this.updateDateText.setText(currentDate);

        /*******      2nd date text update     ***************/

        String currentDateIi = new SimpleDateFormat("dd MMM, yyyy  hh:mm:ss a", Locale.getDefault()).format(new Date());
        this.updateDateIiText.setText(currentDateIi);
    }


    /**
     * Sends only text unless at least one image path is non-empty. For example, imagePath1 set and
     * imagePath2 "" gives a list with one URI. In either case EXTRA_TEXT holds the title, a
     * newline and the description.
     */
    public void shareNote() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        ArrayList<Uri> imageUris = new ArrayList<>();
        if (!TextUtils.isEmpty(this.imagePath1)) {
            imageUris.add(Uri.parse(this.imagePath1));
        }
        if (!TextUtils.isEmpty(this.imagePath2)) {
            imageUris.add(Uri.parse(this.imagePath2));
        }
        if (imageUris.size() > 0) {
            // Replacing the intent drops the text/plain intent. The text extras are added below,
            // so both kinds carry them.
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/png");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        }
        intent.putExtra(Intent.EXTRA_TEXT, this.titleEdit.getText().toString() + "\n" + this.descriptionEdit.getText().toString());
        intent.putExtra(Intent.EXTRA_TITLE, this.titleEdit.getText().toString());
        startActivity(Intent.createChooser(intent, "Share Note"));
    }
}
