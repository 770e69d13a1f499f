/*
 * Action-expand listener for a search menu item in PersonalNotesFragment. Collapsing the item puts
 * the fragment's full notes list back into its adapter, and both callbacks return true so the
 * action goes ahead.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import android.view.MenuItem;

class FilterResetListener implements MenuItem.OnActionExpandListener {

    final PersonalNotesFragment fragment;

    FilterResetListener(PersonalNotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        fragment.adapter.setItems(fragment.notes);
        return true;
    }
}
