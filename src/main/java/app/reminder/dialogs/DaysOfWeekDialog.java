package app.reminder.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.alarms.CalendarUtils;
import b.k.a.d_2;
import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class DaysOfWeekDialog extends d_2 {

	OnDaysSelectedListener listener;

	@Override
	public void a(Context context) {
		super.a(context);
		listener = (OnDaysSelectedListener) context;
	}

	@Override
	public Dialog n(Bundle savedInstanceState) {
		boolean[] checkedState = new boolean[7];

		String[] items = CalendarUtils.getDayNames();

		androidx.appcompat.app.l.a_2 builder = new androidx.appcompat.app.l.a_2(s(), R.style.Dialog);
		builder.a(items, checkedState, new DaysCheckListener(this, checkedState));
		builder.b(R.string.ok, new DaysOkListener(this, checkedState));
		builder.a(android.R.string.cancel, new DaysCancelListener(this));
		return builder.a();
	}

	public interface OnDaysSelectedListener {
		void onDaysChosen(boolean[] states);
	}

}
