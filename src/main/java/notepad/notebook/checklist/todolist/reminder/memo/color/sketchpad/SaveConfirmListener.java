/*
 * Uses its SketchpadFragment for the storage folder, the drawing view's bitmap and the result
 * listener. If the write throws, it stops after the error toast, so the listener never receives a
 * path and the fragment stays open.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * "Yes" of the save dialog: writes the drawing as a JPEG into the Sketchpad folder, hands the
 * file path to the drawing listener, and closes the drawing screen.
 */
class SaveConfirmListener implements DialogInterface.OnClickListener {
    final SketchpadFragment owner;

    SaveConfirmListener(SketchpadFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        File directory = owner.getOrCreateDirectory("Sketchpad");
        // The folder is tested with isDirectory rather than assumed, so a path that could not be
        // made a folder falls through to the fallback below.
        if (!directory.isDirectory()) {
            // Without shared storage the drawing goes to the app's own files.
            directory = new File(owner.getActivity().getFilesDir(), "Sketchpad");
            directory.mkdirs();
        }
        // The current millisecond time makes each save's name distinct, in the form
        // Drawing_<millis>.jpg.
        File file = new File(directory, "Drawing_" + System.currentTimeMillis() + ".jpg");
        try {
            owner.saveBitmapToFile(owner.drawingView.getBitmap(), file);
        } catch (IOException e) {
            Log.e("SignaturePad", "Drawing not saved", e);
            Toast.makeText(owner.getActivity(), "Oops! Image could not be saved.", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(owner.getActivity(), "Drawing saved to Gallery!", Toast.LENGTH_SHORT).show();
        // Reached only when saveBitmapToFile returned without an IOException, so the listener gets
        // a path just for a completed write.
        owner.drawingListener.onResult(file.getAbsolutePath());
        owner.removeSelf();
    }
}
