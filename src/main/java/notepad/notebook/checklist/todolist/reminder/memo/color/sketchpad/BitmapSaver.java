/*
 * Saves one bitmap under a timestamped name in the public Pictures folder. Any failure to open or
 * write the file is logged and turned into a null result rather than an exception.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a drawing as a PNG into Pictures/Sketchpad and returns its file Uri, or null when it
 * could not be written.
 */
class BitmapSaver {

    static Uri saveBitmap(Bitmap bitmap) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Sketchpad");
        // If the directory cannot be made, opening the file below fails and null is returned.
        directory.mkdirs();
        // The current time in milliseconds keeps each name distinct, as Drawing_<millis>.png.
        File file = new File(directory, "Drawing_" + System.currentTimeMillis() + ".png");
        // The stream is closed on every path, and a failure while closing is also caught below.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("BitmapSaver", "Drawing not saved", e);
            return null;
        }
        return Uri.fromFile(file);
    }
}
