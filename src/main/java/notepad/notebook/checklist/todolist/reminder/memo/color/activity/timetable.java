/*
 * Screen with a grid of EditText cells whose text is kept in the private SharedPreferences file
 * "mydata", one string per cell under the key "text" plus the cell's number. onCreate inflates the
 * layout, colours the status bar and starts a banner ad load. It then binds every cell field by
 * its editTextN id and only after that calls loadFields, which reads through those fields. Text is
 * written back by saveFields, reached from the save menu item and from the back button. The key
 * list in loadFields and saveFields must stay in step, or a cell will be saved under one key and
 * read from another.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class timetable extends AppCompatActivity {

    /**
     * Each field's number matches both its layout id editTextN and its preference key textN; all
     * are null until onCreate binds them.
     */
    EditText cell13,cell37,cell2,cell14,cell26,cell38,cell50,cell3,cell15,cell27,cell39,cell4,cell16,cell28,cell40,cell5,cell29,cell6,cell18,cell30,cell42,cell7,cell19,cell31,cell43,cell8,cell20,cell32,cell44,cell21,cell45,cell10,cell22,cell34,cell46,cell11,cell23,cell35,cell47,cell12,cell24,cell36,cell48,cell51,cell52,cell53,cell54,cell55,cell56;

    /**
     * Copies each stored string into its cell, defaulting to "" so a first run or a never-saved
     * cell shows empty, for example key "text13" holding "Maths" makes cell13 show "Maths".
     * Calling this before the fields are bound throws NullPointerException.
     */
    private void loadFields() {
        String temp;
        // File name and mode must match saveFields, since the two methods share data only through
        // this file.
        SharedPreferences sharedPreferences = this.getSharedPreferences("mydata", Context.MODE_PRIVATE);

        temp = sharedPreferences.getString("text13", "");
        cell13.setText(temp);
        temp = sharedPreferences.getString("text37", "");
        cell37.setText(temp);
        temp = sharedPreferences.getString("text2", "");
        cell2.setText(temp);
        temp = sharedPreferences.getString("text14", "");
        cell14.setText(temp);
        temp = sharedPreferences.getString("text26", "");
        cell26.setText(temp);
        temp = sharedPreferences.getString("text38", "");
        cell38.setText(temp);
        temp = sharedPreferences.getString("text50", "");
        cell50.setText(temp);
        temp = sharedPreferences.getString("text3", "");
        cell3.setText(temp);
        temp = sharedPreferences.getString("text15", "");
        cell15.setText(temp);
        temp = sharedPreferences.getString("text27", "");
        cell27.setText(temp);
        temp = sharedPreferences.getString("text39", "");
        cell39.setText(temp);
        // Reads are by key, so the order of these lines does not matter; "text51" sits here though
        // saveFields writes it in another position.
        temp = sharedPreferences.getString("text51", "");
        cell51.setText(temp);
        temp = sharedPreferences.getString("text4", "");
        cell4.setText(temp);
        temp = sharedPreferences.getString("text16", "");
        cell16.setText(temp);
        temp = sharedPreferences.getString("text28", "");
        cell28.setText(temp);
        temp = sharedPreferences.getString("text40", "");
        cell40.setText(temp);
        temp = sharedPreferences.getString("text52", "");
        cell52.setText(temp);
        temp = sharedPreferences.getString("text5", "");
        cell5.setText(temp);
        temp = sharedPreferences.getString("text29", "");
        cell29.setText(temp);
        temp = sharedPreferences.getString("text53", "");
        cell53.setText(temp);
        temp = sharedPreferences.getString("text6", "");
        cell6.setText(temp);
        temp = sharedPreferences.getString("text18", "");
        cell18.setText(temp);
        temp = sharedPreferences.getString("text30", "");
        cell30.setText(temp);
        temp = sharedPreferences.getString("text42", "");
        cell42.setText(temp);
        temp = sharedPreferences.getString("text54", "");
        cell54.setText(temp);
        temp = sharedPreferences.getString("text7", "");
        cell7.setText(temp);
        temp = sharedPreferences.getString("text19", "");
        cell19.setText(temp);
        temp = sharedPreferences.getString("text31", "");
        cell31.setText(temp);
        temp = sharedPreferences.getString("text43", "");
        cell43.setText(temp);
        temp = sharedPreferences.getString("text55", "");
        cell55.setText(temp);
        temp = sharedPreferences.getString("text8", "");
        cell8.setText(temp);
        temp = sharedPreferences.getString("text20", "");
        cell20.setText(temp);
        temp = sharedPreferences.getString("text32", "");
        cell32.setText(temp);
        temp = sharedPreferences.getString("text44", "");
        cell44.setText(temp);
        temp = sharedPreferences.getString("text56", "");
        cell56.setText(temp);
        temp = sharedPreferences.getString("text21", "");
        cell21.setText(temp);
        temp = sharedPreferences.getString("text45", "");
        cell45.setText(temp);
        temp = sharedPreferences.getString("text10", "");
        cell10.setText(temp);
        temp = sharedPreferences.getString("text22", "");
        cell22.setText(temp);
        temp = sharedPreferences.getString("text34", "");
        cell34.setText(temp);
        temp = sharedPreferences.getString("text46", "");
        cell46.setText(temp);
        temp = sharedPreferences.getString("text11", "");
        cell11.setText(temp);
        temp = sharedPreferences.getString("text23", "");
        cell23.setText(temp);
        temp = sharedPreferences.getString("text35", "");
        cell35.setText(temp);
        temp = sharedPreferences.getString("text47", "");
        cell47.setText(temp);
        temp = sharedPreferences.getString("text12", "");
        cell12.setText(temp);
        temp = sharedPreferences.getString("text24", "");
        cell24.setText(temp);
        temp = sharedPreferences.getString("text36", "");
        cell36.setText(temp);
        temp = sharedPreferences.getString("text48", "");
        cell48.setText(temp);

    }

    /**
     * Writes the current text of every cell under its key, overwriting earlier values. A cleared
     * cell is stored as "", which loadFields shows the same as a missing key.
     */
    private void saveFields() {

        SharedPreferences.Editor editor;

        // A new editor batches the puts below; nothing reaches the file until apply is called.
        editor = this.getSharedPreferences("mydata", Context.MODE_PRIVATE).edit();
        editor.putString("text13", cell13.getText().toString());
        editor.putString("text37", cell37.getText().toString());
        editor.putString("text2", cell2.getText().toString());
        editor.putString("text14", cell14.getText().toString());
        editor.putString("text26", cell26.getText().toString());
        editor.putString("text38", cell38.getText().toString());
        editor.putString("text50", cell50.getText().toString());
        editor.putString("text3", cell3.getText().toString());
        editor.putString("text15", cell15.getText().toString());
        editor.putString("text27", cell27.getText().toString());
        editor.putString("text39", cell39.getText().toString());
        editor.putString("text52", cell52.getText().toString());
        editor.putString("text4", cell4.getText().toString());
        editor.putString("text16", cell16.getText().toString());
        editor.putString("text28", cell28.getText().toString());
        editor.putString("text40", cell40.getText().toString());
        editor.putString("text53", cell53.getText().toString());
        editor.putString("text5", cell5.getText().toString());
        editor.putString("text29", cell29.getText().toString());
        editor.putString("text54", cell54.getText().toString());
        editor.putString("text6", cell6.getText().toString());
        editor.putString("text18", cell18.getText().toString());
        editor.putString("text30", cell30.getText().toString());
        editor.putString("text42", cell42.getText().toString());
        editor.putString("text55", cell55.getText().toString());
        editor.putString("text7", cell7.getText().toString());
        editor.putString("text19", cell19.getText().toString());
        editor.putString("text31", cell31.getText().toString());
        editor.putString("text43", cell43.getText().toString());
        editor.putString("text56", cell56.getText().toString());
        editor.putString("text8", cell8.getText().toString());
        editor.putString("text20", cell20.getText().toString());
        editor.putString("text32", cell32.getText().toString());
        editor.putString("text44", cell44.getText().toString());
        // The puts are one batch, so writing "text51" after the other high-numbered keys changes
        // nothing about what is stored.
        editor.putString("text51", cell51.getText().toString());
        editor.putString("text21", cell21.getText().toString());
        editor.putString("text45", cell45.getText().toString());
        editor.putString("text10", cell10.getText().toString());
        editor.putString("text22", cell22.getText().toString());
        editor.putString("text34", cell34.getText().toString());
        editor.putString("text46", cell46.getText().toString());
        editor.putString("text11", cell11.getText().toString());
        editor.putString("text23", cell23.getText().toString());
        editor.putString("text35", cell35.getText().toString());
        editor.putString("text47", cell47.getText().toString());
        editor.putString("text12", cell12.getText().toString());
        editor.putString("text24", cell24.getText().toString());
        editor.putString("text36", cell36.getText().toString());
        editor.putString("text48", cell48.getText().toString());

        // apply updates the in-memory preferences at once and writes to disk in the background
        // without returning a result. It does not block the back button or menu, and a failed disk
        // write is not reported here.
        editor.apply();

    }
    /**
     * Takes a colour resource id, not a colour value, and resolves it through
     * ContextCompat.getColor. On KitKat and older the status bar is left unchanged.
     */
    public void applyStatusBarColor(int colorStatusBar)
    {
        // setStatusBarColor is a newer Window API, so the whole block is skipped on older
        // versions.
        if(android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.KITKAT)
        {
            // Let the window draw the status bar background and turn off translucency
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The window must draw the system bar background and have translucency cleared, or the
            // colour set below is not shown as given.
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Setting the color of the status bar
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, colorStatusBar));
        }
    }
    /**
     * Saving is tied to leaving by back and to the save menu item. Other exits, such as switching
     * apps, call no save in this class.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs in the same call right after the default back handling, and the cells still
        // hold the typed text.
        saveFields();
    }

    /**
     * Order matters: the layout must be set before findViewById, and all cells must be bound
     * before loadFields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timetable);
        // A resource id is passed; applyStatusBarColor resolves it to a colour.
        applyStatusBarColor(R.color.statusbar_camnote);

//admob
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // TimetableAdListener is passed as the listener for the SDK's initialization-complete
        // callback.
        MobileAds.initialize(this, new TimetableAdListener(this));
        // The ad request below goes to the banner declared in the layout under adViewtimetable.
        mAdView =  findViewById(R.id.adViewtimetable);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs in the background; the screen does not wait for an ad.
        mAdView.loadAd(adRequest);

        // Each cast assumes the layout view with that id is an EditText. An id missing from the
        // layout leaves the field null and fails in loadFields.
        cell13 = (EditText) findViewById(R.id.editText13);
        cell37 = (EditText) findViewById(R.id.editText37);
        cell48 = (EditText) findViewById(R.id.editText48);
        cell2 = (EditText) findViewById(R.id.editText2);
        cell14 = (EditText) findViewById(R.id.editText14);
        cell26 = (EditText) findViewById(R.id.editText26);
        cell38 = (EditText) findViewById(R.id.editText38);
        cell3 = (EditText) findViewById(R.id.editText3);
        cell15 = (EditText) findViewById(R.id.editText15);
        cell27 = (EditText) findViewById(R.id.editText27);
        cell39 = (EditText) findViewById(R.id.editText39);
        cell50 = (EditText) findViewById(R.id.editText50);
        cell4 = (EditText) findViewById(R.id.editText4);
        cell16 = (EditText) findViewById(R.id.editText16);
        cell28 = (EditText) findViewById(R.id.editText28);
        cell40 = (EditText) findViewById(R.id.editText40);
        cell51 = (EditText) findViewById(R.id.editText51);
        cell5 = (EditText) findViewById(R.id.editText5);
        cell29 = (EditText) findViewById(R.id.editText29);
        cell52 = (EditText) findViewById(R.id.editText52);
        cell6 = (EditText) findViewById(R.id.editText6);
        cell18 = (EditText) findViewById(R.id.editText18);
        cell30 = (EditText) findViewById(R.id.editText30);
        cell42 = (EditText) findViewById(R.id.editText42);
        cell53 = (EditText) findViewById(R.id.editText53);
        cell7 = (EditText) findViewById(R.id.editText7);
        cell19 = (EditText) findViewById(R.id.editText19);
        cell31 = (EditText) findViewById(R.id.editText31);
        cell43 = (EditText) findViewById(R.id.editText43);
        cell54 = (EditText) findViewById(R.id.editText54);
        cell8 = (EditText) findViewById(R.id.editText8);
        cell20 = (EditText) findViewById(R.id.editText20);
        cell32 = (EditText) findViewById(R.id.editText32);
        cell44 = (EditText) findViewById(R.id.editText44);
        cell55 = (EditText) findViewById(R.id.editText55);
        cell21 = (EditText) findViewById(R.id.editText21);
        cell45 = (EditText) findViewById(R.id.editText45);
        cell56 = (EditText) findViewById(R.id.editText56);
        cell10 = (EditText) findViewById(R.id.editText10);
        cell22 = (EditText) findViewById(R.id.editText22);
        cell34 = (EditText) findViewById(R.id.editText34);
        cell46 = (EditText) findViewById(R.id.editText46);
        cell11 = (EditText) findViewById(R.id.editText11);
        cell23 = (EditText) findViewById(R.id.editText23);
        cell35 = (EditText) findViewById(R.id.editText35);
        cell47 = (EditText) findViewById(R.id.editText47);
        cell12 = (EditText) findViewById(R.id.editText12);
        cell24 = (EditText) findViewById(R.id.editText24);
        cell36 = (EditText) findViewById(R.id.editText36);

        // Runs after every cell is bound, so text saved earlier refills the grid each time the
        // screen is created.
        loadFields();
    }

    /**
     * Inflates the menu and replaces the save item's icon at run time, overriding any icon set in
     * the menu resource. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_timetable, menu);
        MenuItem item = menu.findItem(R.id.menu_save_timetable);
        item.setIcon(getResources().getDrawable(R.drawable.ic_right_blue));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item only stores the cells and keeps the screen open. Every item, saved or not,
        // still goes on to the default handling below.
        if(item.getItemId() == R.id.menu_save_timetable){
            saveFields();
        }
        return super.onOptionsItemSelected(item);
    }
}
