package app.reminder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import b.k.a.d_2;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class RepeatDialog extends d_2 {

	OnRepeatOptionListener listener;

	@Override
	public void a(Context context) {
		super.a(context);
		listener = (OnRepeatOptionListener) context;
	}

	@Override
	public Dialog n(Bundle savedInstanceState) {
		String[] options = C().getStringArray(R.array.repeat_array);
		AlertDialog.Builder builder = new AlertDialog.Builder(s(), R.style.Dialog);
		builder.setItems(options, new RepeatOptionListener(this, options));
		return builder.create();
	}

	public interface OnRepeatOptionListener {
		void onRepeatOptionChosen(d_2 dialog, int which, String extension);
	}

}
