/*
 * Negative-button handler for DaysOfWeekDialog; it dismisses the dialog, so any ticked days are
 * dropped without a callback.
 */
package app.reminder.dialogs;

import android.content.DialogInterface;

class DaysCancelListener implements DialogInterface.OnClickListener {

	final DaysOfWeekDialog dialog;

	DaysCancelListener(DaysOfWeekDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
