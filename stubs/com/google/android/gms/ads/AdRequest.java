// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest and its Builder
// (new AdRequest.Builder().build()). It carries nothing: the stand-in AdView loads no ads.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
