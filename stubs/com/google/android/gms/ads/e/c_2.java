// Stand-in for Google Mobile Ads' OnInitializationCompleteListener under its short name e.c_2,
// whose method is a(b_2). Only hands on: onInitializationComplete goes to a(...), so a c_2 can be
// passed wherever the long-named listener is taken.
package com.google.android.gms.ads.e;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c_2 extends OnInitializationCompleteListener {
    void a(b_2 status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        a((b_2) status);
    }
}
