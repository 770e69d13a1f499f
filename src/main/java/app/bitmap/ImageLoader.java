/*
 * Loads images from URLs for callers on the main thread. loadImage checks the shared BitmapCache
 * first and otherwise hands the download to a two-thread pool. download fetches and decodes the
 * bytes, the bitmap goes into the cache, and the outcome is posted back through a main-looper
 * Handler. One instance is shared through getInstance.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads images on a background thread and keeps them in a BitmapCache keyed by URL. Results
 * reach the callback on the main thread.
 */
public class ImageLoader {

    private static ImageLoader instance;

    private final BitmapCache cache;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageLoader() {
        // An eighth of the heap, in bytes, for the memory cache.
        int maxSize = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
        // With a 256 MB heap limit the size is 33554432 bytes; the min keeps the int cast from
        // overflowing on very large heaps.
        cache = new BitmapCache(this, maxSize);
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * A cached bitmap is handed back at once; otherwise the URL is fetched and decoded.
     */
    public void loadImage(final String url, final Callback callback) {
        Bitmap cached = cache.get(url);
        // A hit calls back at once on the calling thread, before loadImage returns; a miss calls
        // back later through the main Handler, whether it succeeds or fails.
        if (cached != null) {
            callback.onImageLoaded(cached);
            return;
        }
        // Two requests for the same URL made before the first finishes both download.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = download(url);
                    cache.put(url, bitmap);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onImageLoaded(bitmap);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onImageFailed(e);
                        }
                    });
                }
            }
        });
    }

    private Bitmap download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are 15 seconds, so a stalled server ends in an exception reported through
        // onImageFailed.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Could not decode " + url);
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }

    public interface Callback {
        void onImageLoaded(Bitmap bitmap);

        void onImageFailed(Exception error);
    }
}
