/*
 * Takes the picker's result and stores only the second value, the note background, into the owning
 * CamNote's backgroundResId; the first color and cancellation are ignored.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import app.reminder.dialogs.ColorPickerDialog;

class ColorChangeListener implements ColorPickerDialog.OnColorSelectedListener {

    final ColorDialogClickListener owner;
    ColorChangeListener(ColorDialogClickListener parent){
        owner = parent;
    }

    @Override
    public void onColorChanged(int color, int note_background_color) {
        owner.note.backgroundResId = note_background_color;
    }

    @Override
    public void onCancel() {

    }
}
