/*
 * Handles a tap on RepeatDialog's preset list, either opening a further picker or reporting the
 * choice.
 */
package app.reminder.dialogs;

import android.content.DialogInterface;
import androidx.appcompat.app.AppCompatActivity;

class RepeatOptionListener implements DialogInterface.OnClickListener {

	final RepeatDialog repeatDialog;
	final String[] options;

	RepeatOptionListener(RepeatDialog repeatDialog, String[] options) {
		this.repeatDialog = repeatDialog;
		this.options = options;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Options 6 and 7 open further pickers instead of reporting directly
		if(which == 6) {
			DaysOfWeekDialog daysDialog = new DaysOfWeekDialog();
			// Requires the activity to be an AppCompatActivity; the new dialog reports through
			// OnDaysSelectedListener, not onRepeatOptionChosen.
			daysDialog.show(((AppCompatActivity) repeatDialog.getActivity()).getSupportFragmentManager(), "DaysOfWeekSelector");
		}
		else if(which == 7) {
			RepeatEveryDialog repeatEveryDialog = new RepeatEveryDialog();
			// The result arrives later through OnRepeatSelectedListener.onRepeatChosen on the
			// activity.
			repeatEveryDialog.show(((AppCompatActivity) repeatDialog.getActivity()).getSupportFragmentManager(), "AdvancedSelector");
		}
		else {
			// which indexes the same array shown in the list, so the extension is the label of the
			// tapped row.
			repeatDialog.listener.onRepeatOptionChosen(repeatDialog, which, options[which]);
		}
	}
}
