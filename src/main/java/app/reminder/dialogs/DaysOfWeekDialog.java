/*
 * Shows a multi-choice list of day names and hands the ticked days back to the hosting activity.
 * One boolean array is shared by the list, DaysCheckListener, which writes it, and DaysOkListener,
 * which reads it on OK. The activity must implement OnDaysSelectedListener, which is captured in
 * onAttach before the dialog is built.
 */
package app.reminder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import app.alarms.CalendarUtils;
import androidx.fragment.app.DialogFragment;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class DaysOfWeekDialog extends DialogFragment {

	OnDaysSelectedListener listener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Throws ClassCastException if the host does not implement the interface.
		listener = (OnDaysSelectedListener) context;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Created fresh each time the dialog is built, so every day starts unchecked.
		boolean[] checkedState = new boolean[7];

		String[] items = CalendarUtils.getDayNames();

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog);
		builder.setMultiChoiceItems(items, checkedState, new DaysCheckListener(this, checkedState));
		builder.setPositiveButton(R.string.ok, new DaysOkListener(this, checkedState));
		builder.setNegativeButton(android.R.string.cancel, new DaysCancelListener(this));
		return builder.create();
	}

	public interface OnDaysSelectedListener {
		void onDaysChosen(boolean[] states);
	}

}
