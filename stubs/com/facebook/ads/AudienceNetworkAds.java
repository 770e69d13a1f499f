// Stand-in for Meta Audience Network's com.facebook.ads.AudienceNetworkAds: initialize(Context)
// does nothing (no network, no ads).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
