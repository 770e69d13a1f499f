// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize: BANNER and its short name a,
// which only hands on (the same object). The stand-in AdView shows nothing, so a size carries
// nothing. e_2 is the class's short name.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize a = BANNER;
}
