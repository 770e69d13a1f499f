/*
 * On click, builds a ColorPickerDialog on the CamNote's activity in mode 4, shows it, and then
 * attaches a ColorChangeListener so the chosen background is written back into that same note.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

import app.reminder.dialogs.ColorPickerDialog;

class ColorDialogClickListener implements View.OnClickListener {
    final CamNote note;

    ColorDialogClickListener(CamNote parent){
        note = parent;
    }

    @Override
    public void onClick(View v) {
        ColorPickerDialog colorPickerDialog;
        colorPickerDialog = new ColorPickerDialog(note.activity);
        colorPickerDialog.setMode(4);
        colorPickerDialog.showPicker();
        colorPickerDialog.setOnColorSelectedListener(new ColorChangeListener(this));
    }
}
