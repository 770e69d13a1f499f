package notepad.notebook.checklist.todolist.reminder.memo.color.activities;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.bitmap.ImageLoader;

/**
 * Stores the downloaded video thumbnail as imageDir/imageLocalName, where VideoFeedAdapter reads
 * it, then closes the progress dialog.
 */
class ThumbnailLoadListener implements ImageLoader.Callback {
    final VideoFeedActivity activity;

    ThumbnailLoadListener(VideoFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        File file = new File(activity.getDirectory(activity, "imageDir"), activity.imageLocalName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("VideoFeedActivity", "Thumbnail not saved", e);
        }
        activity.progressDialog.dismiss();
    }

    @Override
    public void onImageFailed(Exception error) {
        Log.e("VideoFeedActivity", "Thumbnail not loaded", error);
        activity.progressDialog.dismiss();
    }
}
