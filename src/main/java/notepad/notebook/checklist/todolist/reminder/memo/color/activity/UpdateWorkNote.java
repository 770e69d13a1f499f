/*
 * Screen for viewing and editing a note stored in "chargify_table1". It follows the same flow as
 * UpdateDeletep but saves through updateChargifyNote and deletes through deleteChargifyNote.
 * onCreate binds the views, readExtras fills them from a widget-selected row or from intent
 * extras, and setCurrentDate stamps the opening time. When an address extra is present, a click on
 * the location text opens the map at the passed coordinates. The menu's update and delete items
 * each open a confirm dialog whose OK listener acts on the shared noteId.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import app.model.ListItem;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.JcPlayerView;
import notepad.notebook.checklist.todolist.reminder.memo.color.customviews.player.PlayerTrack;

public class UpdateWorkNote extends AppCompatActivity {
    private static final String TAG =UpdateDeletep.class.getSimpleName();
    private ImageView image1;
    private ImageView image2;
    /**
     * Voice recording path; readExtras sets it only from the "pathVoiceNote" extra.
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
    NoteDatabase database;
    private EditText titleEdit;
    private int defaultMode, alternateMode;
    /**
     * Image paths used to load the two image views and, when non-empty, attached by shareNote.
     */
    public String imagePath1 = "";
    public String imagePath2 = "";
    private String address ;
    /**
     * Set only from the "LAT" and "LONG" extras, defaulting to 0.0 when absent; openMap reads them
     * together with address.
     */
    private double latitude ;
    private double longitude;
    /**
     * Row key passed to updateChargifyNote and deleteChargifyNote. It is "" until readExtras sets
     * it.
     */
    private String noteId = "";



    public UpdateWorkNote() {
        defaultMode = 0;
        alternateMode = 1;
    }



    /**
     * Fills the views, and the fields that save, delete and share use, from a stored row; the voice
     * player is shown only for a non-empty note path.
     */
    private void bindNote(ListItem item) {
        // The row id comes from the item's thumbnail field, so saves and deletes after a widget
        // launch target that row.
        this.noteId = item.getThumbnail();
        this.imagePath1 = item.getImage();
        this.imagePath2 = item.getLargeImage();
        this.signaturePath = item.getTag();
        this.titleEdit.setText(item.getTitle());
        this.descriptionEdit.setText(item.getSubtitle());
        Picasso.with(this).load(new File(item.getImage())).into(image1);
        Picasso.with(this).load(new File(item.getLargeImage())).into(image2);
        this.detailsDateText.setText(item.getTimestamp());
        this.detailsDateIiText.setText(item.getTimestampAlt());

        if (item.getNote() != null && !"".equalsIgnoreCase(item.getNote())){

            audioPlayer.setVisibility(View.VISIBLE);
            ArrayList<PlayerTrack> playlist = new ArrayList<>();
            playlist.add(PlayerTrack.fromPath(item.getNote()));
            audioPlayer.setPlaylist(playlist);
        }
    }


    /**
     * Reads row noteId of "chargify_table1"; noteId comes from the "open" extra.
     */
    private ListItem loadNote(int noteId) {
        NoteDatabase databaseHelper = new NoteDatabase(this);
        return databaseHelper.loadNote("chargify_table1", noteId);
    }




    /**
     * Deletes the work note by noteId, read from the "id" extra or the widget's stored row.
     */
    public void deleteNote() {
        this.database.deleteChargifyNote(noteId);
    }


    /**
     * With no extras nothing is filled and noteId stays "". "WidgetImageClick" selects the
     * database path, where "open" must parse as an int. Otherwise the title, text, dates, id,
     * coordinates, images, voice and signature paths all come from named extras.
     */
    public void readExtras() {
        Bundle editdata = getIntent().getExtras();
        if (editdata == null ) {
            return;
        }
        else if (editdata.getString("WidgetImageClick") != null) {
            bindNote(loadNote(Integer.parseInt(editdata.getString("open"))));

        }
        else {

            String title = editdata.getString("updatetitle");
            String description = editdata.getString("updatesubtitle");
            String dateTime = editdata.getString("updatedate");
            String dateTimeii = editdata.getString("updatedateii");
            noteId = editdata.getString("id");
            latitude = editdata.getDouble("LAT");
            longitude = editdata.getDouble("LONG");
            imagePath1 = editdata.getString("imagebitmap");
            imagePath2 = editdata.getString("imagebitmapii");
            voiceNotePath = editdata.getString("pathVoiceNote");
            signaturePath = editdata.getString("signatureImagePath");

            // Only with an address are the location text filled and made clickable.
            // LocationClickListener then calls openMap, which also needs the coordinates read
            // above from the same extras.
            if (editdata.getString("ADDRESS") != null) {

                address = editdata.getString("ADDRESS");
                locationText.setText(address);
                locationText.setOnClickListener(new LocationClickListener(this));

            }
            this.titleEdit.setText(title);
            this.descriptionEdit.setText(description);
            Picasso.with(this).load(new File(imagePath1)).into(image1);
            Picasso.with(this).load(new File(imagePath2)).into(image2);
            this.detailsDateText.setText(dateTime);
            this.detailsDateIiText.setText(dateTimeii);
            if ( voiceNotePath != null && !"".equalsIgnoreCase(voiceNotePath)){
                audioPlayer.setVisibility(View.VISIBLE);
                ArrayList<PlayerTrack> playlist = new ArrayList<>();
                playlist.add(PlayerTrack.fromPath( voiceNotePath));
                audioPlayer.setPlaylist(playlist);
            }
        }
    }


    /**
     * OK goes to WorkDeleteConfirmListener, which deletes the row, calls the widget provider and
     * closes the screen; CANCEL only dismisses.
     */
    public void confirmDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete");
        builder.setMessage("confirm delete?");
        builder.setPositiveButton("OK", new WorkDeleteConfirmListener( this ) );
        builder.setNegativeButton("CANCEL", new WorkDeleteCancelListener( this ) );
        builder.show().show();
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_crime2);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // WorkNoteAdListener ignores the initialization status, so the layout banner below is
        // loaded without waiting for it.
        MobileAds.initialize(this, new WorkNoteAdListener(this));
        AdView mAdViewgone = (AdView)findViewById(R.id.adVieweditnote);
        mAdViewgone.loadAd(new AdRequest.Builder().build());


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(3);
        // Created before readExtras so that saveNote and deleteNote always have a helper.
        database = new NoteDatabase(this);
        this.image1 = (ImageView) findViewById(R.id.addimage);
        this.image2 = (ImageView) findViewById(R.id.addimageii);
        this.titleEdit = (EditText) findViewById(R.id.title);
        this.descriptionEdit = (EditText) findViewById(R.id.description);

        this.updateDateText = (TextView) findViewById(R.id.updatedate);
        this.updateDateIiText = (TextView) findViewById(R.id.updatedateii);
        this.detailsDateText = (TextView) findViewById(R.id.date_details);
        this.detailsDateIiText = (TextView) findViewById(R.id.date_detailsii);
        this.locationText = (TextView) findViewById(R.id.txtLocation);
        this.audioPlayer = (JcPlayerView)findViewById(R.id.jcplayer);

        // readExtras must run after every findViewById above, because it writes into those views.
        // setCurrentDate follows, so the update dates show the time of opening.
        readExtras();
        setCurrentDate();
        ImageView sign_pad_img = (ImageView)findViewById(R.id.signature_pad);
        // A null bitmap from decodeFile leaves the signature view empty.
        Bitmap myBitmap = BitmapFactory.decodeFile(signaturePath);
        sign_pad_img.setImageBitmap(myBitmap);
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_updatedata, menu);
        return true;
    }


    /**
     * Home finishes the screen. The other handled items open dialogs or the share chooser, then
     * every item falls through to the superclass result.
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
     * The update is written only when UpdateWorkNoteConfirmListener handles OK;
     * UpdateWorkNoteDismissListener handles CANCEL.
     */
    public void confirmUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Update");
        builder.setMessage("confirm changes?");
        builder.setPositiveButton("OK", new UpdateWorkNoteConfirmListener( this ) );
        builder.setNegativeButton("CANCEL", new UpdateWorkNoteDismissListener( this ) );
        builder.show().show();
    }


    /**
     * Latitude 12.5, longitude 77.25 and address "Park" give
     * "geo:12.5,77.25?q=12.5,77.25(Park)"; the address is encoded, "Main St" as "Main%20St".
     */
    public void openMap() {
        StringBuilder sb_lat_lng_value = new StringBuilder();
        sb_lat_lng_value.append(this.latitude);
        sb_lat_lng_value.append(",");

        sb_lat_lng_value.append(this.longitude);
        String str_lat_lng_value = sb_lat_lng_value.toString();


        StringBuilder sb_lat_lng_access = new StringBuilder();
        sb_lat_lng_access.append("geo:");
        sb_lat_lng_access.append(str_lat_lng_value);
        sb_lat_lng_access.append("?q=");
        sb_lat_lng_access.append(str_lat_lng_value);
        sb_lat_lng_access.append("(");
        String str_lat_lng_access = sb_lat_lng_access.toString();

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str_lat_lng_access + Uri.encode(this.address) + ")")));
    }



    /**
     * The title and description are read from the edit fields at the moment OK is pressed, and
     * noteId is passed last as the row key.
     */
    public void saveNote() {
        this.database.updateChargifyNote(this.titleEdit.getText().toString(), this.descriptionEdit.getText().toString(), this.imagePath1, this.imagePath2, this.updateDateText.getText().toString(), this.updateDateIiText.getText().toString(), this.detailsDateIiText.getText().toString(),  this.noteId);
    }


    /**
     * Default-locale, 12-hour formats; the second adds seconds, and both put two spaces between
     * the date and the time.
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
     * With no non-empty image path this stays a text/plain send. One or two paths switch it to
     * ACTION_SEND_MULTIPLE typed image/png, with the paths as stream URIs.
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
            // The new intent replaces the text one, so the text and title extras must be added
            // after this branch.
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/png");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        }
        intent.putExtra(Intent.EXTRA_TEXT, this.titleEdit.getText().toString() + "\n" + this.descriptionEdit.getText().toString());
        intent.putExtra(Intent.EXTRA_TITLE, this.titleEdit.getText().toString());
        startActivity(Intent.createChooser(intent, "Share Note"));
    }
}
