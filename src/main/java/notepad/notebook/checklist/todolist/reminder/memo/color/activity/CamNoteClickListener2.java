package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class CamNoteClickListener2 implements View.OnClickListener {

	final CamNote note;

	CamNoteClickListener2(CamNote note) {
		this.note = note;
	}

	@Override
	public void onClick(View v) {
		note.showDrawFragment();
	}

}
