/*
 * One check that callers run before writing a drawing. A false result means the system request is
 * in progress, and the answer comes back later through the permission-result callback with
 * REQUEST_STORAGE.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.sketchpad;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Storage permission for saving drawings. Request code 112 is the one SketchpadFragment handles.
 */
class PermissionUtils {

    static final int REQUEST_STORAGE = 112;

    /**
     * True when drawings may be written. Otherwise the permission is requested and false returned.
     * From Android 10 on, apps write their own media without this permission.
     */
    static boolean checkStoragePermission(Activity activity) {
        // API level 29 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous, so the caller has to retry the save once the permission is
        // granted.
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        return false;
    }
}
