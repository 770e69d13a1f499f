// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize: BANNER (320x50 dp) and its
// short name a, which only hands on (the same object). e_2 is the class's short name.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize a = BANNER;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
