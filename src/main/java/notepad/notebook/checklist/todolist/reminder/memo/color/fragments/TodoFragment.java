package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import io.realm.Realm;
import io.realm.RealmList;

import app.model.AppPreferences;
import app.model.TaskGroup;
import app.notes.db.RealmNoteHelper;
import app.todo.adapter.TodoListAdapter;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;
import notepad.notebook.checklist.todolist.reminder.memo.color.activities.reminder;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.ActivitySettings;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.MainActivity;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.how_to_use_video_feed;
import notepad.notebook.checklist.todolist.reminder.memo.color.activity.timetable;

public class TodoFragment extends Fragment {

    /**
     * Kept across onCreateView calls, so the layout is inflated only once per fragment instance.
     */
    View rootView;
    ListView listView;
    /**
     * Never null once onResume has run, because a null result from the helper is replaced by an
     * empty list.
     */
    RealmList<TaskGroup> notesList;
    TodoListAdapter adapter;
    ImageView emptyImage;

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.listview);
        emptyImage = (ImageView) rootView.findViewById(R.id.empty_imgview);
        updateEmptyImage();
    }

    /**
     * Theme 3 gets its own image. The preference is read on each call, so a theme change shows on
     * the next resume.
     */
    private void updateEmptyImage(){
        if(AppPreferences.getInstance(getActivity()).getTheme() == 3){
            emptyImage.setImageResource(R.drawable.img_theme_image_one_bottom);
        }else{
            // every other theme shares the same image
            AppPreferences.getInstance(getActivity()).getTheme();
            emptyImage.setImageResource(R.drawable.bg_card22);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume and replaces the adapter, so changes made elsewhere appear when
        // the user comes back.
        notesList = RealmNoteHelper.getAllEntries();
        if (notesList == null) {
            // An empty RealmList keeps the adapter from receiving null.
            notesList = new RealmList<>();
        }
        adapter = new TodoListAdapter(getActivity(), notesList);
        listView.setAdapter(adapter);
        updateEmptyImage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_todo, container, false);
        }

        // Realm.init must come before getDefaultInstance, which needs the default configuration
        // set up; the returned instance is not kept.
        Realm.init(getContext());
        Realm.getDefaultInstance();
        // listView is assigned here, and onResume() uses it when setting the adapter.
        initViews();
        return rootView;
    }


    /**
     * Sets up the shared menu's search icon and overflow tint. The search item gets no query
     * listener here, so typing in it filters nothing. The cast requires MainActivity as the host.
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
    }

    /**
     * Uses the same menu ids and targets as the note list. Unknown ids fall through, and the
     * superclass result is always returned.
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
                sharingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=notepad.notebook.notes.todolist.reminder.memo.color"));
                startActivity(sharingIntent);
                break;
            case R.id.action_emptynotepad:
                Intent intent_three = new Intent(getActivity(), ActivitySettings.class);
                startActivity(intent_three);
                break;
            case R.id.remainder:
                Intent intent_two = new Intent(getActivity(), reminder.class);
                startActivity(intent_two);
                break;
            case R.id.timetable:
                Intent intent_one = new Intent(getActivity(), timetable.class);
                startActivity(intent_one);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
