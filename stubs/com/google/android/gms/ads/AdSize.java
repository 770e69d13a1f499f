// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize: BANNER. The stand-in AdView
// shows nothing, so a size carries nothing.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
