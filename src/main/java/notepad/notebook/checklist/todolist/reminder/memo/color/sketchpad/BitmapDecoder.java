/*
 * Reads the image twice through the content resolver, because each stream is used up by one
 * decode. The first pass reads only the bounds. The loop then picks a power-of-two inSampleSize.
 * The second pass decodes the pixels at that reduced size.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked image scaled down by powers of two until both sides are near requiredSize.
 */
class BitmapDecoder {

    static Bitmap decodeUri(Context context, Uri uri, int requiredSize) throws FileNotFoundException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A missing Uri throws FileNotFoundException to the caller here, before anything is
        // decoded.
        InputStream in = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, bounds);
        close(in);

        int width = bounds.outWidth;
        int height = bounds.outHeight;
        int scale = 1;
        // Halves while both halves would stay at or above requiredSize. For 4000×3000 and 500,
        // this gives scale 4 and about 1000×750. If the bounds could not be read, the sizes are -1
        // and the scale stays 1.
        while (width / 2 >= requiredSize && height / 2 >= requiredSize) {
            width /= 2;
            height /= 2;
            scale *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        in = context.getContentResolver().openInputStream(uri);
        // Null when the stream cannot be decoded as an image.
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        close(in);
        return bitmap;
    }

    private static void close(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
