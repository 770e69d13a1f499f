// Stand-in for Google Mobile Ads' initialization.OnInitializationCompleteListener, called by the
// stand-in MobileAds.initialize. e.c_2 is its short name.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
