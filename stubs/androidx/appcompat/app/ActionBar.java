// Stand-in for AndroidX ActionBar: hands each call, under the names the app uses (obfuscated ones
// included), on to the framework android.app.ActionBar it wraps. Nothing else.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setElevation(float elevation) {
        bar.setElevation(elevation);
    }

    /** setElevation. */
    public void a(float elevation) {
        setElevation(elevation);
    }

    /** setBackgroundDrawable. */
    public void a(Drawable background) {
        bar.setBackgroundDrawable(background);
    }

    /** setTitle. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** setHomeAsUpIndicator. */
    public void b(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    /** setDisplayHomeAsUpEnabled. */
    public void d(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowTitleEnabled. */
    public void e(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }

    /** hide. */
    public void i() {
        bar.hide();
    }

    /** show. */
    public void m() {
        bar.show();
    }
}
