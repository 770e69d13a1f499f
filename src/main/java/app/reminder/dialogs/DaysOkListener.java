/*
 * Positive-button handler for DaysOfWeekDialog; it forwards the shared checked array to the
 * activity.
 */
package app.reminder.dialogs;

import android.content.DialogInterface;

import java.util.Arrays;

class DaysOkListener implements DialogInterface.OnClickListener {

	final DaysOfWeekDialog dialog;
	final boolean[] checked;

	DaysOkListener(DaysOfWeekDialog dialog, boolean[] checked) {
		this.dialog = dialog;
		this.checked = checked;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// Only report when at least one day is checked
		String value = Arrays.toString(checked);
		// Arrays.toString gives text such as "[false, true, false, ...]", so this test passes once
		// any day is ticked. With none ticked, the dialog closes and nothing is reported.
		if (value.contains("true"))
			this.dialog.listener.onDaysChosen(checked);
	}
}
