/*
 * Saves a YouTube link as a video feed entry, either from text shared into the activity or from an
 * existing entry sent with the update action. onCreate fills the fields from the intent, derives
 * the video id and thumbnail URL, and for a new share starts a thumbnail load under a progress
 * dialog. It then fills the tag spinner from the database and starts the player. The button
 * inserts or updates a Details record through NoteDatabase, keeps the per-tag usage counts in
 * step, and finishes. setupTagSpinner must fill tags before any spinner position is turned into a
 * tag.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import app.notes.db.NoteDatabase;
import app.model.Details;
import app.bitmap.ImageLoader;

public class VideoFeedActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener,
        View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        YouTubePlayer.OnFullscreenListener {
    /**
     * Passed to both player initialize calls, the first in onCreate and the retry in
     * onActivityResult.
     */
    private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    private EditText titleInput;
    private EditText descriptionInput;
    Spinner tagSpinner;
    private Button addButton;

    private String url;
    private String title;
    private String videoId;
    private String thumbnailUrl;
    /**
     * Starts empty so that a share leaves the description blank; on the update action it holds the
     * description passed in.
     */
    private String description = "";
    /**
     * Starts empty so that no tag is preselected on a share; on the update action it keeps the
     * entry's old tag, which updateVideoFeed decrements.
     */
    private String tag = "";
    /**
     * Id of the entry being updated, or -1 when the extra is missing; only updateVideoFeed reads
     * it.
     */
    private int feedId;
    /**
     * Thumbnail file name stored as the record's subtitle; on a share it is built as videoId +
     * current millis + ".jpeg", so id "abc" at 12345 gives "abc12345.jpeg".
     */
    String imageLocalName;

    private YouTubePlayerView youTubePlayerView;
    /**
     * The player of this instance once it initialized without a restore; onBackPressed reads it.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * Set by onFullscreen and read by onBackPressed.
     */
    private Boolean fullscreen = false;

    Context context;
    /**
     * The same list object the spinner adapter shows, so a spinner position is also an index into
     * this list.
     */
    List<String> tags;

    /**
     * Set only on the share path once a video id is found; it stays null otherwise.
     */
    MaterialDialog progressDialog;

    /**
     * getDir returns the app-private directory with this name and creates it when it does not
     * exist yet.
     */
    File getDirectory(Context context, String path) {
        ContextWrapper cw = new ContextWrapper(context);
        return cw.getDir(path, Context.MODE_PRIVATE);

    }

    private NoteDatabase tagDatabase;

    /**
     * Input is capped at 20 characters and uppercased. The dialog cannot be cancelled, so only
     * Create or Cancel closes it, and both listeners get this activity.
     */
    private void showCreateTagDialog(final Context context) {
        final EditText edittext = new EditText(this);
        InputFilter[] filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(20);
        filterArray[1] = new InputFilter.AllCaps();
        edittext.setFilters(filterArray);
        RelativeLayout container = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(50, 10, 50, 10);
        edittext.setLayoutParams(lp);
        edittext.setAllCaps(true);
        container.addView(edittext);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Create new Tag");
        alertDialogBuilder.setView(container);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Create", new CreateTagListener(this, edittext));
        alertDialogBuilder.setNegativeButton("Cancel", new CancelTagListener(this));
        alertDialogBuilder.create().show();
    }

    // Pulls the video id out of the usual YouTube link forms, plain or URL-encoded
    private String extractVideoId(String url) {
        Matcher matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*").matcher(url);
        if (matcher.find()) {
            return matcher.group();
        }
        // An empty result makes onCreate finish the activity.
        return "";
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Only a fresh player is stored and cued; cueVideo loads the video without starting
        // playback.
        if (!wasRestored) {
            youTubePlayer = player;
            player.cueVideo(videoId);
            player.setOnFullscreenListener(this);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if (youTubeInitializationResult.isUserRecoverableError()) {
            // Request code 1 is the one onActivityResult checks before it initializes again.
            youTubeInitializationResult.getErrorDialog(this, 1).show();
        } else {
            String errorMessage = String.format(getString(R.string.player_error), youTubeInitializationResult.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubePlayerView;
    }

    // Retry the player after the recovery dialog started from onInitializationFailure
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code leads to a retry, as long as the request code is 1.
        if (requestCode == 1) {
            getYouTubePlayerProvider().initialize(DEVELOPER_KEY, this);
        }
    }

    /**
     * Index 0 is a placeholder that the save methods read as no tag, and the last index is the
     * entry onItemSelected uses to open the create dialog.
     */
    private List<String> getTagList() {
        List<String> tagList = new ArrayList<>();
        tagList.add("Select a Tag");
        tagList.addAll(tagDatabase.getVideoTags());
        tagList.add("Create New Tag");
        return tagList;
    }

    /**
     * The record is built from the edited text and the fields set in onCreate. Tag counts change
     * only when the insert reports success: a tag with count 0 is inserted, otherwise its count
     * goes up by one, so 2 becomes 3.
     */
    private void addVideoFeed() {
        String titleText = titleInput.getText().toString();
        String description = descriptionInput.getText().toString();
        String imageLocalName = this.imageLocalName;
        String url = this.url;
        int position = tagSpinner.getSelectedItemPosition();
        // Position 0 is the placeholder, so it is stored as an empty tag.
        String tag = position == 0 ? "" :tags.get(position);
        String videoId = this.videoId;
        Log.d("VideoFeedActivity","info: { videoId: "+videoId+" title: "+titleText+" des: "+description+" imgLocalName: "+imageLocalName+" url: "+url+" tag: "+tag);
        Details details = new Details();
        details.setTitle(titleText);
        details.setDescription(description);
        details.setSubtitle(imageLocalName);
        details.setUrl(url);
        details.setLabel(tag);
        details.setCode(videoId);
        if (tagDatabase.insertVideoFeed(details)) {
            if(!tag.isEmpty()){
                int i = tagDatabase.getVideoTagCount(tag);
                if(i==0){
                    tagDatabase.insertVideoTag(tag);
                }else{
                    tagDatabase.updateVideoTagCount(tag,++i);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // onCreate sets the label to "Save" on the update action, so the label picks the path; any
        // label other than "Add video" updates.
        if (view.getId() == R.id.btn_add_video_feed) {
            if("Add video".equals(((Button) view).getText().toString())) {
                addVideoFeed();
            }else{
                updateVideoFeed();
            }
            // The activity finishes after either path, whether or not the database call succeeded.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_video_feed);

        titleInput = (EditText) findViewById(R.id.tv_video_feed_title);
        descriptionInput = (EditText) findViewById(R.id.tv_video_feed_des);
        tagSpinner = (Spinner) findViewById(R.id.spinner_tag);
        addButton = (Button) findViewById(R.id.btn_add_video_feed);

        // Tints the spinner's background drawable white.
        tagSpinner.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // Ads are initialized, then the banner declared in the layout gets its request.
        MobileAds.initialize(this, new AdsInitializationListener(this));
        ((AdView) findViewById( R.id.adViewvideo )).loadAd(new AdRequest.Builder().build());

        // Kept so that onItemSelected can pass it to the create-tag dialog.
        context = this;

        tagDatabase = new NoteDatabase(context);

        Intent intent = getIntent();
        if (intent != null) {
            // Every value comes from extras here; the thumbnail URL is derived, but no download or
            // progress dialog starts.
            if ("UPDATE_VIDEO_FEED_ACTION".equals(intent.getAction())) {
                feedId = intent.getIntExtra("id", -1);
                this.url = intent.getStringExtra("url");
                this.title = intent.getStringExtra("title");
                this.description = intent.getStringExtra("des");
                this.videoId = intent.getStringExtra("videoId");
                // The base comes from a system property with a fallback, so id "abc" gives
                // ".../vi/abc/0.jpg".
                this.thumbnailUrl = System.getProperty("video.thumbnail.base", "http://img.youtube.com/vi/") + videoId + "/0.jpg";
                this.imageLocalName = intent.getStringExtra("imgLocalName");
                this.tag = intent.getStringExtra("tag");
                this.addButton.setText("Save");
            } else {
                // Shared text becomes the URL and the subject becomes the title; both may be null.
                String extraText = intent.getStringExtra(Intent.EXTRA_TEXT);
                String extraSubject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
                this.url = extraText;
                this.title = extraSubject;
                Log.d("VideoFeedActivity", " extraText " + extraText + " extraSubject " +extraSubject);
                if (extraText != null) {
                    this.videoId = extractVideoId(extraText);
                    if (videoId.isEmpty()) {
                        // finish does not end onCreate, so the views below are still set up.
                        finish();
                    } else {
                        this.thumbnailUrl = System.getProperty("video.thumbnail.base", "http://img.youtube.com/vi/") + videoId + "/0.jpg";
                        this.imageLocalName = videoId + System.currentTimeMillis() + ".jpeg";
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                        builder.title("Progress Dialog");
                        builder.content("Please wait...");
                        // The progress is indeterminate, and neither back nor an outside touch
                        // dismisses the dialog.
                        builder.progress(true, 0);
                        builder.cancelable(false);
                        builder.canceledOnTouchOutside(false);
                        this.progressDialog = builder.show();
                        // The listener gets this activity, so it can reach progressDialog and
                        // imageLocalName.
                        ImageLoader.getInstance().loadImage(thumbnailUrl, new ThumbnailLoadListener(this));
                    }
                }

            }
        }

        // The title is null when nothing supplied it, for example a share without a subject.
        if (this.title != null) {
            titleInput.setText(title);
        }
        descriptionInput.setText(description);
        addButton.setOnClickListener(this);

        // This must run before setSelection and before any save, since both read tags.
        setupTagSpinner();
        tagSpinner.setOnItemSelectedListener(this);
        if(!tag.isEmpty()) {
            // Preselects the entry's old tag by its position in tags.
            tagSpinner.setSelection(tags.indexOf(tag));
        }

        // The player starts last, once videoId is set, because onInitializationSuccess cues it.
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        youTubePlayerView.initialize(DEVELOPER_KEY, this);
    }

    private void setupTagSpinner() {
        this.tags = getTagList();
        ArrayAdapter<String> spinnerAdapter = new TagSpinnerAdapter(this,this, R.layout.spinner_item,this.tags);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerAdapter.notifyDataSetChanged();
        tagSpinner.setAdapter(spinnerAdapter);
    }

    // The last entry of the spinner is "Create New Tag"
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The last position is "Create New Tag", whatever the list holds in between.
        if (position == parent.getCount() - 1) {
            showCreateTagDialog(this.context);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The save mirrors addVideoFeed but carries feedId. After a successful update the chosen tag
     * goes up by one and the old tag goes down by one, and a count of 1 deletes it. Keeping the
     * same tag at count 2 goes 2 to 3 and back to 2.
     */
    private void updateVideoFeed() {
        String titleText = titleInput.getText().toString();
        String description = descriptionInput.getText().toString();
        String imageLocalName = this.imageLocalName;
        String url = this.url;
        int position = tagSpinner.getSelectedItemPosition();
        String tag = position == 0 ? "" : tags.get(position);
        String videoId = this.videoId;
        Details details = new Details();
        details.setNumber(feedId);
        details.setTitle(titleText);
        details.setDescription(description);
        details.setSubtitle(imageLocalName);
        details.setUrl(url);
        details.setLabel(tag);
        details.setCode(videoId);
        if (tagDatabase.updateVideoFeed(details)) {
            if (!tag.isEmpty()) {
                int count = tagDatabase.getVideoTagCount(tag);
                if (count == 0) {
                    tagDatabase.insertVideoTag(tag);
                } else {
                    tagDatabase.updateVideoTagCount(tag, ++count);
                }
            }
            // this.tag is the tag the entry had when the activity opened, not the local tag just
            // saved.
            if (!this.tag.isEmpty()) {
                int count = tagDatabase.getVideoTagCount(this.tag);
                if (count == 1) {
                    tagDatabase.deleteVideoTag(this.tag);
                } else {
                    tagDatabase.updateVideoTagCount(this.tag, --count);
                }
            }
        }
    }

    @Override
    public void onFullscreen(boolean b) {
        // The player calls this whenever it enters or leaves fullscreen.
        this.fullscreen = b;
    }

    @Override
    public void onBackPressed() {
        // In fullscreen with a stored player, back only leaves fullscreen and the activity stays;
        // otherwise back works as normal.
        if (fullscreen) {
            if (youTubePlayer != null) {
                youTubePlayer.setFullscreen(false);
                return;
            }
        }
        super.onBackPressed();
    }

}
