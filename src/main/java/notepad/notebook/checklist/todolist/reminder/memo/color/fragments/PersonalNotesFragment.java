/*
 * Shows the personal notes stored in the database as cards, lets the user search them from the
 * toolbar, and opens a tapped note in an editor screen. Views are bound in onCreateView, and every
 * onResume builds a new database helper, a new notes list and a new adapter, then fills the list.
 * The notes field holds the full table contents while the adapter may hold a filtered copy, so
 * positions reported by the adapter must be mapped back before indexing notes. When the check
 * callback reports true, a PIN dialog is shown with a callback holding the mapped position;
 * otherwise the editor opens directly.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.todo.adapter.NoteCardAdapter;
import app.notes.db.NoteDatabase;
import app.reminder.dialogs.PinHelper;
import app.model.AppPreferences;
import app.model.ListItem;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activities.reminder;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.ActivitySettings;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MainActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.UpdateDeletep;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.how_to_use_video_feed;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.timetable;

public class PersonalNotesFragment extends Fragment implements NoteCardAdapter.NoteCardListener, SearchView.OnQueryTextListener {

    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * Full, unfiltered list read from personalnote_table. It is replaced by a new list on each
     * resume, so no reference to it should be kept across resumes.
     */
    List<ListItem> notes;
    /**
     * Built over notes; a search replaces its items with filtered lists through setItems.
     */
    NoteCardAdapter adapter;
    private NoteDatabase database;

    /**
     * Case-insensitive substring match on title or subtitle that keeps the input order. An empty
     * key matches every note, since every string contains "". Example: key "Milk" becomes "milk"
     * and keeps a note titled "Buy milk".
     */
    private List<ListItem> filterNotes(List<ListItem> notes, String key) {
        key = key.toLowerCase();
        List<ListItem> filteredList = new ArrayList<>();
        for (ListItem item : notes) {
            String text = item.getTitle().toLowerCase();
            String q = item.getSubtitle().toLowerCase();
            if (text.contains(key) || q.contains(key)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    /**
     * Runs from onCreateView, so recyclerView and emptyImage exist before onResume uses them.
     */
    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.my_recycler_view);
        emptyImage = view.findViewById(R.id.empty_imgview);
    }

    /**
     * position must index the full notes list, not the adapter's possibly filtered list. Each
     * value of that row goes into the bundle under the key shown, including "id" for
     * getThumbnail() and "pathVoiceNote" for getNote(), and the bundle becomes the intent's
     * extras.
     */
    void openNoteEditor(int position) {
        Intent intent = new Intent(getActivity(), UpdateDeletep.class);
        Bundle bundle = new Bundle();
        bundle.putString("imagebitmap", notes.get(position).getImage());
        bundle.putString("imagebitmapii", notes.get(position).getLargeImage());
        bundle.putString("updatetitle", notes.get(position).getTitle());
        bundle.putString("updatesubtitle", notes.get(position).getSubtitle());
        bundle.putString("updatedate", notes.get(position).getTimestamp());
        bundle.putString("updatedateii", notes.get(position).getTimestampAlt());
        bundle.putDouble("LAT", notes.get(position).getLatitude());
        bundle.putDouble("LONG", notes.get(position).getLongitude());
        bundle.putString("ADDRESS", notes.get(position).getAddress());
        bundle.putString("id", notes.get(position).getThumbnail());
        bundle.putString("pathVoiceNote", notes.get(position).getNote());
        bundle.putString("signatureImagePath", notes.get(position).getTag());

        Log.d("PersionalFragment", "signatureImagePath " + notes.get(position).getTag());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Appends rather than replaces. It relies on setupRecyclerView having just created an empty
     * notes list, so repeated onResume() calls do not duplicate rows.
     */
    private void loadNotes() {
        notes.addAll(database.getAllNotes("personalnote_table"));
    }

    /**
     * Builds all list state from scratch: a new database helper, a new empty notes list, a new
     * adapter with this fragment as listener, and a reversed layout manager. Only then does it
     * load the rows and pick the empty-state image.
     */
    private void setupRecyclerView() {
        database = new NoteDatabase(getActivity());
        notes = new ArrayList<>();
        setHasOptionsMenu(true);
        adapter = new NoteCardAdapter(notes, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout with stack-from-end draws the last element of notes at the top of the
        // screen.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        // setPadding takes pixels, so this is 8 px whatever the screen density.
        recyclerView.setPadding(8, 8, 8, 8);
        recyclerView.setLayoutManager(layoutManager);
        // Must run after the list is replaced above, because loadNotes appends.
        loadNotes();
        updateEmptyImage();
    }

    /**
     * Every onResume() call rebuilds the list from the database, so edits made in other screens show up
     * on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupRecyclerView();
    }

    /**
     * Only inflates and binds views. Data is loaded in onResume().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recycler_view, container, false);
        bindViews(view);
        return view;
    }


    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemCheckChanged(int position, boolean isChecked) {
        // The adapter reports a position in the list it shows, which a search filters.
        position = notes.indexOf(adapter.items.get(position));
        // Checked cards go through the PIN dialog, and the callback receives this fragment and the
        // full-list index to act on.
        if (isChecked) {
            PinHelper.getInstance().showPinDialog(getContext(), new ConfirmOpenCallback(this, position));
        } else {
            // Unchecked cards open the editor directly with the mapped index.
            openNoteEditor(position);
        }
    }




    /**
     * Inflates the menu, styles the search icon and the host toolbar's overflow icon, then wires
     * up the search view. The cast requires the host activity to be a MainActivity.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu, menu);


        MenuItem item = menu.findItem(R.id.action_search);
        int theme = AppPreferences.getInstance(getActivity()).getTheme();

        if (theme == 1) {

            item.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_black));
            MainActivity.tintOverflowIcon( ((MainActivity) getActivity()).toolbar, getResources().getColor(R.color.colorPrimaryDark));
        }

        AppPreferences.getInstance(getActivity()).getTheme();
        item.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_black));
        MainActivity.tintOverflowIcon( ((MainActivity) getActivity()).toolbar, getResources().getColor(R.color.colorPrimaryDark));

        // Typing is reported to onQueryTextChange, and the expand listener is built with this
        // fragment.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(this);
        item.setOnActionExpandListener(new FilterResetListener(this));
    }

    /**
     * Known ids start their screen. Every id, handled or not, still reaches super.onOptionsItemSelected(item), and its
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_emptynotepad:
                intent = new Intent(getActivity(), ActivitySettings.class);
                startActivity(intent);
                break;
            // Opens the link with ACTION_VIEW, and the system resolves which app handles it.
            case R.id.adfreeversion:
                String adfreeuri = "https://play.google.com/store/apps/details?id=notepad.notebook.notes.todolist.reminder.memo.color";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adfreeuri));
                startActivity(intent);
                break;
            case R.id.howtousevideofeed:
                intent = new Intent(getActivity(), how_to_use_video_feed.class);
                startActivity(intent);
                break;
            case R.id.remainder:
                intent = new Intent(getActivity(), reminder.class);
                startActivity(intent);
                break;


            case R.id.timetable:
                intent = new Intent(getActivity(), timetable.class);
                startActivity(intent);
                break;
            // Wraps a plain-text ACTION_SEND carrying the app's store link in a chooser, so the
            // user picks the target app.
            case R.id.share_app:
                String shareBody = "https://play.google.com/store/apps/details?id=notepad.notebook.checklist.todolist.reminder.memo.color";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                intent = Intent.createChooser(sharingIntent, "Share link using");
                startActivity(intent);
                break;

            default:


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned in bindViews. updateEmptyImage writes to it, so that method must run after
     * onCreateView.
     */
    private ImageView emptyImage;

    /**
     * Only chooses the drawable by theme: theme 3 gets one image and any other value gets the
     * other. Visibility is not changed here.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void updateEmptyImage() {

        int selectedTheme = AppPreferences.getInstance(getActivity()).getTheme();
        if (selectedTheme == 3) {
            emptyImage.setImageResource(R.drawable.img_theme_image_one_bottom);

        } else {
            AppPreferences.getInstance(getActivity()).getTheme();
            emptyImage.setImageResource(R.drawable.bg_card22);

        }
    }

    /**
     * Returning false leaves submit handling to the SearchView; filtering already happened as the
     * text changed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filters the full notes list on every text change and hands the result to the adapter. notes
     * itself stays unchanged, so clearing the query to an empty string restores every row. Returns
     * true to mark the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        List<ListItem> filteredList = filterNotes(notes, newText);
        adapter.setItems(filteredList);
        return true;
    }
}
