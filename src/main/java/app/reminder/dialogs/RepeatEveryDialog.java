/*
 * Builds a two-wheel picker for a custom interval: picker1 holds the count and picker2 holds five
 * unit labels. PickerValueListener relabels the units for each new count. On OK, RepeatOkListener
 * reads both wheels and passes the unit, the count and a formatted sentence to the activity, which
 * must implement OnRepeatSelectedListener.
 */
package app.reminder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class RepeatEveryDialog extends DialogFragment {

	OnRepeatSelectedListener listener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		listener = (OnRepeatSelectedListener) context;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View customDialog = getActivity().getLayoutInflater().inflate(R.layout.number_picker, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog);
		builder.setTitle(R.string.repeat_every);
		
		NumberPicker picker1 = (NumberPicker) customDialog.findViewById(R.id.picker1);
		// A count of 1 is never offered here, and the wheel stops at its ends instead of wrapping.
		picker1.setMinValue(2);
		picker1.setMaxValue(999);
		picker1.setWrapSelectorWheel(false);
		
		NumberPicker picker2 = (NumberPicker) customDialog.findViewById(R.id.picker2);
		picker2.setMinValue(0);
		// Indices 0 to 4 match the five names from getUnitNames; the maximum must stay in line
		// with that array's length.
		picker2.setMaxValue(4);
		picker2.setWrapSelectorWheel(false);
		// Initial labels use picker1's starting value, its minimum of 2.
		picker2.setDisplayedValues(getUnitNames(picker1.getValue()));
		
		picker1.setOnValueChangedListener(new PickerValueListener(this, picker2));
		
		// The unit wheel comes first in RepeatOkListener's constructor, so picker2 is the unit and
		// picker1 is the count.
		builder.setPositiveButton(R.string.ok, new RepeatOkListener(this, picker2, picker1));
		builder.setNegativeButton(android.R.string.cancel, new CancelClickListener(this));
		builder.setView(customDialog);
		
		return builder.create();
	}
	
	/**
	 * The order is hour, day, week, month, year, and RepeatOkListener adds one to the index, so
	 * hour is reported as 1 and year as 5.
	 */
	public String[] getUnitNames(int value) {
		return new String[] {
			getResources().getQuantityString(R.plurals.hour, value),
			getResources().getQuantityString(R.plurals.day, value),
			getResources().getQuantityString(R.plurals.week, value),
			getResources().getQuantityString(R.plurals.month, value),
			getResources().getQuantityString(R.plurals.year, value)
		};
	}

	public interface OnRepeatSelectedListener {
		void onRepeatChosen(int unit, int count, String extension);
	}

}
