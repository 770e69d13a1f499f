/*
 * Caches bitmaps by string key, evicting the least recently used entries once their total byte
 * count exceeds maxSize.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache extends LruCache<String, Bitmap> {

    final ImageLoader owner;

    BitmapCache( ImageLoader owner, int maxSize ) {
        super( maxSize );
        this.owner = owner;
    }

    @Override
    protected int sizeOf( String key, Bitmap bitmap ) {
        return bitmap.getByteCount();
    }


}
