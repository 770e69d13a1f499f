/*
 * Action-expand listener for NoteListFragment's search item. Collapsing the search puts the full
 * notes list back into the adapter, and both callbacks return true so expand and collapse proceed.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.view.MenuItem;

class SearchCollapseListener implements MenuItem.OnActionExpandListener {

    final NoteListFragment fragment;

    SearchCollapseListener(NoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        fragment.notesAdapter.setItems(fragment.notes);
        return true;
    }
}
