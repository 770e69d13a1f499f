// Stand-in for Google Mobile Ads' MobileAds under its short name i: only hands on
// (i.a(Context, listener) is MobileAds.a, i.e. initialize).
package com.google.android.gms.ads;

public final class i extends MobileAds {
}
