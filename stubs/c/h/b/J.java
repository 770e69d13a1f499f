// Stand-in for Picasso's RequestCreator (com.squareup.picasso) under its short name c.h.b.J:
// a(int) = placeholder(resId), a(ImageView) = into(ImageView). into decodes the file with
// BitmapFactory and shows it; a missing or unreadable file leaves the placeholder, if any, as
// Picasso does when no error image is set.
package c.h.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class J {
    private final File file;
    private int placeholderResId;

    J(File file) {
        this.file = file;
    }

    public J a(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public void a(ImageView target) {
        Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
        } else if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
    }
}
