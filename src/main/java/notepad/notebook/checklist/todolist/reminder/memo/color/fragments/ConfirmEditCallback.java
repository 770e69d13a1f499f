/*
 * PIN-dialog callback that opens the note at a stored position in NoteListFragment once the PIN is
 * accepted, and does nothing when it is rejected.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import app.reminder.dialogs.PinHelper;

class ConfirmEditCallback implements PinHelper.PinCallback {

    final NoteListFragment fragment;
    /**
     * Index into the fragment's full notes list, already mapped from the adapter position by
     * onItemCheckChanged.
     */
    final int position;

    ConfirmEditCallback(NoteListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPinIncorrect() {
        // don't open note editor
    }

    @Override
    public void onPinCorrect() {
        fragment.openNote(position);
    }
}
