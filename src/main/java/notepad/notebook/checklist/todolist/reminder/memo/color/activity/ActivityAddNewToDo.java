package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;
import io.realm.Realm;
import io.realm.RealmList;

import app.model.AppPreferences;
import app.model.Task;
import app.model.TaskGroup;
import app.notes.db.RealmNoteHelper;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.customviews.CustomEditText;

public class ActivityAddNewToDo extends AppCompatActivity {

    private static final String TAG = ActivityAddNewToDo.class.getSimpleName();
    LinearLayout linearContainer;
    RelativeLayout relativeContainer;
    Button addButton;
    CardView cardView;
    /**
     * -1 means a new checklist; any other value is the id of the stored TaskGroup being edited.
     */
    long todoId = -1;
    /**
     * Loaded by populateItems for an existing group, or created in onBackPressed for a new one;
     * onBackPressed then fills it with the rows' tasks.
     */
    TaskGroup todo;
    // The default Realm, taken twice in onCreate and closed twice in onDestroy; while it is open,
    // the entry that RealmNoteHelper.getById returns stays valid.
    Realm openRealm;


    private void populateItems() {
        todo = RealmNoteHelper.getById(todoId);

        for (int i = 0; i < todo.getTasks().size(); i++) {
            final View view = View.inflate(this, R.layout.todo_item_add_activity, null);
            CustomEditText edit_text = (CustomEditText) view.findViewById(R.id.edt_item);
            final CardView cardView = (CardView) view.findViewById(R.id.card_view);
            edit_text.setText(todo.getTasks().get(i).getName());
            edit_text.setTag(todo.getTasks().get(i).isDone());
            linearContainer.addView(view);
            // Themes 1 and 2 share white cards with black text; theme 3 uses the dark card color
            // with white text; any other value keeps the layout's own colors.
            if (AppPreferences.getInstance(this).getTheme() == 1 || AppPreferences.getInstance(this).getTheme() == 2) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.white));
                edit_text.setBackgroundColor(getResources().getColor(R.color.transparent));
                edit_text.setTextColor(getResources().getColor(R.color.black));
                edit_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));

            }
            else if (AppPreferences.getInstance(this).getTheme() == 3) {
                cardView.setCardBackgroundColor(getResources().getColor(R.color.cardbackground));
                edit_text.setBackgroundColor(getResources().getColor(R.color.transparent));
                edit_text.setTextColor(getResources().getColor(R.color.white));
                edit_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));

            }

            // Rows loaded from storage get AddToDoSwipeListener. Rows added with the button get
            // AddToDoSwipeRemoveListener.
            edit_text.setDrawableClickListener(new AddToDoSwipeListener(this, view));
        }
    }

    /**
     * Colors the action bar, both containers and the status bar for themes 1 to 3, and restyles
     * the add button only for theme 3; any other theme value returns with nothing changed.
     */
    private void applyTheme(){
        final View view = View.inflate(this, R.layout.todo_item_add_activity, null);
        final CardView cardView = (CardView) view.findViewById(R.id.card_view);
        EditText edit_text = (CustomEditText) view.findViewById(R.id.edt_item);

        if (AppPreferences.getInstance(this).getTheme() == 1) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.lightblue)));
            relativeContainer.setBackgroundColor(getResources().getColor(R.color.gray));
            linearContainer.setBackgroundColor(getResources().getColor(R.color.todobackground));
            setStatusBarColor(R.color.button_grey);

        } else if (AppPreferences.getInstance(this).getTheme() == 2) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.warm)));
            linearContainer.setBackgroundColor(getResources().getColor(R.color.todobackground));
            relativeContainer.setBackgroundColor(getResources().getColor(R.color.todobackground));
            setStatusBarColor(R.color.color3);
        } else if (AppPreferences.getInstance(this).getTheme() == 3) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.todobackground2)));
            linearContainer.setBackgroundColor(getResources().getColor(R.color.todobackground2));
            relativeContainer.setBackgroundColor(getResources().getColor(R.color.todobackground2));
            setStatusBarColor(R.color.todobackground2);
            addButton.setBackground(getResources().getDrawable(R.drawable.yellowbutton));
            addButton.setTextColor(getResources().getColor(R.color.black));
        } else {
            return;
        }

        edit_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));

    }

    /**
     * Every resource lookup in this activity goes through the context that LocaleHelper.wrap
     * returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    public void setStatusBarColor(int color) {
        // if above KitKat, set the status bar color
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // The window paints a status bar color only when it draws system bar backgrounds and
            // the translucent-status flag is off.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // color is a resource id, not a color value; ContextCompat.getColor resolves it.
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * Appends a blank row at the bottom. Its tag starts as false, so onBackPressed saves the new
     * task as not done; with a theme value outside 1 to 3 the row keeps the layout's colors and
     * default typeface.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void addNewItem() {
        View view = View.inflate(this, R.layout.todo_item_add_activity, null);
        CardView cardView = (CardView) view.findViewById(R.id.card_view);
        linearContainer.addView(view);
        CustomEditText edit_text = (CustomEditText) view.findViewById(R.id.edt_item);
        edit_text.setTag(false);
        edit_text.setDrawableClickListener(new AddToDoSwipeRemoveListener(this, view));
        if (AppPreferences.getInstance(this).getTheme() == 1 || AppPreferences.getInstance(this).getTheme() == 2) {

            edit_text.setBackgroundColor(getResources().getColor(R.color.transparent));
            edit_text.setTextColor(getResources().getColor(R.color.black));
            cardView.setCardBackgroundColor(getResources().getColor(R.color.white));
        } else if (AppPreferences.getInstance(this).getTheme() == 3) {
            edit_text.setBackgroundColor(getResources().getColor(R.color.transparent));
            edit_text.setTextColor(getResources().getColor(R.color.white));
            cardView.setCardBackgroundColor(getResources().getColor(R.color.cardbackground));
        } else {
            return;
        }
        edit_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));
    }

    /**
     * Saves, then leaves. Rows are read top to bottom; each non-empty one is copied into Realm as
     * its own Task in its own transaction, then the task list and lastModified are set in one more
     * transaction before saveEntry. With no rows nothing is written, yet the widget is still
     * notified and the screen closes. Example: rows "milk" (tag true) and "eggs" (tag false)
     * become two Tasks in that order, done and not done.
     */
    @Override
    public void onBackPressed() {

        Realm realm;
        boolean shouldSave = true;
      
        // A new group gets the current time in milliseconds as its id, so its id is fixed at the
        // moment of saving.
        if (todoId == -1) {
            todo = new TaskGroup();
            todo.setId(System.currentTimeMillis());
        }
        if (linearContainer.getChildCount() > 0) {
            realm = Realm.getDefaultInstance();
            RealmList<Task> items = new RealmList<>();
            for (int i = 0; i < linearContainer.getChildCount(); i++) {
                View view = linearContainer.getChildAt(i);
                EditText edit_text = (EditText) view.findViewById(R.id.edt_item);

                Task todoItem = new Task();
                // The first empty row shows a toast and ends here: the group is not saved and
                // the screen stays open so the row can be filled.
                if (edit_text.getText().toString().length() > 0) {
                    todoItem.setName(edit_text.getText().toString());
                    // Every row's tag is a Boolean, set by populateItems or addNewItem, so this
                    // cast unboxes it.
                    todoItem.setDone((Boolean) edit_text.getTag());
                    realm.beginTransaction();
                    Task item = realm.copyToRealm(todoItem);
                    realm.commitTransaction();
                    items.add(item);
                } else {
                    Toast.makeText(this, "Enter all TODO\'s", Toast.LENGTH_SHORT).show();

                    shouldSave = false;
                    realm.close();
                    return;
                }
            }
            if (shouldSave) {
                realm.beginTransaction();
                todo.setTasks(items);
                todo.setLastModified(System.currentTimeMillis());
                realm.commitTransaction();
                RealmNoteHelper.saveEntry(this, todo);
            }
            realm.close();
        }
        // Reached on every exit that gets past the empty-row check, whether or not anything was
        // saved.
        MyWidgetChecklistProvider.notifyUpdate(this);
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_todo);
        Realm.init(this);
        openRealm = Realm.getDefaultInstance();
        linearContainer = (LinearLayout) findViewById(R.id.lin_todo_container);
        relativeContainer = (RelativeLayout) findViewById(R.id.todolayout);
        addButton = (Button) findViewById(R.id.btn_add_new);
        cardView = (CardView) findViewById(R.id.card_view);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.background_add_new_note)));
        getSupportActionBar().setElevation(0.0f);
        setStatusBarColor(R.color.background_add_new_note);
        if (getIntent() != null && getIntent().hasExtra("TODO_ID")) {
            todoId = getIntent().getLongExtra("TODO_ID", -1);
        }
        if (todoId != -1) {
            populateItems();
        }
        openRealm = Realm.getDefaultInstance();
        addButton.setOnClickListener(new AddNoteClickListener(this));
        applyTheme();

    }

    @Override
    protected void onDestroy() {
        // Realm counts instances per thread, so each close releases one of the two
        // getDefaultInstance calls made in onCreate.
        openRealm.close();
        openRealm.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.e(TAG, "onCreateOptionsMenu: ");
        getMenuInflater().inflate(R.menu.todolist_menu, menu);
        MenuItem item = menu.findItem(R.id.menu_save_todolist);
        // Themes 1 and 2 use the blue check icon and theme 3 the white one; other values keep the
        // menu resource's icon.
        if (AppPreferences.getInstance(this).getTheme() == 1)
            item.setIcon(getResources().getDrawable(R.drawable.ic_right_blue));
        if (AppPreferences.getInstance(this).getTheme() == 2 )
            item.setIcon(getResources().getDrawable(R.drawable.ic_right_blue));
        if (AppPreferences.getInstance(this).getTheme() == 3)
            item.setIcon(getResources().getDrawable(R.drawable.ic_right_white));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saving reuses onBackPressed, so it also closes the screen unless an empty row stops it.
        if (item.getItemId() == R.id.menu_save_todolist) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        final View view = View.inflate(this, R.layout.todo_item_add_activity, null);
        final CardView cardView = (CardView) view.findViewById(R.id.card_view);
        EditText edit_text = (CustomEditText) view.findViewById(R.id.edt_item);

        if (AppPreferences.getInstance(this).getTheme() == 1 || AppPreferences.getInstance(this).getTheme() == 2) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.white));
            edit_text.setBackgroundColor(getResources().getColor(R.color.transparent));
            edit_text.setTextColor(getResources().getColor(R.color.black));
            edit_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));

        } else if (AppPreferences.getInstance(this).getTheme() == 3) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.cardbackground));
            edit_text.setBackgroundColor(getResources().getColor(R.color.transparent));
            edit_text.setTextColor(getResources().getColor(R.color.black));
            edit_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));

        }
         else if (AppPreferences.getInstance(this).getTheme() == 4) {
             cardView.setCardBackgroundColor(getResources().getColor(R.color.todowhite));
             edit_text.setBackgroundColor(getResources().getColor(R.color.transparent));
             edit_text.setTextColor(getResources().getColor(R.color.fab_sub_button));
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                 cardView.setElevation(0.0f);
             }
             edit_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf"));
         }
        super.onResume();
    }
}
