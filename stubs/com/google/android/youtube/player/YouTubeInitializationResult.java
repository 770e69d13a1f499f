// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, as called:
// isUserRecoverableError(), getErrorDialog(Activity, int), toString(). The stand-in player never
// fails to start, so no value is ever handed out and the enum has none.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    ;

    public boolean isUserRecoverableError() {
        // This is always false here, whereas the library returns true for results the user can
        // resolve, such as a missing YouTube service.
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
