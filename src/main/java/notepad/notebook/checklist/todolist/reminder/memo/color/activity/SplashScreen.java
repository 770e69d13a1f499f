/*
 * Shows a full-screen splash layout, then posts a StartupRunnable to run on the main thread one
 * second later. checkPermissions collects the write-storage and fine-location permissions that are
 * not yet granted and requests them under code 100. If both are already granted, it opens
 * MainActivity at once. The result for code 100 opens MainActivity whatever the user chose.
 * Opening MainActivity finishes the splash, so Back does not return to it.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import java.util.ArrayList;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class SplashScreen extends AppCompatActivity implements Animation.AnimationListener {
    private final int splashDelayMs = 1000;
    private int storagePermissionState = -1;
    private int locationPermissionState = -1;
    private TextView splashText;


    /**
     * Required by Animation.AnimationListener; none of the three callbacks does anything here.
     */
    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

     public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Below API 16 the window fullscreen flag hides the status bar; newer versions set the
        // decor view's fullscreen visibility flag instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        setContentView((int) R.layout.activity_splash_screen);  // set the layout file.
        this.splashText = (TextView) findViewById(R.id.textViewfirst);
        // The Handler is created on the main thread, so the runnable runs there 1000 ms later,
        // after the layout and text view are set.
        new Handler().postDelayed(new StartupRunnable(this), 1000L);
    }


    final void checkPermissions() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so any
        // other value puts that permission on the list to request.
        this.storagePermissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        this.locationPermissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        ArrayList<String> permissions = new ArrayList<>();
        if (this.storagePermissionState != 0) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (this.locationPermissionState != 0) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if ( permissions.size() > 0) {
            // The array holds only the missing permissions. For example, storage granted and
            // location denied gives one entry. Code 100 must match the check in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions( this, permissions.toArray(new String[permissions.size()]), 100);
        } else {
            openMain();
        }
    }

    final void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish drops the splash from the back stack once MainActivity has been started.
        finish();
    }

    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Results for any other request code are ignored, and the splash stays.
        if(i == 100) {
            try {
                // a denied permission does not stop the start of the main screen
                for (int intValue = 0; intValue < strArr.length; intValue++) {
                    if (iArr[intValue] != 0) {
                    }
                }
                openMain();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
