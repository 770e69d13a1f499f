/*
 * Forwards each click on the view it is attached to into a showDrawFragment call on its CamNote.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

class DrawClickListener implements View.OnClickListener {

	/**
	 * Set once by the constructor, so every click acts on that same note.
	 */
	final CamNote note;

	DrawClickListener(CamNote note) {
		this.note = note;
	}

	@Override
	public void onClick(View v) {
		note.showDrawFragment();
	}

}
