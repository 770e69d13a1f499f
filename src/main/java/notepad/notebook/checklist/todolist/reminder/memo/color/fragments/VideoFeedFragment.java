/*
 * Lists saved video feed entries from the database and filters them by a search text and by a tag
 * chosen in a toolbar spinner, whose first entry "All" means no tag. The full list lives in notes
 * while the adapter holds the result of filterNotes. The fields searchQuery and selectedCategory
 * remember both filters, so a text change, a spinner change or a delete reapplies both. Views are
 * bound in onCreateView and the menu creates the spinner and search view. Each onResume rebuilds
 * the database helper, list and adapter and, once the spinner exists, its tag list.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.todo.adapter.VideoFeedAdapter;
import app.notes.db.NoteDatabase;
import app.model.AppPreferences;
import app.model.Details;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activities.VideoFeedActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.activities.reminder;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.ActivitySettings;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MainActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.how_to_use_video_feed;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.timetable;

public class VideoFeedFragment extends Fragment implements
        VideoFeedAdapter.VideoFeedListener, SearchView.OnQueryTextListener,
        AdapterView.OnItemSelectedListener {

    private RecyclerView recyclerView;
    private VideoFeedAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Full list read from the database; replaced by a new list on each resume.
     */
    private List<Details> notes;
    private NoteDatabase database;
    private Spinner spinner;
    /**
     * Spinner entries in display order, "All" at index 0 and then the database tags, so a spinner
     * position indexes this list directly.
     */
    private List<String> categories;
    /**
     * An empty string means no text filter, since every string contains "".
     */
    private String searchQuery = "";
    /**
     * An empty string means any tag; otherwise an item's label must equal this value exactly.
     */
    private String selectedCategory = "";

    /**
     * Keeps items whose title or description contains the lowercased key and whose label equals
     * type, unless type is empty; the tag comparison is case-sensitive. Example: key "Cook" with
     * type "Food" keeps an item titled "Cooking basics" labelled "Food" but drops one labelled
     * "food".
     */
    private List<Details> filterNotes(List<Details> notes, String key, String type) {
        key = key.toLowerCase();
        List<Details> filteredList = new ArrayList<>();
        for (Details item : notes) {
            String title = item.getTitle().toLowerCase();
            String description = item.getDescription().toLowerCase();
            if ((title.contains(key) || description.contains(key)) && (type.isEmpty() || item.getLabel().equals(type))) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.my_recycler_view);
        emptyImage = view.findViewById(R.id.empty_imgview);
    }

    /**
     * position is in the adapter's current, possibly filtered list, so the item is read through
     * adapter.getItem rather than from notes. The bundle carries the entry's fields, and the
     * intent gets a fixed action string.
     */
    private void openVideoFeed(int position) {
        Intent intent = new Intent(getActivity(), VideoFeedActivity.class);
        Bundle bundle = new Bundle();
        Details note = adapter.getItem(position);

        bundle.putInt("id", note.getNumber());
        bundle.putString("title", note.getTitle());
        bundle.putString("des", note.getDescription());
        bundle.putString("imgLocalName", note.getSubtitle());
        bundle.putString("url", note.getUrl());
        bundle.putString("tag", note.getLabel());
        bundle.putString("videoId", note.getCode());
        intent.putExtras(bundle);
        intent.setAction("UPDATE_VIDEO_FEED_ACTION");
        startActivity(intent);
    }

    /**
     * Appends, relying on setupRecyclerView having just created an empty list, then tells the
     * adapter the data changed.
     */
    private void loadNotes() {
        notes.addAll(database.getVideoFeeds());
        adapter.notifyDataSetChanged();
    }

    /**
     * Prepends "All" so that spinner position 0 stands for no tag filter.
     */
    private List<String> buildCategoryList() {
        List<String> tagList = new ArrayList<>();
        tagList.add("All");
        tagList.addAll(database.getVideoTags());
        return tagList;
    }

    /**
     * Runs on every resume: a new helper, a new empty list, a new adapter with this fragment as
     * listener and a reversed layout, then loading and the empty-image choice.
     */
    private void setupRecyclerView() {
        database = new NoteDatabase(getActivity());
        notes = new ArrayList<>();
        setHasOptionsMenu(true);
        adapter = new VideoFeedAdapter(notes, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        recyclerView.setPadding(8, 8, 8, 8);
        recyclerView.setLayoutManager(layoutManager);
        loadNotes();
        updateEmptyImage();
    }

    /**
     * Reads the tags from the database again and installs a fresh adapter, so tags added or
     * removed since the last call show up. The local adapter shadows the field of the same name.
     */
    private void updateCategorySpinner() {
        categories = buildCategoryList();
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(),
                R.layout.video_feed_dropdown_spinner, categories);
        adapter.setDropDownViewResource(R.layout.video_feed_dropdown_item);
        adapter.notifyDataSetChanged();
        spinner.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupRecyclerView();
        // The spinner exists only after onCreateOptionsMenu; before that, the menu's own call to
        // updateCategorySpinner fills it.
        if (spinner != null) {
            updateCategorySpinner();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_view, container, false);
        bindViews(view);
        return view;
    }

    /**
     * position comes from the adapter's shown list, which openVideoFeed resolves through
     * adapter.getItem.
     */
    @Override
    public void onItemClick(int position) {
        openVideoFeed(position);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.video_feed_menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(this);
        item.setOnActionExpandListener(new VideoSearchExpandListener(this));

        // The spinner is the action view of a menu item, so it exists only once this method has
        // run.
        final MenuItem menuItem = menu.findItem(R.id.spinner_menu);
        spinner = (Spinner) menuItem.getActionView();
        spinner.setOnItemSelectedListener(this);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is 300 pixels, fixed whatever the entry text.
        lp.width = 300;
        spinner.setLayoutParams(lp);
        // An AdapterView holds only one selection listener; this one hands on to the fragment's.
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

        AppPreferences.getInstance(getActivity()).getTheme();

        item.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_black));
        MainActivity.tintOverflowIcon(((MainActivity) getActivity()).toolbar, getResources().getColor(R.color.colorPrimaryDark));

        // Tints the spinner background with the primary dark color, drawn over it with SRC_ATOP.
        Drawable drawable = spinner.getBackground();
        drawable.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);

        // Fills the spinner now that it exists; onResume does this only when spinner is not null.
        updateCategorySpinner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_emptynotepad:
                intent = new Intent(getActivity(), ActivitySettings.class);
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
     * Removes the row, then keeps the per-tag count in step: a count above 1 is decreased,
     * otherwise the tag itself is deleted and the spinner rebuilt. Example: a tag with count 3
     * goes to 2, while a tag with count 1 disappears from the spinner.
     */
    @Override
    public void onDeleteClick(int position) {

        Details videoFeed = adapter.getItem(position);
        database.deleteVideoFeed(videoFeed.getNumber());

        int cCount = database.getVideoTagCount(videoFeed.getLabel());
        if (cCount > 1) {

            database.updateVideoTagCount(videoFeed.getLabel(), cCount - 1);

        } else {
            database.deleteVideoTag(videoFeed.getLabel());
            updateCategorySpinner();
        }

        // The entry's image is in the app-private imageDir directory under the name from
        // getSubtitle(), the same value passed as imgLocalName when opening. The result of
        // delete() is ignored.
        ContextWrapper cw = new ContextWrapper(getContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, videoFeed.getSubtitle());
        mypath.delete();

        // filterNotes copies references, so the adapter's item is the same object found in notes.
        // Reapplying both remembered filters keeps the shown list matching the search text and
        // spinner.
        notes.remove(videoFeed);
        adapter.setItems(filterNotes(notes, searchQuery, selectedCategory));
    }

    /**
     * Shares the entry's URL as text, with its title as subject, through a chooser whose title is
     * a string resource.
     */
    @Override
    public void onShareClick(int position) {

        Details note = adapter.getItem(position);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, note.getUrl());
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, note.getTitle());
        sendIntent.setType("text/plain");
        getContext().startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.action_share)));
    }

    private ImageView emptyImage;

    /**
     * Theme 3 gets an image; any other theme sets a color resource as the image.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void updateEmptyImage() {
        int selectedTheme = AppPreferences.getInstance(getActivity()).getTheme();
        if (selectedTheme == 3) {
            emptyImage.setImageResource(R.drawable.img_theme_image_one_bottom);

        } else {
            AppPreferences.getInstance(getActivity()).getTheme();
            emptyImage.setImageResource(R.color.white);

        }
    }

    /**
     * Returning false leaves submit handling to the SearchView; filtering already happens as the
     * text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Stores the text so that spinner changes and deletes reuse it, then filters together with the
     * current tag.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        searchQuery = newText;
        List<Details> filteredList = filterNotes(notes, searchQuery, selectedCategory);
        adapter.setItems(filteredList);
        return true;
    }

    /**
     * Reached through SpinnerSelectionListener. Position 0 is "All" and clears the tag, and any
     * other position takes that entry from categories. Example: with categories ["All", "Music",
     * "News"], position 2 sets the tag to "News", and the adapter then shows only News items
     * matching the search text.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (position == 0) {
            selectedCategory = "";
            adapter.setItems(filterNotes(notes, searchQuery, selectedCategory));
        } else {
            selectedCategory = categories.get(position);
        }

        adapter.setItems(filterNotes(notes, searchQuery, selectedCategory));
    }

    /**
     * Having nothing selected keeps the last tag filter.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
