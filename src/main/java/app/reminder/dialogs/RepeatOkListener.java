/*
 * OK-button handler for RepeatEveryDialog that reads both pickers and reports the chosen interval.
 */
package app.reminder.dialogs;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

class RepeatOkListener implements DialogInterface.OnClickListener {

	final RepeatEveryDialog dialog;
	final NumberPicker unitPicker;
	final NumberPicker countPicker;

	RepeatOkListener(RepeatEveryDialog dialog, NumberPicker unitPicker, NumberPicker countPicker) {
		this.dialog = dialog;
		this.unitPicker = unitPicker;
		this.countPicker = countPicker;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Takes the label currently shown, which is already in the form for the current count;
		// count 3 with index 1 gives the day label for 3.
		String unit = unitPicker.getDisplayedValues()[unitPicker.getValue()];
		// The repeats_every format string is filled with the count and that label.
		String rule = this.dialog.getString(R.string.repeats_every, countPicker.getValue(), unit);
		// Unit index is passed one-based
		this.dialog.listener.onRepeatChosen(unitPicker.getValue()+1, countPicker.getValue(), rule);
	}
}
