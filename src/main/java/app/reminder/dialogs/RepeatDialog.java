package app.reminder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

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
		androidx.appcompat.app.l.a_2 builder = new androidx.appcompat.app.l.a_2(s(), R.style.Dialog);
		builder.a(options, new RepeatOptionListener(this, options));
		return builder.a();
	}

	public interface OnRepeatOptionListener {
		void onRepeatOptionChosen(d_2 dialog, int which, String extension);
	}

}
