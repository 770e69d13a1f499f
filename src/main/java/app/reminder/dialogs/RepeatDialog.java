/*
 * Lists the preset repeat choices from a string array and reports the tapped one to the activity.
 * RepeatOptionListener handles the tap; for two positions it opens the days-of-week or
 * repeat-every picker instead. The host must implement OnRepeatOptionListener, or onAttach throws
 * ClassCastException.
 */
package app.reminder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class RepeatDialog extends DialogFragment {

	OnRepeatOptionListener listener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		listener = (OnRepeatOptionListener) context;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		String[] options = getResources().getStringArray(R.array.repeat_array);
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog);
		builder.setItems(options, new RepeatOptionListener(this, options));
		return builder.create();
	}

	public interface OnRepeatOptionListener {
		void onRepeatOptionChosen(DialogFragment dialog, int which, String extension);
	}

}
