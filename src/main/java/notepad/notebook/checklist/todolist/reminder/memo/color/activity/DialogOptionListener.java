/*
 * Handles a pick in a list dialog by using equals to compare options[i] with fixed labels. "Take
 * Photo" calls captureSecondPhoto, "Choose from Library" calls pickSecondFromGallery and "Cancel"
 * dismisses the dialog. Any other text does nothing.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.content.DialogInterface;

class DialogOptionListener implements DialogInterface.OnClickListener {
    final CamNote note;
    final CharSequence[] options;

    DialogOptionListener(CamNote note, CharSequence[] options) {
        this.note = note;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

        if(options[i].equals("Take Photo")){
                // Take a picture from the camera
            note.captureSecondPhoto();
        }
        else if(options[i].equals("Choose from Library")){
                // Choose an existing photo from gallery
            note.pickSecondFromGallery();
         }

        else if(options[i].equals("Cancel")){
            dialog.dismiss();
        }

    }
}
