/*
 * Negative-button handler for RepeatEveryDialog; it cancels the dialog and reports nothing to the
 * activity's OnRepeatSelectedListener.
 */
package app.reminder.dialogs;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final RepeatEveryDialog dialog;

	CancelClickListener(RepeatEveryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}
}
