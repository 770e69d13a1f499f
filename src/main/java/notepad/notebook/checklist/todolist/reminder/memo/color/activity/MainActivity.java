package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.ads.AudienceNetworkAds;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import app.todo.adapter.TitledFragmentAdapter;
import app.model.ActivityUtils;
import app.model.AppPreferences;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.fragments.NoteListFragment;
import notepad.notebook.checklist.todolist.reminder.memo.color.fragments.PersonalNotesFragment;
import notepad.notebook.checklist.todolist.reminder.memo.color.fragments.TodoFragment;
import notepad.notebook.checklist.todolist.reminder.memo.color.fragments.VideoFeedFragment;

public class MainActivity extends AppCompatActivity {
    /**
     * Bound in bindViews to the same view id as fabMenu. The page listener shows and hides it,
     * while the fab listeners close fabMenu.
     */
    FloatingActionMenu actionMenu;
    FloatingActionButton fabAllNote;
    FloatingActionButton fabCamNote;
    FloatingActionButton fabGalNote;
    FloatingActionButton fabTodo;
    /**
     * Looked up in bindViews and again in onCreate from the same id. The page listener makes it
     * visible on page index 2 and gone on every other page.
     */
    FloatingActionButton fabTodoList;
    public Toolbar toolbar;
    ViewPager viewPager;
    TabLayout tabLayout;
    ImageView deleteImage;
    View mainContent;
    AppBarLayout appBar;
    FloatingActionMenu fabMenu;
    /**
     * Filled in onCreate from the launch extras named by the matching *Type fields. A branch fires
     * only when an extra's value equals its own key, ignoring case; for example, extra "Pen" set
     * to "pen".
     */
    String penExtra;
    String notesExtra;
    String cameraExtra;
    String todoExtra;
    /**
     * Each of these four strings serves both as an extra key and as the value that extra must
     * hold.
     */
    String penType = "Pen";
    String notesType = "Notes";
    String cameraType = "Camera";
    String todoType = "Todo";

    /**
     * colorRes goes straight to setTint, so it must be a resolved color int, not a resource id.
     * Wrapping lets the tint apply through DrawableCompat, and SRC_IN keeps the icon's shape while
     * replacing its colors.
     */
    public static Drawable tintDrawable(Context context, Drawable drawable, int colorRes) {

        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, colorRes);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    private void setupViewPager(ViewPager viewPager) {

        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new PersonalNotesFragment(), getResources().getString(R.string.Tab_1));
        adapter.addFragment(new NoteListFragment(), getResources().getString(R.string.Tab_2));
        adapter.addFragment(new TodoFragment(), getResources().getString(R.string.Tab_3));
        adapter.addFragment(new VideoFeedFragment(), getResources().getString(R.string.Tab_4));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Returns false and changes nothing when the toolbar has no overflow icon. Otherwise it
     * installs the tinted copy and returns true; colorRes must again be a color int.
     */
    public static boolean tintOverflowIcon(Toolbar toolbar, int colorRes) {
        Drawable overflowDrawable = toolbar.getOverflowIcon();
        if (overflowDrawable == null) return false;

        overflowDrawable = tintDrawable(toolbar.getContext(), overflowDrawable, colorRes);
        toolbar.setOverflowIcon(overflowDrawable);
        return true;
    }

