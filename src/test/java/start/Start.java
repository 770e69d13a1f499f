/*
 * Boots the app under Robolectric by following the intents its own screens start, beginning at the
 * manifest's launcher intent, and records each screen it reaches. launch is shared: the start test
 * calls it with snapshots on and then dumps the last screen, and other tests call it with
 * snapshots off to land on that screen. snap renders a decor view to a PNG, and print walks a view
 * tree depth-first; start reuses both on the floating menu.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would, with Robolectric as the host: the manifest's launcher
 * activity, then every activity the app itself starts, granting the permissions it asks for.
 * Each screen reached is written to target/screens/NN-Name.png; the last one's texts, its
 * floating menu (opened) and its options menu are printed. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity screen = launch(true);
        System.out.println("Main screen texts:");
        print(screen.getWindow().getDecorView());
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            // String.valueOf turns a missing description into the text "null", so views without
            // one never match and never throw.
            if ("menu".contentEquals(String.valueOf(v.getContentDescription()))) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Every matching view writes to the same file name, so with several matches only
                // the last one's picture remains.
                snap(screen, "floating-menu-open");
                System.out.println("Floating menu opened:");
                print(v.getParent() instanceof View ? (View) v.getParent() : v);
            }
        }
        Menu menu = shadowOf(screen).getOptionsMenu();
        System.out.println("Options menu:");
        // A null options menu prints only the heading.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("  " + menu.getItem(i).getTitle());
        }
    }

    /** Follows the app's own intents from the launcher activity; returns the last screen. */
    public static Activity launch(boolean snaps) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Every permission the manifest requests is granted up front, so the app's permission
        // checks pass without a prompt.
        shadowOf(app).grantPermissions(asked);
        // With no launch intent the loop never runs and null is returned.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        int n = 0;
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, intent).setup().get();
            // Advancing the clock two seconds lets delayed posts run, so a screen that starts the
            // next one after a delay is still followed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if (snaps) {
                // Files are numbered in the order reached, 01, 02 and so on, followed by the
                // activity's simple name.
                snap(screen, String.format("%02d-%s", ++n, cls.getSimpleName()));
                System.out.println("Reached " + cls.getName());
            }
            // Only the first activity a screen started is followed; a screen that starts none ends
            // the chain and is returned.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return screen;
    }

    static void snap(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // A decor view not laid out yet has size 0, which createBitmap rejects, so 480 by 800 is
        // used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder is relative to the working directory; mkdirs leaves an existing folder as it
        // is.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view) {
        // An invisible or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text wins over the content description. A TextView with empty text falls back to its
        // description, and a view with neither prints nothing but is still descended into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
