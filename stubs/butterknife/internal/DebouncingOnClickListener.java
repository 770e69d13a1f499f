// Stand-in for ButterKnife's butterknife.internal.DebouncingOnClickListener: onClick runs
// doClick(View) and ignores further clicks (on any view) until the main thread has handled the
// next posted message, so a double tap acts once.
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
