/*
 * PIN-dialog callback that opens the editor for the note at a stored position in
 * PersonalNotesFragment when the PIN is correct, and does nothing on a wrong PIN.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.fragments;

import app.reminder.dialogs.PinHelper;

class ConfirmOpenCallback implements PinHelper.PinCallback {

    final PersonalNotesFragment fragment;
    final int position;

    ConfirmOpenCallback(PersonalNotesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPinIncorrect() {
        // don't open note editor
    }

    @Override
    public void onPinCorrect() {
        fragment.openNoteEditor(position);
    }
}
