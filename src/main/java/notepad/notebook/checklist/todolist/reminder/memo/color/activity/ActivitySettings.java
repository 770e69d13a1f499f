/*
 * Runs the settings screen: theme radio buttons, a PIN entry dialog, a checkbox backed by the
 * default SharedPreferences key checkBoxNagging, a language picker, a banner ad, and Dropbox link
 * and sync controls. Click and change handling goes to separate listener classes, each constructed
 * with this activity, so the fields and the package-private helpers here are what those classes
 * can reach. onCreate builds the views, onResume sets the Dropbox controls from isLinked each time
 * the screen returns, and onLinked starts an account fetch.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import app.model.AppPreferences;
import app.model.ListItem;
import app.notes.db.NoteDatabase;
import app.voice.backup.CloudClient;
import app.voice.backup.FetchTask;
import app.voice.backup.RestoreTask;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class ActivitySettings extends DropboxLinkActivity {

    private AdView adView;
    TextView proVersionView;
    TextView ratingView;
    RadioGroup themeGroup;
    RadioButton colorThemeOne, colorThemeTwo, colorThemeThree;

    Context context;
    private ProgressDialog progressDialog;

    NoteDatabase dataManager;


    Button dropboxButton;
    Button syncButton;
    TextView dropboxDescription;

    /**
     * Whatever its name, it copies all thirteen ListItem fields into insertChargifyNote, with
     * latitude and longitude turned into decimal strings; dataManager exists only once onCreate
     * has finished.
     */
    void saveSettings(ListItem personalItem) {
        dataManager.insertChargifyNote(personalItem.getTitle(), personalItem.getSubtitle(),
                personalItem.getImage(), personalItem.getTimestamp(),
                personalItem.getLargeImage(), personalItem.getTimestampAlt(),
                personalItem.getAddress(), String.valueOf(personalItem.getLatitude()),
                String.valueOf(personalItem.getLongitude()), personalItem.getViewType(),
                personalItem.getStatus(), personalItem.getNote(), personalItem.getTag());
    }

    /**
     * Same field mapping as saveSettings, but passed to insertPersonalNote.
     */
    void updateSettings(ListItem personalItem) {
        dataManager.insertPersonalNote(personalItem.getTitle(), personalItem.getSubtitle(),
                personalItem.getImage(), personalItem.getTimestamp(),
                personalItem.getLargeImage(), personalItem.getTimestampAlt(),
                personalItem.getAddress(), String.valueOf(personalItem.getLatitude()),
                String.valueOf(personalItem.getLongitude()), personalItem.getViewType(),
                personalItem.getStatus(), personalItem.getNote(), personalItem.getTag());
    }


    /**
     * Returns the lowercase hex MD5 of s in the platform default charset, two digits per byte and
     * so 32 characters; null only if MD5 is unavailable. Example: byte 0x3A has high nibble 3 and
     * low nibble 10, appended as "3" then "a".
     */
    final String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder(messageDigest.length << 1);
            for (int i = 0, l = messageDigest.length; i < l; i++) {
                hexString.append(Character.forDigit((messageDigest[i] & 0xf0) >> 4, 16));
                hexString.append(Character.forDigit((messageDigest[i] & 0x0f), 16));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs RestoreTask (the upload) on path with the current Dropbox client and reports to
     * SettingsSignInCallback.
     */
    final void syncFile(String path) {
        new RestoreTask(context, CloudClient.getClient(), new SettingsSignInCallback(this)).execute(path);
    }

    /**
     * Does nothing when showProgress has not run yet or its dialog is already closed.
     */
    final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only themes 1 to 3 pre-check a button; any other stored value leaves all unchecked. Buttons
     * are checked before the change listener is attached, so restoring the saved theme does not
     * reach ColorThemeRadioListener.
     */
    private void initViews() {
        colorThemeOne = (RadioButton) findViewById(R.id.radio_color_theme_one);
        colorThemeTwo = (RadioButton) findViewById(R.id.radio_color_theme_two);
        colorThemeThree = (RadioButton) findViewById(R.id.radio_color_theme_three);

        ratingView = (TextView) findViewById(R.id.rating);
        proVersionView = (TextView) findViewById(R.id.proversion);
        proVersionView.setOnClickListener(new ProVersionClickListener(this));
        ratingView.setOnClickListener(new RatingClickListener(this));


        switch (AppPreferences.getInstance(this).getTheme()) {
            case 1:

                colorThemeOne.setChecked(true);
                break;
            case 2:
                colorThemeTwo.setChecked(true);
                break;

            case 3:
                colorThemeThree.setChecked(true);
                break;
        }

        themeGroup = (RadioGroup) findViewById(R.id.radio_group_theme);
        themeGroup.setOnCheckedChangeListener(new ColorThemeRadioListener(this));

        findViewById(R.id.ll_pincode).setOnClickListener(new SettingsButtonListener(this));

        CheckBox naggingBox = (CheckBox) findViewById(R.id.checkbox_nagging);
        // The saved state is applied before the listener is set, so this initial setChecked is not
        // reported as a change.
        naggingBox.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("checkBoxNagging", false));
        naggingBox.setOnCheckedChangeListener(new NaggingCheckListener(this));

        dropboxButton = (Button) findViewById(R.id.btn_linkdropbox);
        dropboxDescription = (TextView) findViewById(R.id.txt_dropbox_description);
        syncButton = (Button) findViewById(R.id.btn_syncnow);

        // Clearing the state list animator removes the default press elevation animation on API 21
        // and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            dropboxButton.setStateListAnimator(null);
            syncButton.setStateListAnimator(null);
        }

        dropboxButton.setOnClickListener(new DropboxToggleListener(this));

        syncButton.setOnClickListener(new BackupClickListener(this));
    }

    /**
     * Only OK hands the typed text to SettingsTextSaveListener; cancel just closes the dialog.
     */
    final void showPinDialog() {

        final EditText input = new EditText(this);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(R.string.new_pin);

        alert.setView(input);
        alert.setPositiveButton(android.R.string.ok, new SettingsTextSaveListener(this, input));
        alert.setNegativeButton(getString(android.R.string.cancel), null);
        alert.create().show();
    }

    /**
     * Each call replaces the field with a new dialog, so dismissProgress closes only the most
     * recent one.
     */
    final void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Syncing note...");
        progressDialog.show();
    }

    @Override
    protected void onLinked() {
        new FetchTask(CloudClient.getClient(), new DropboxAccountCallback(this)).execute();
    }

    /**
     * requestWindowFeature must come before setContentView, and initViews needs the inflated
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        context = this;
        setContentView(R.layout.activityu_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        AdView adv = new AdView(this);
        adv.setAdSize(AdSize.BANNER);
        adv.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        MobileAds.initialize(this,
                new SettingsAdListener(this));

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        initViews();
        setupLanguage();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Configuration config = getBaseContext().getResources().getConfiguration();
        // A saved LANG is applied only when it is non-empty and differs from the current language.
        // Example: "fr" on an "en" configuration sets the default Locale and the resource
        // configuration to fr; an empty value changes nothing.
        String langauge = sharedPreferences.getString("LANG", "");
        if (!"".equals(langauge) && !config.locale.getLanguage().equals(langauge)) {
            Locale locale = new Locale(langauge);
            Locale.setDefault(locale);
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }
        dataManager = new NoteDatabase(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sync is enabled only while linked, and the link button's label offers the opposite of
        // the current state.
        if (isLinked()) {
            syncButton.setEnabled(true);
            dropboxButton.setText(getString(R.string.dropbox_unlink));
        } else {
            dropboxDescription.setText(R.string.dropbox_unconnect);
            syncButton.setEnabled(false);
            dropboxButton.setText(getString(R.string.dropbox_connect));
        }
    }

    public void setupLanguage() {
        TextView textUs = (TextView) findViewById(R.id.lan);
        textUs.setOnClickListener(new LanguagePickerClickListener(this));
    }
}
