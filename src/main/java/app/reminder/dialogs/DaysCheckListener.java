/*
 * Copies each tick in the days-of-week list into the boolean array that DaysOkListener later
 * reads.
 */
package app.reminder.dialogs;

import android.content.DialogInterface;

class DaysCheckListener implements DialogInterface.OnMultiChoiceClickListener {

	final DaysOfWeekDialog dialog;
	final boolean[] checked;

	DaysCheckListener(DaysOfWeekDialog dialog, boolean[] checked) {
		this.dialog = dialog;
		this.checked = checked;
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		// which is the row index, so it addresses the same slot as the day shown on that row.
		checked[which] = isChecked;
	}
}
