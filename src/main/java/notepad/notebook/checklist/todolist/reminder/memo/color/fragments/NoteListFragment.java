/*
 * Shows notes loaded from a NoteDatabase table in a RecyclerView, filters them as the user types
 * in the toolbar search, and opens a chosen note in the UpdateWorkNote editor. onCreateView binds
 * the views, then each onResume rebuilds the database handle, the notes list and the adapter and
 * reloads every row, so the list reflects changes made while the fragment was away. notes holds
 * the full loaded list, while the adapter may show a filtered subset. onItemCheckChanged maps an
 * adapter position back into notes before opening, and a locked note passes through a PIN dialog
 * whose ConfirmEditCallback calls openNote on success.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import app.model.AppPreferences;
import app.model.ListItem;
import app.notes.db.NoteDatabase;
import app.reminder.dialogs.PinHelper;
import app.todo.adapter.NoteCardAdapter;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activities.reminder;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.ActivitySettings;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MainActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.UpdateWorkNote;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.how_to_use_video_feed;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.timetable;

public class NoteListFragment extends Fragment implements NoteCardAdapter.NoteCardListener, SearchView.OnQueryTextListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Full, unfiltered list read from the database; package-private so SearchCollapseListener can
     * hand it back to the adapter when the search closes.
     */
    List<ListItem> notes;
    /**
     * Package-private for the same reason as notes; after a query it may hold only a filtered
     * subset.
     */
    NoteCardAdapter notesAdapter;
    private NoteDatabase database;

    private ImageView emptyImage;

    /**
     * Returns a new list of the notes whose title or subtitle contains the query, ignoring case,
     * and leaves the input list unchanged. For example, the query "Shop" becomes "shop" and
     * matches a note titled "Shopping list". An empty query matches every note, because any string
     * contains the empty string.
     */
    private List<ListItem> filterNotes(List<ListItem> notes, String newText) {
        newText = newText.toLowerCase();
        String filterContent;
        String filterTitle;
        List<ListItem> filteredNotes = new ArrayList<>();
        for (ListItem notes1 : notes) {
            filterTitle = notes1.getTitle().toLowerCase();
            filterContent = notes1.getSubtitle().toLowerCase();
            if (filterTitle.contains(newText) || filterContent.contains(newText)) {
                filteredNotes.add(notes1);
            }
        }
        return filteredNotes;
    }

    /**
     * Must run before setupRecycler, which calls methods on recyclerView and, through
     * refreshEmptyState, on emptyImage.
     */
    private void bindViews(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        emptyImage = (ImageView) view.findViewById(R.id.empty_imgview);
        view.findViewById(R.id.card_view);
    }

    /**
     * Starts UpdateWorkNote with the note's fields copied into extras under fixed keys. position
     * indexes notes, the full list, not the adapter's possibly filtered list; an index outside
     * notes throws IndexOutOfBoundsException.
     */
    void openNote(int position) {
        Intent intent = new Intent(getActivity(), UpdateWorkNote.class);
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
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Appends rather than replaces, so it relies on setupRecycler having just created an empty
     * notes list; calling it twice on the same list would show each note twice.
     */
    private void loadNotes() {
        notes.addAll(database.getAllNotes("chargify_table1"));
    }

    /**
     * Recreates the database handle, the list and the adapter from scratch on each call, so any
     * filtered list the previous adapter held is replaced by the full reload.
     */
    private void setupRecycler() {
        database = new NoteDatabase(getActivity());
        notes = new ArrayList<>();

        // Required for this fragment's onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true);

        notesAdapter = new NoteCardAdapter(notes, getActivity());
        recyclerView.setAdapter(notesAdapter);
        notesAdapter.setListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        // Together, reverse layout and stack-from-end show the list in reverse order, so the last
        // note loaded appears first.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setPadding(8,8,8,8);
        recyclerView.setLayoutManager(layoutManager);
        // Notes load after the adapter is attached, and refreshEmptyState then sets the theme
        // image.
        loadNotes();
        refreshEmptyState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt here rather than in onCreateView, so returning from the editor
        // reloads the notes.
        setupRecycler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recycler_view, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Opens the tapped note, and asks for the PIN first when isLocked is true.
     */
    @Override
    public void onItemCheckChanged(int position, boolean isLocked) {
        // The adapter reports a position in the list it shows, which a search filters.
        position = notes.indexOf(notesAdapter.items.get(position));
        if (!isLocked)
            openNote(position);
        else {
            // openNote runs only through ConfirmEditCallback.onPinCorrect; a wrong PIN leaves the
            // note closed.
            PinHelper.getInstance().showPinDialog(getContext(), new ConfirmEditCallback(this, position));
        }
    }

    /**
     * Inflates the shared menu, styles the search icon and the overflow tint, and wires the
     * SearchView to this fragment's query callbacks. The casts require MainActivity as the host;
     * any other host throws ClassCastException.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (AppPreferences.getInstance(getActivity()).getTheme() == 1) {
            searchItem.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_black));
            MainActivity.tintOverflowIcon(((MainActivity) getActivity()).toolbar, getResources().getColor(R.color.colorPrimaryDark));
        }
        // the icon and tint are applied for every theme
        AppPreferences.getInstance(getActivity()).getTheme();
        searchItem.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_black));
        MainActivity.tintOverflowIcon(((MainActivity) getActivity()).toolbar, getResources().getColor(R.color.colorPrimaryDark));

        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        // Collapsing the search restores the full notes list in the adapter.
        searchItem.setOnActionExpandListener(new SearchCollapseListener(this));
    }

    /**
     * Each recognised menu id starts one activity or a share chooser, and any other id does
     * nothing here; the result always comes from the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.howtousevideofeed:
                Intent intent = new Intent(getActivity(), how_to_use_video_feed.class);
                startActivity(intent);
                break;
            case R.id.share_app:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=notepad.notebook.checklist.todolist.reminder.memo.color");
                sharingIntent = Intent.createChooser(sharingIntent, "Share link using");
                startActivity(sharingIntent);
                break;
            case R.id.adfreeversion:
                // Reuses the sharingIntent variable for a view intent on a fixed link.
                sharingIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=notepad.notebook.notes.todolist.reminder.memo.color"));
                startActivity(sharingIntent);
                break;
            case R.id.timetable:
                Intent intent_one = new Intent(getActivity(), timetable.class);
                startActivity(intent_one);
                break;
            case R.id.action_emptynotepad:
                Intent intent_three = new Intent(getActivity(), ActivitySettings.class);
                startActivity(intent_three);
                break;
            case R.id.remainder:
                Intent intent_two = new Intent(getActivity(), reminder.class);
                startActivity(intent_two);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Only refreshes the image by theme; it does not check whether notes is empty.
     */
    public void refreshEmptyState() {
        updateEmptyImage();
    }

    /**
     * Sets the empty-state image from the stored theme. The preference is read on each call, so a
     * theme change shows on the next resume.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void updateEmptyImage(){
        if(AppPreferences.getInstance(getActivity()).getTheme() == 3){
            emptyImage.setImageResource(R.drawable.img_theme_image_one_bottom);
        }
        else{
            // every other theme shares the same image
            AppPreferences.getInstance(getActivity()).getTheme();
            emptyImage.setImageResource(R.drawable.bg_card22);
        }
    }



    /**
     * Returning false lets the SearchView perform its default submit action; filtering already
     * happens on each keystroke.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Always filters notes, never the adapter's current list, so deleting characters widens the
     * results again; returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        List<ListItem> filteredNotes = filterNotes(notes, newText);
        notesAdapter.setItems(filteredNotes);
        return true;
    }

}
