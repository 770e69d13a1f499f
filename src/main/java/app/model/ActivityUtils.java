/*
 * Keeps a class-wide counter starting at zero that readCount reads.
 */
package app.model;

import android.app.Activity;

public class ActivityUtils {
    private static int count = 0;

    public static void readCount(Activity activity) {
        int c = count;
    }
}
