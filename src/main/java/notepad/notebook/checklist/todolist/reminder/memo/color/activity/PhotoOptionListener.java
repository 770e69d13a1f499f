/*
 * Runs the photo action chosen in the CamNote picture dialog by comparing the clicked entry's
 * label with fixed strings.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class PhotoOptionListener implements DialogInterface.OnClickListener {

	final CamNote note;
	final CharSequence[] items;

	PhotoOptionListener(CamNote note, CharSequence[] items) {
		this.note = note;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		// item indexes the same items array the dialog shows, and a label that matches none of the
		// three strings does nothing.
		if (items[item].equals("Take Photo")) {
			note.captureFirstPhoto();
		} else if (items[item].equals("Choose from Library")) {
			note.pickFirstFromGallery();
		} else if (items[item].equals("Cancel")) {
			dialog.dismiss();
		}
	}

}
