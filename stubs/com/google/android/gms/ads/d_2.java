// Stand-in for Google Mobile Ads' AdRequest under its short name d_2, with its Builder as
// d_2.a_2 (a() = build()). Only hands on: an empty AdRequest.
package com.google.android.gms.ads;

public class d_2 extends AdRequest {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
