/*
 * Keeps the unit picker's labels in the grammatical form that matches the count picker, rewriting
 * all of them whenever the count changes.
 */
package app.reminder.dialogs;

import android.widget.NumberPicker;

class PickerValueListener implements NumberPicker.OnValueChangeListener {

	final RepeatEveryDialog dialog;
	final NumberPicker picker;

	PickerValueListener(RepeatEveryDialog dialog, NumberPicker picker) {
		this.dialog = dialog;
		this.picker = picker;
	}

	/**
	 * i1 is the new count; moving to 5, for example, relabels every unit with its form for 5.
	 */
	@Override
	public void onValueChange(NumberPicker numberPicker, int i, int i1) {
		// Unit names follow the plural form of the chosen count
		picker.setDisplayedValues(dialog.getUnitNames(i1));
	}
}
