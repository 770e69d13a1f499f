// Stand-in for Google Mobile Ads' AdSize under its short name e_2: only hands on to AdSize
// (e_2.a is AdSize.a = AdSize.BANNER).
package com.google.android.gms.ads;

public final class e_2 extends AdSize {
}
