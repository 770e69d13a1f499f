// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds:
// initialize(Context, listener) starts nothing (no network) and reports completion to the
// listener on the main thread, as the SDK does. a(...) is its short name and only hands on;
// so does the class's short name i.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e.b_2;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        b_2 status = new b_2() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    public static void a(Context context, OnInitializationCompleteListener listener) {
        initialize(context, listener);
    }
}