    // method to set the status bar colour of Android Activity
    public void setStatusBarColor(int colorId1) {

        // Runs only above KitKat (API 19), so nothing changes on 19 and lower. The window must
        // draw system bar backgrounds and drop translucent status for the color to show. Unlike
        // tintDrawable, this method takes a color resource id and resolves it itself.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorId1));
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    // apply the stored theme's colours on toolbar, tab layout and status bar
    public void applyThemeStyle() {

        // Theme numbers 1 to 4 each set their own toolbar, tab and status bar colors. Any other
        // value skips every branch and leaves whatever styling the views already have. Themes 1
        // and 2 color the bar through getSupportActionBar, so setSupportActionBar must have run
        // first.
        if (AppPreferences.getInstance(this).getTheme() == 1) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
            setStatusBarColor(R.color.default_colour_grey);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            tabLayout.setTabTextColors(getResources().getColor(R.color.default_colour_grey), getResources().getColor(R.color.blue));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appBar.setElevation(2);
            }
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.blue));
            tabLayout.setSelectedTabIndicatorHeight(6);

        } else if (AppPreferences.getInstance(this).getTheme() == 2) {

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.warm)));
            tabLayout.setBackgroundColor(getResources().getColor(R.color.warm));
            setStatusBarColor(R.color.color3);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            tabLayout.setTabTextColors(getResources().getColor(R.color.theme_color_thee_statusbar), getResources().getColor(R.color.colorPrimaryDark));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appBar.setElevation(2);
            }
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.dark_gray));
            tabLayout.setSelectedTabIndicatorHeight(6);

        } else if (AppPreferences.getInstance(this).getTheme() == 3) {

            // Theme 3 uses drawable backgrounds rather than flat colors, and uses white for the
            // title, the tab text and the indicator.
            toolbar.setBackground(ContextCompat.getDrawable(this, R.drawable.img_theme_image_one_topest));
            tabLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.img_theme_image_one_top));
            setStatusBarColor(R.color.statusbarcolor1);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            tabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appBar.setElevation(2);
            }

        } else if (AppPreferences.getInstance(this).getTheme() == 4) {

            toolbar.setBackgroundColor(Color.parseColor("#ffdd55"));
            tabLayout.setBackgroundColor(Color.parseColor("#ffdd55"));
            setStatusBarColor(R.color.yellow);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.statusbar));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Theme 4 removes the action bar's elevation, where the other themes set the app
                // bar's elevation to 2.
                getSupportActionBar().setElevation(0f);
            }

            // set the Roboto font on the toolbar's title view
            for (int i = 0; i < toolbar.getChildCount(); i++) {

                View v = toolbar.getChildAt(i);
                if (v instanceof TextView) {
                    TextView textView = ((TextView) v);
                    Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

                    // Only the TextView whose text equals the toolbar title gets the font, and the
                    // loop stops at the first match. If no child matches, every font stays as it
                    // was.
                    if (textView.getText().equals(toolbar.getTitle())) {
                        textView.setTypeface(customFont);
                        break;
                    }
                }
            }

            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.newblue));
            tabLayout.setSelectedTabIndicatorHeight(5);
            tabLayout.setTabTextColors(getResources().getColor(R.color.statusbar), getResources().getColor(R.color.statusbar));

        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        //called when the page is changed.
        public void onPageSelected(int position) {
            if (position != 2){
                actionMenu.showMenu(false);
                fabTodoList.setVisibility(View.GONE);
            }else {
                actionMenu.hideMenu(false);
                fabTodoList.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int position) {
        }
    }


    /**
     * Must run after setContentView. Each of the four menu-button listeners reads fabMenu only
     * when clicked, so it is fine that fabMenu is assigned later in onCreate.
     */
    public void bindViews(){
        fabTodoList = findViewById(R.id.fab_todo_list);
        actionMenu = findViewById(R.id.material_design_android_floating_action_menu);
        fabGalNote = findViewById(R.id.fab_galnote);
        fabCamNote = findViewById(R.id.fab_camnote);
        fabAllNote = findViewById(R.id.fab_allnote);
        fabTodo = findViewById(R.id.fab_todo);

        fabGalNote.setOnClickListener(new OpenGalleryListener(this));
        fabCamNote.setOnClickListener(new OpenCameraListener(this));
        fabAllNote.setOnClickListener(new OpenTextNoteListener(this));
        fabTodo.setOnClickListener(new AddTodoButtonListener(this));
    }

    //apply language from shared preferences
    public void applyLanguage() {

        SharedPreferences manager = PreferenceManager.getDefaultSharedPreferences(this);
        Configuration config = getBaseContext().getResources().getConfiguration();

        String lang = manager.getString("LANG", "");
        // An empty LANG means no saved choice and leaves the locale alone. The update is also
        // skipped when the language already matches; for example, LANG "fr" on a configuration
        // already in "fr".
        if (!"".equals(lang) && !config.locale.getLanguage().equals(lang)) {
            Locale locale = new Locale(lang);
            // Changes the JVM default locale as well, then pushes the edited configuration into
            // the base context's resources, so strings loaded afterwards use the new language.
            Locale.setDefault(locale);
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }
    }

    public void onInitialized() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before any layout or string is read, so the whole screen comes up in the saved language.
        applyLanguage();
        setContentView(R.layout.activity_main);
        AudienceNetworkAds.initialize(this);
        onInitialized();
        // show() is called on every onCreate, including recreation after rotation. Whether the
        // dialog appears depends on the library's threshold and session handling, and submitted
        // text goes to ThemeDialogCallback.
        RatingDialog.Builder dialog = new RatingDialog.Builder(this);
        dialog.threshold(0.0F);
        dialog.session(0);
        dialog.onRatingBarFormSumbit(new ThemeDialogCallback(this));
        dialog.build().show();
        appBar = (AppBarLayout) findViewById(R.id.appbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before applyThemeStyle, whose theme branches call getSupportActionBar.
        setSupportActionBar(toolbar);
        bindViews();
        tabLayout = findViewById(R.id.tabs);
        deleteImage = (ImageView) findViewById(R.id.img_delete);
        mainContent = findViewById(R.id.main_content);
        fabMenu = (FloatingActionMenu) findViewById(R.id.material_design_android_floating_action_menu);
        viewPager = ((ViewPager) findViewById(R.id.viewpager));
        setupViewPager(viewPager);
        // The tab titles come from the adapter's page titles, the Tab_1 to Tab_4 strings.
        tabLayout.setupWithViewPager(viewPager);

        //opened from the checklist widget: go directly to the checklist tab
        if ("myapp://widget/id/widget_checklist".equalsIgnoreCase(getIntent().getAction())) {
            viewPager.setCurrentItem(2);
        }

        //open the screen asked for by the launch extras
        if (getIntent().getExtras() != null) {

            Intent intent = getIntent();
            penExtra = intent.getStringExtra(penType);
            notesExtra = intent.getStringExtra(notesType);
            cameraExtra = intent.getStringExtra(cameraType);
            todoExtra = intent.getStringExtra(todoType);
            String widgetOpen = intent.getStringExtra("notepad_intent_data");
            String widgetImage = intent.getStringExtra("WidgetImageClick");

            if ("WidgetImageClick".equalsIgnoreCase(widgetImage)) {
                Intent i;
                if ( "personalnote_table".equalsIgnoreCase(intent.getStringExtra("note_type"))){
                    i = new Intent(this, UpdateDeletep.class);
                }else i = new Intent(this, UpdateWorkNote.class);
                i.putExtra("WidgetImageClick", "WidgetImageClick");
                i.putExtra("open", widgetOpen);
                startActivity(i);
            }else if (penType.equalsIgnoreCase(penExtra)) {
                Intent i = new Intent(this, CamNote.class);
                i.putExtra("open", widgetOpen);
                startActivity(i);
            } else if (notesType.equalsIgnoreCase(notesExtra)) {
                Intent i = new Intent(this, ActivityAddNewToDo.class);
                startActivity(i);
            } else if (cameraType.equalsIgnoreCase(cameraExtra)) {
                Intent i = new Intent(this, CamNote.class);
                i.putExtra("open", "text");
                startActivity(i);
            }else if (todoType.equalsIgnoreCase(todoExtra)){
                Intent i = new Intent(this, ActivityAddNewToDo.class);
                startActivity(i);
            }

        }

        getAssets();
        // Runs after toolbar, tabLayout and appBar are bound, because every theme branch writes to
        // them.
        applyThemeStyle();

        fabTodoList = findViewById(R.id.fab_todo_list);
        // This button gets AddTodoClickListener, which, unlike the menu buttons' listeners, does
        // not close fabMenu.
        fabTodoList.setOnClickListener(new AddTodoClickListener(this));
        ActivityUtils.readCount(this);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onResume() {
        super.onResume();
        // Styles the screen again on every return, so a theme stored while this screen was in the
        // background shows up. On first launch it also runs right after onCreate's own call.
        applyThemeStyle();
        invalidateOptionsMenu();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
