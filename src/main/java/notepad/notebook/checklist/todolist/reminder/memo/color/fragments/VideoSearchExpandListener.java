/*
 * Listener for the video search menu item. Expanding the search view is always allowed. Collapsing
 * first sends an empty query through the fragment's onQueryTextChange.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.view.MenuItem;

/**
 * Clears the search text when the video search view closes. The tag filter chosen in the spinner
 * stays applied.
 */
class VideoSearchExpandListener implements MenuItem.OnActionExpandListener {

    final VideoFeedFragment fragment;

    VideoSearchExpandListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the action view expand.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // An empty query resets searchQuery and shows every feed of the selected tag.
        fragment.onQueryTextChange("");
        // Returning true lets the action view collapse after the query is cleared.
        return true;
    }
}
